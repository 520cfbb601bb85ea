package com.github.ralmelia.spider.merge;

public class CategoryItem extends Category {
    public CategoryItem(String typeId, String typeName) {
        super(typeId, typeName);
    }
}
