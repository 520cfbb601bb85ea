package com.github.ralmelia.spider.merge;

import java.util.ArrayList;

public class Holder {
    /**
     * Public and null until something assigns it.
     */
    public ArrayList items;
}
