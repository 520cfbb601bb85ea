package com.github.ralmelia.spider.merge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A category of the home page, as the app reads it.
 */
public class Category {
    private final String typeId;
    private final String typeName;

    public Category(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public JSONObject toJson() throws JSONException {
        // putOpt skips null values, so a null id or name is left out rather than written as null.
        return new JSONObject().putOpt("type_id", typeId).putOpt("type_name", typeName);
    }
}
