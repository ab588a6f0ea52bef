/*
 * Takes the base filter's extra request parameters and adds is_new set to 1.
 */
package com.fenlavio.ui.house;

import java.util.Map;

public class HouseNew extends HouseBaseFilter {
    @Override
    protected Map<String, Object> getExtParams() {
        Map<String, Object> params = super.getExtParams();

        // 新增
        params.put("is_new", 1);

        return params;
    }
}
