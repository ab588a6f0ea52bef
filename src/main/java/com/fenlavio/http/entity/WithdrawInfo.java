/*
 * Holds one withdrawal's money, status and create_time, all as strings.
 */
package com.fenlavio.http.entity;

public class WithdrawInfo {
    public String money;
    public String status;
    public String create_time;
}
