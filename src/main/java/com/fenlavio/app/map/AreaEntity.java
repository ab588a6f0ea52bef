package com.fenlavio.app.map;

import ray.indexablerv.IndexableEntity;

/**
 * A province, city or county of the downloaded lists; cities are indexed by name.
 */
public class AreaEntity implements IndexableEntity {
    public String id;
    public String name;

    public AreaEntity(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }
}
