/*
 * Reuses the customer form but prefills only the house, from HouseInfo data, so the customer is
 * entered for that house.
 */
package com.fenlavio.ui.customer;

import com.fenlavio.http.entity.HouseInfo;

/**
 * 房源推客
 */

public class CustomerRecommend extends CustomerEdit {

    @Override
    protected void bindData() {
        HouseInfo info = getData();
        mHouseId = info.house_id;
        txtHouse.setText(info.username);
    }
}
