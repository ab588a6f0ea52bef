/*
 * Holds the data of one detail record as public fields and nested static bean classes, each
 * annotated with Parceler's @Parcel so it can be passed through an Android Parcel. The matching
 * $$Parcelable classes read and write these fields directly and in their own fixed order, so a
 * field added here is carried only if both write and read there handle it. isCollected derives a
 * flag from the collection number.
 */
package com.fenlavio.http.entity;

import java.util.List;

import org.parceler.Parcel;

/**
 * Describe : 楼盘详情对象
 */
@Parcel
public class DetailInfo {

    /**
     * A primitive int, written with writeInt and never null.
     */
    public int house_id;
    public CommissonBean commisson;
    public OtherBean other;
    public RecommendBean recommend;
    public LocationBean location;
    /**
     * Parceled as a count followed by elements; null comes back as null and an empty list as an
     * empty ArrayList.
     */
    public List<TypeBean> type;
    public HouseInfo house;
    public BuildingBean building;
    /**
     * Plain strings, parceled in list order after a count; -1 stands for null.
     */
    public List<String> banner;
    /**
     * Read by isCollected, where only the value 1 counts as collected.
     */
    public int collection;

    /**
     * Nested types are static and have implicit no-arg constructors, which the $$Parcelable read
     * methods call with new before filling fields.
     */
    @Parcel
    public static class CommissonBean {
        public String commisson1_name;
        public String commisson1;
        public String commisson2;
        public String commisson2_name;
    }

    @Parcel
    public static class OtherBean {
        public String contact;
    }

    @Parcel
    public static class RecommendBean {
        public String recommend;
        public List<CharacteristicBean> characteristic;

    }

    @Parcel
    public static class CharacteristicBean {
        public String name;
        public String icon;
        public String content;
    }

    @Parcel
    public static class LocationBean {
        public String country;
        public String address;
        /**
         * lng and lat are doubles, parceled with writeDouble and readDouble rather than as
         * strings.
         */
        public double lng;
        public String province;
        public String city;
        public double lat;
        public List<InfoBean> info;
    }

    @Parcel
    public static class InfoBean {
        public String name;
        public String content;
    }

    @Parcel
    public static class TypeBean {
        public String house_id;
        public String img;
        public String orientation;
        public String house_type_int;
        public String create_time;
        public List<String> banner;
        public String recommend;
        public String type;
        public String offer;
        public String build_area;
        public String price;
        public String inner_area;
        public String house_type_id;
        public String house_type;
        public String decoration;
        public String username;
    }

    @Parcel
    public static class BuildingBean {
        public String house_id;
        public String create_time;
        public String open_time;
        public String floor_area;
        public String property_time;
        public String delivery_time;
        public String green_rate;
        public String plan_users;
        public String update_time;
        public String property_type;
        public String parking_space;
        public String developer;
        public String property_company;
        public String property_costs;
        public String decoration;
        public String volume_rate;
        public String username;
        public String status;
    }

    /**
     * Compares collection to 1 only. For example, 1 gives true, while 0, 2 or -1 give false.
     */
    public boolean isCollected() {
        return collection == 1;
    }
}
