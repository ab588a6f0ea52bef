package com.fenlavio.http.entity;

import java.util.List;

import org.parceler.Parcel;

import ray.util.EncryptUtil;

/**
 * A customer recommended to a house, with its log; commission records use the same object. The
 * mobile arrives encrypted as CustomerEdit sends it.
 */
@Parcel
public class CustomerInfo {
    public String username;
    public String sex;
    public String mobile;
    public String remark;
    public int house_id;
    public String house_name;
    public String house_tel;
    public String status;
    public List<OperateBean> operate;
    public String money;
    public String pay_time;
    public String pay_order;

    public String getRealMobile() {
        return EncryptUtil.decrypt(mobile, "YOUR_16_CHAR_KEY");
    }

    @Parcel
    public static class OperateBean {
        public String status;
        public String create_time;
    }
}
