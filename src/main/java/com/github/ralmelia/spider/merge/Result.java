package com.github.ralmelia.spider.merge;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list, category or play answer, as the app reads it. Unset fields are left out of the JSON.
 */
public class Result {
    private List list;
    private Integer page;
    private Integer pagecount;
    private Integer limit;
    private Integer total;
    private String url;
    private Map header;
    private Integer parse;
    private String msg;

    public void setList(List list) {
        this.list = list;
    }

    /**
     * All four values are set together, so after a call none of them is null.
     */
    public void setPage(int page, int pagecount, int limit, int total) {
        this.page = page;
        this.pagecount = pagecount;
        this.limit = limit;
        this.total = total;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeader(Map header) {
        this.header = header;
    }

    public void setParse(int parse) {
        this.parse = parse;
    }

    public Result append(String text) {
        // Appends rather than replaces, so "m1" then "m2" gives "m1m2"; the first call just sets
        // msg.
        msg = msg == null ? text : msg + text;
        return this;
    }

    /**
     * Turns items and categories into their JSON; null gives null, so the key is left out.
     */
    static JSONArray toArray(List items) throws JSONException {
        if (items == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Object item : items) {
            // Anything that is not a Vod is cast to Category, so other types throw
            // ClassCastException and a null entry throws NullPointerException.
            array.put(item instanceof Vod ? ((Vod) item).toJson() : ((Category) item).toJson());
        }
        return array;
    }

    @Override
    public String toString() {
        try {
            // putOpt skips nulls, so unset fields never appear; header is copied into a new
            // JSONObject.
            return new JSONObject().putOpt("list", toArray(list)).putOpt("page", page)
                    .putOpt("pagecount", pagecount).putOpt("limit", limit).putOpt("total", total)
                    .putOpt("url", url).putOpt("header", header == null ? null : new JSONObject(header))
                    .putOpt("parse", parse).putOpt("msg", msg).toString();
        } catch (JSONException e) {
            // Rethrown unchecked because toString cannot declare JSONException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The home answer: categories, items and filters.
     */
    public static String home(List classes, List list, JSONObject filters) {
        try {
            // A null argument drops its key, while an empty list still gives [].
            return new JSONObject().putOpt("class", toArray(classes)).putOpt("list", toArray(list))
                    .putOpt("filters", filters).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A plain list answer, such as a detail or search result.
     */
    public static String list(List list) {
        Result result = new Result();
        // Only list is set, so the JSON has no paging, url, parse or msg keys.
        result.setList(list);
        return result.toString();
    }
}
