package com.fenlavio.http.entity;

/**
 * A message: type 1 a customer's progress, 2 a commission paid, any other a withdrawal.
 */
public class MessageInfo {
    public int type;
    public String create_time;
    public Message data;

    public static class Message {
        public String status;
        public String house_name;
        public String customer_name;
        public String customer_tel;
        public String house_mobile;
        public String commission;
        public String money;
        public String pay_time;
        public String pay_order;
    }
}
