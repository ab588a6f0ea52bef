/*
 * Carries a CustomerInfo through a Parcel by copying each field by hand. write and read share an
 * IdentityCollection, so an object already written is sent as its id alone, and reading that id
 * gives back the same instance. Each log entry goes through CustomerInfo$OperateBean$$Parcelable
 * with that same collection. A wrapper is either built around an existing object for sending or
 * made by CREATOR from a parcel, and getParcel returns the object in both cases.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CustomerInfo. read takes the fields in the order write puts them; the
 * operate list is -1 when null.
 */
public class CustomerInfo$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.CustomerInfo> {

  private com.fenlavio.http.entity.CustomerInfo customerInfo$$0;

  public CustomerInfo$$Parcelable(com.fenlavio.http.entity.CustomerInfo customerInfo$$2) {
    customerInfo$$0 = customerInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity collection, so ids restart for every parcel,
    // matching the new collection that CREATOR gives to read.
    com.fenlavio.http.entity.CustomerInfo$$Parcelable.write(customerInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.CustomerInfo customerInfo$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written in this parcel.
    int identity$$0 = identityMap$$0.getKey(customerInfo$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new id goes out before the fields, so the reader can register the object under it.
      parcel$$1.writeInt(identityMap$$0.put(customerInfo$$2));
      parcel$$1.writeString(customerInfo$$2.username);
      parcel$$1.writeString(customerInfo$$2.sex);
      parcel$$1.writeString(customerInfo$$2.mobile);
      parcel$$1.writeString(customerInfo$$2.remark);
      // house_id is the only int field, so readInt must sit at the same position in read. A new
      // field must be added at the same place in both methods.
      parcel$$1.writeInt(customerInfo$$2.house_id);
      parcel$$1.writeString(customerInfo$$2.house_name);
      parcel$$1.writeString(customerInfo$$2.house_tel);
      parcel$$1.writeString(customerInfo$$2.status);
      if (customerInfo$$2.operate == null) {
        parcel$$1.writeInt(-1);
      } else {
        // Writes the count and then each entry. read uses the count to size and fill the list, so
        // an empty list comes back empty rather than null.
        parcel$$1.writeInt(customerInfo$$2.operate.size());
        java.util.Iterator<com.fenlavio.http.entity.CustomerInfo.OperateBean> iterator$$0 = customerInfo$$2.operate.iterator();
        while (iterator$$0.hasNext()) {
          com.fenlavio.http.entity.CustomerInfo.OperateBean operateBean$$0 = iterator$$0.next();
          com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable.write(operateBean$$0, parcel$$1, flags$$2, identityMap$$0);
        }
      }
      parcel$$1.writeString(customerInfo$$2.money);
      parcel$$1.writeString(customerInfo$$2.pay_time);
      parcel$$1.writeString(customerInfo$$2.pay_order);
    }
  }

  @Override
  public com.fenlavio.http.entity.CustomerInfo getParcel() {
    return customerInfo$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.CustomerInfo$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.CustomerInfo$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.CustomerInfo$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new com.fenlavio.http.entity.CustomerInfo$$Parcelable(com.fenlavio.http.entity.CustomerInfo$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.CustomerInfo$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.CustomerInfo$$Parcelable[size];
    }
  };

  public static com.fenlavio.http.entity.CustomerInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // An id already seen in this parcel returns the earlier object without reading any fields
    // again.
    if (identityMap$$1.containsKey(identity$$1)) {
      // If that id is only reserved and not yet filled, reading stops with
      // ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.CustomerInfo) identityMap$$1.get(identity$$1);
    }
    // The new object is stored under a reserved key before its fields are read, so a nested entry
    // that points back to it can find it.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.CustomerInfo customerInfo$$1 = new com.fenlavio.http.entity.CustomerInfo();
    identityMap$$1.put(key$$6, customerInfo$$1);
    customerInfo$$1.username = parcel$$2.readString();
    customerInfo$$1.sex = parcel$$2.readString();
    customerInfo$$1.mobile = parcel$$2.readString();
    customerInfo$$1.remark = parcel$$2.readString();
    customerInfo$$1.house_id = parcel$$2.readInt();
    customerInfo$$1.house_name = parcel$$2.readString();
    customerInfo$$1.house_tel = parcel$$2.readString();
    customerInfo$$1.status = parcel$$2.readString();
    int int$$2 = parcel$$2.readInt();
    java.util.ArrayList<com.fenlavio.http.entity.CustomerInfo.OperateBean> list$$1;
    // A negative count is the null marker, which keeps null and empty lists apart.
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<com.fenlavio.http.entity.CustomerInfo.OperateBean>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        com.fenlavio.http.entity.CustomerInfo.OperateBean operateBean$$1 = com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable.read(parcel$$2, identityMap$$1);
        list$$1.add(operateBean$$1);
      }
    }
    customerInfo$$1.operate = list$$1;
    customerInfo$$1.money = parcel$$2.readString();
    customerInfo$$1.pay_time = parcel$$2.readString();
    customerInfo$$1.pay_order = parcel$$2.readString();
    // Also stored under the id read from the parcel, so later references to that id resolve to
    // this object.
    identityMap$$1.put(identity$$1, customerInfo$$1);
    return customerInfo$$1;
  }
}
