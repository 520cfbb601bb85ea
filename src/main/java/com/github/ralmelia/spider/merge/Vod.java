package com.github.ralmelia.spider.merge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One item of a list or detail answer, as the app reads it. Unset fields are left out of the JSON.
 */
public class Vod {
    /**
     * Every field starts null, so the setters decide which keys appear in the JSON.
     */
    private String id;
    private String name;
    private String pic;
    private String remarks;
    private String tag;
    private String content;
    private String area;
    private String actor;
    private String playFrom;
    private String playUrl;

    public Vod() {
    }

    public Vod(String id, String name, String pic, String remarks) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.remarks = remarks;
    }

    /**
     * With folder false this is the same as the four-argument constructor, and tag stays null.
     */
    public Vod(String id, String name, String pic, String remarks, boolean folder) {
        this(id, name, pic, remarks);
        // The app opens a folder item as a category.
        if (folder) {
            this.tag = "folder";
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public void setPlayFrom(String playFrom) {
        this.playFrom = playFrom;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public JSONObject toJson() throws JSONException {
        // Keys use the vod_ names the app reads; putOpt skips null fields, so an empty Vod gives
        // {}.
        return new JSONObject().putOpt("vod_id", id).putOpt("vod_name", name).putOpt("vod_pic", pic)
                .putOpt("vod_remarks", remarks).putOpt("vod_tag", tag).putOpt("vod_content", content)
                .putOpt("vod_area", area).putOpt("vod_actor", actor).putOpt("vod_play_from", playFrom)
                .putOpt("vod_play_url", playUrl);
    }
}
