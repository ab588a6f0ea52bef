package com.fenlavio.http.entity;

import ray.http.resp.ListItems;

/**
 * A page of commission records with the totals of all of them.
 */
public class CommissionItems extends ListItems<CustomerInfo> {
    public String sum_money;
    public String pay_money;
    public String nopay_money;
}
