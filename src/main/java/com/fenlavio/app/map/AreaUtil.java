package com.fenlavio.app.map;

import com.fenlavio.AppContext;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ray.util.CacheUtil;

/**
 * Reads the province, city and county lists that MainActivity.downloadCity keeps in the cache.
 * The cities of the province named "国外" are the foreign cities.
 */
public class AreaUtil {

    private static final String FOREIGN = "国外";

    private static <T> T read(String name, Type type) {
        String json = CacheUtil.get(AppContext.getInstance()).read(name);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    private static Map<String, List<AreaEntity>> readMap(String name) {
        return read(name, new TypeToken<Map<String, List<AreaEntity>>>() {
        }.getType());
    }

    /**
     * {cities, foreign cities}, in the order of the province list.
     */
    public static List[] getCityList() {
        List<AreaEntity> main = new ArrayList<>();
        List<AreaEntity> foreign = new ArrayList<>();
        List<AreaEntity> provinces = read("province.cache", new TypeToken<List<AreaEntity>>() {
        }.getType());
        Map<String, List<AreaEntity>> cities = readMap("city.cache");
        if (provinces != null && cities != null) {
            for (AreaEntity province : provinces) {
                List<AreaEntity> list = cities.get(province.id);
                if (list != null) {
                    (FOREIGN.equals(province.name) ? foreign : main).addAll(list);
                }
            }
        }
        return new List[]{main, foreign};
    }

    public static List<AreaEntity> getCountryList(String cityId) {
        Map<String, List<AreaEntity>> counties = readMap("country.cache");
        List<AreaEntity> list = counties == null ? null : counties.get(cityId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * The located city, or nothing while it is unknown.
     */
    public static List<AreaEntity> getGpsCityList() {
        List<AreaEntity> list = new ArrayList<>();
        AreaEntity city = findCity(AppContext.GPS_CITY_CODE, null);
        if (city != null) {
            list.add(city);
        }
        return list;
    }

    /**
     * The city with that id, or else the first whose name the given name starts with
     * ("杭州市" finds "杭州").
     */
    static AreaEntity findCity(String id, String name) {
        Map<String, List<AreaEntity>> cities = readMap("city.cache");
        if (cities == null) {
            return null;
        }
        for (List<AreaEntity> list : cities.values()) {
            for (AreaEntity city : list) {
                if (city.id.equals(id) || (name != null && name.startsWith(city.name))) {
                    return city;
                }
            }
        }
        return null;
    }
}
