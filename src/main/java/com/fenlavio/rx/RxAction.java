/*
 * Holds event names posted on RxBus and matched by string comparison in subscribers.
 */
package com.fenlavio.rx;

public class RxAction {

    public static final String WECHAT_LOGIN = "WECHAT_LOGIN";
    public static final String WECHAT_BIND = "WECHAT_BIND";
    public static final String CUSTOMER_ADD = "CUSTOMER_ADD";
}
