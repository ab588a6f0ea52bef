/*
 * Moves a HouseInfo through a Parcel by writing each public field in a fixed order and reading the
 * fields back in that order. Objects are tracked in an IdentityCollection, so a house met twice in
 * one parcel is written once and referenced by its id after that. The two string lists,
 * value_point and type, are sent as a count followed by their items, with -1 standing for a null
 * list.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for HouseInfo. read takes the fields in the order write puts them.
 */
public class HouseInfo$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.HouseInfo> {

  private com.fenlavio.http.entity.HouseInfo houseInfo$$0;

  public HouseInfo$$Parcelable(com.fenlavio.http.entity.HouseInfo houseInfo$$2) {
    houseInfo$$0 = houseInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts its own identity collection, matching the new one that CREATOR
    // passes to read.
    com.fenlavio.http.entity.HouseInfo$$Parcelable.write(houseInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.HouseInfo houseInfo$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(houseInfo$$2);
    // The house is already in this parcel, so only its id goes out and no fields follow.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(houseInfo$$2));
      // house_id is the only int field. Moving it out of step with readInt shifts every later
      // field.
      parcel$$1.writeInt(houseInfo$$2.house_id);
      parcel$$1.writeString(houseInfo$$2.username);
      parcel$$1.writeString(houseInfo$$2.anothername);
      parcel$$1.writeString(houseInfo$$2.address);
      parcel$$1.writeString(houseInfo$$2.img);
      parcel$$1.writeString(houseInfo$$2.price_min);
      parcel$$1.writeString(houseInfo$$2.commission);
      // For example, a value_point with two tags writes 2 and then both strings, while a null
      // value_point writes -1 and nothing else.
      if (houseInfo$$2.value_point == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(houseInfo$$2.value_point.size());
        java.util.Iterator<java.lang.String> iterator$$0 = houseInfo$$2.value_point.iterator();
        while (iterator$$0.hasNext()) {
          java.lang.String string$$0 = iterator$$0.next();
          parcel$$1.writeString(string$$0);
        }
      }
      // type follows value_point in the same format, so read must take all of value_point's items
      // before it reads type's count.
      if (houseInfo$$2.type == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(houseInfo$$2.type.size());
        java.util.Iterator<java.lang.String> iterator$$1 = houseInfo$$2.type.iterator();
        while (iterator$$1.hasNext()) {
          java.lang.String string$$1 = iterator$$1.next();
          parcel$$1.writeString(string$$1);
        }
      }
    }
  }

  @Override
  public com.fenlavio.http.entity.HouseInfo getParcel() {
    // Returns the wrapped house, which is either the one passed in or the one built by CREATOR.
    return houseInfo$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.HouseInfo$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.HouseInfo$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.HouseInfo$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new com.fenlavio.http.entity.HouseInfo$$Parcelable(com.fenlavio.http.entity.HouseInfo$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.HouseInfo$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.HouseInfo$$Parcelable[size];
    }
  };

  public static com.fenlavio.http.entity.HouseInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A repeated id returns the earlier object. If that id is only reserved, reading stops with
    // ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.HouseInfo) identityMap$$1.get(identity$$1);
    }
    // The house is stored under a reserved key before its fields are read, then under the parcel's
    // id once all fields are set.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.HouseInfo houseInfo$$1 = new com.fenlavio.http.entity.HouseInfo();
    identityMap$$1.put(key$$6, houseInfo$$1);
    houseInfo$$1.house_id = parcel$$2.readInt();
    houseInfo$$1.username = parcel$$2.readString();
    houseInfo$$1.anothername = parcel$$2.readString();
    houseInfo$$1.address = parcel$$2.readString();
    houseInfo$$1.img = parcel$$2.readString();
    houseInfo$$1.price_min = parcel$$2.readString();
    houseInfo$$1.commission = parcel$$2.readString();
    int int$$2 = parcel$$2.readInt();
    java.util.ArrayList<java.lang.String> list$$1;
    // A negative count gives back null, so null and empty lists each come back as they were.
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      // Always builds an ArrayList, whatever List class the house held before writing.
      list$$1 = new java.util.ArrayList<java.lang.String>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        java.lang.String string$$1 = parcel$$2.readString();
        list$$1.add(string$$1);
      }
    }
    houseInfo$$1.value_point = list$$1;
    int int$$4 = parcel$$2.readInt();
    java.util.ArrayList<java.lang.String> list$$2;
    if (int$$4 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<java.lang.String>(int$$4);
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        java.lang.String string$$2 = parcel$$2.readString();
        list$$2.add(string$$2);
      }
    }
    houseInfo$$1.type = list$$2;
    identityMap$$1.put(identity$$1, houseInfo$$1);
    return houseInfo$$1;
  }
}
