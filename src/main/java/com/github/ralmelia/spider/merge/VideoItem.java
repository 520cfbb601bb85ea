package com.github.ralmelia.spider.merge;

public class VideoItem extends Vod {

    public VideoItem() {
    }

    public VideoItem(String id, String name, String pic, String remarks) {
        super(id, name, pic, remarks);
    }
}
