/*
 * These tests check that entities survive a write to a Parcel and a read back. roundTrip writes
 * the Parceler wrapper into a fresh Parcel and rewinds it. It then finds the wrapper class's
 * public static CREATOR by reflection, rebuilds a wrapper from the Parcel and unwraps it. The
 * tests build entities from lenient JSON with Gson (unquoted keys, single quotes). They compare
 * Gson's output for a fresh parse with its output for the round-tripped copy, so any field that is
 * lost or changed shows up as a JSON difference without the entities needing equals.
 */
package com.fenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlavio.http.entity.CustomerInfo;
import com.fenlavio.http.entity.DetailInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/**
 * Pages hand houses, details and customers on inside intents, which a phone writes to a Parcel:
 * what the $$Parcelable classes write must read back field for field.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    private static <T> T roundTrip(T data) {
        Parcel parcel = Parcel.obtain();
        Parcels.wrap(data).writeToParcel(parcel, 0);
        // Without the rewind, reading would start after the written data.
        parcel.setDataPosition(0);
        try {
            // CREATOR is looked up on the concrete generated wrapper class. The second wrap call
            // is used only to get that class.
            java.lang.reflect.Field creator = Parcels.wrap(data).getClass().getField("CREATOR");
            return Parcels.unwrap(((Parcelable.Creator<Parcelable>) creator.get(null)).createFromParcel(parcel));
        } catch (ReflectiveOperationException e) {
            // Reflection failures become test failures rather than checked exceptions.
            throw new AssertionError(e);
        } finally {
            // The Parcel is recycled in finally, so it goes back even when reading fails.
            parcel.recycle();
        }
    }

    @Test
    public void aDetailWithItsHouseAndTypesReadsBackWhole() {
        String json = "{house_id:7,collection:1,banner:['a','b'],other:{contact:'0571-1'},"
                + "commisson:{commisson1_name:'住宅',commisson1:'2000'},recommend:{recommend:'r',characteristic:[{name:'n',icon:'i',content:'c'}]},"
                + "location:{lat:30.2,lng:120.1,city:'杭州',info:[{name:'交通',content:'地铁'}]},"
                + "type:[{house_id:'7',banner:['t1'],type:'3室',price:'33500',username:'A户型'}],"
                + "house:{house_id:7,username:'西溪云庐',price_min:'32000',value_point:['地铁沿线','精装修'],type:['3室']},"
                + "building:{developer:'d',property_time:'70',volume_rate:'2.0'}}";
        DetailInfo detail = roundTrip(new Gson().fromJson(json, DetailInfo.class));
        // The expected value is a second fresh parse, so both sides come from the same JSON.
        assertEquals(new Gson().toJson(new Gson().fromJson(json, DetailInfo.class)), new Gson().toJson(detail));
        // The index picks the second list element, which checks nested lists inside nested objects
        // and not just top-level fields.
        assertEquals("精装修", detail.house.value_point.get(1));
        assertEquals("t1", detail.type.get(0).banner.get(0));
    }

    @Test
    public void aCustomerKeepsItsLogAndANullListStaysNull() {
        String json = "{username:'李四',sex:'2',mobile:'enc',house_id:3,house_name:'钱江府',status:'2',"
                + "operate:[{status:'1',create_time:'t1'},{status:'2',create_time:'t2'}],money:'50'}";
        CustomerInfo customer = roundTrip(new Gson().fromJson(json, CustomerInfo.class));
        assertEquals(new Gson().toJson(new Gson().fromJson(json, CustomerInfo.class)), new Gson().toJson(customer));
        // A JSON without operate must read back with null, not an empty list; an empty list would
        // also serialise differently in the check above.
        assertNull(roundTrip(new Gson().fromJson("{username:'x'}", CustomerInfo.class)).operate);
    }
}
