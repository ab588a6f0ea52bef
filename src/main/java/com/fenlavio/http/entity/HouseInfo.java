package com.fenlavio.http.entity;

import java.util.List;

import org.parceler.Parcel;

/**
 * A house of the list; username is the house's name. It travels between pages through
 * HouseInfo$$Parcelable.
 */
@Parcel
public class HouseInfo {
    public int house_id;
    public String username;
    public String anothername;
    public String address;
    public String img;
    public String price_min;
    public String commission;
    public List<String> value_point;
    public List<String> type;
}
