package com.fenlavio.http.entity;

/**
 * A bank card: the holder, the bank (bank_id and its name) and the card; also one entry of the
 * bank list, where only bank_id and bank_name are set.
 */
public class BankInfo {
    public String username;
    public String bank_id;
    public String bank_name;
    public String card_no;
    public String branch;
}
