/*
 * Writes a DetailInfo.LocationBean into a Parcel and reads it back. The data is strings, two
 * doubles and a nested InfoBean list, in one fixed order. write tags the bean with an
 * IdentityCollection key and encodes the info list as a count followed by each element. Each
 * element goes through DetailInfo$InfoBean$$Parcelable with the same identity map. read reverses
 * the steps and rebuilds the list as an ArrayList. DetailInfo$$Parcelable calls these methods for
 * its location field.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$LocationBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo.LocationBean> {

  /**
   * The wrapped location, held by reference as passed to the constructor.
   */
  private com.fenlavio.http.entity.DetailInfo.LocationBean locationBean$$0;

  public DetailInfo$LocationBean$$Parcelable(com.fenlavio.http.entity.DetailInfo.LocationBean locationBean$$2) {
    locationBean$$0 = locationBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per top-level write, shared with the nested InfoBean writes below.
    com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable.write(locationBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo.LocationBean locationBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // A -1 key means first occurrence in this pass; otherwise only the existing key is written and
    // the nested list is not revisited.
    int identity$$0 = identityMap$$0.getKey(locationBean$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(locationBean$$2));
      parcel$$1.writeString(locationBean$$2.country);
      parcel$$1.writeString(locationBean$$2.address);
      // lng and lat are written as doubles, between the strings in this exact order; read must
      // call readDouble at the same positions.
      parcel$$1.writeDouble(locationBean$$2.lng);
      parcel$$1.writeString(locationBean$$2.province);
      parcel$$1.writeString(locationBean$$2.city);
      parcel$$1.writeDouble(locationBean$$2.lat);
      // -1 encodes a null info list and 0 an empty one. For two items the parcel gets 2, then each
      // InfoBean's own key and fields.
      if (locationBean$$2.info == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(locationBean$$2.info.size());
        java.util.Iterator<com.fenlavio.http.entity.DetailInfo.InfoBean> iterator$$0 = locationBean$$2.info.iterator();
        while (iterator$$0.hasNext()) {
          com.fenlavio.http.entity.DetailInfo.InfoBean infoBean$$0 = iterator$$0.next();
          // Passing identityMap$$0 lets an InfoBean that appears twice be written once and then
          // only as its key.
          com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable.write(infoBean$$0, parcel$$1, flags$$2, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo.LocationBean getParcel() {
    return locationBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable(com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable[size];
    }
  };

  /**
   * Reads the same positional layout as write: country, address, lng, province, city, lat, then
   * the info list.
   */
  public static com.fenlavio.http.entity.DetailInfo.LocationBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key already present is a back-reference. A reserved-only slot throws
    // ParcelerRuntimeException, and a filled one is returned without reading further.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo.LocationBean) identityMap$$1.get(identity$$1);
    }
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo.LocationBean locationBean$$1 = new com.fenlavio.http.entity.DetailInfo.LocationBean();
    identityMap$$1.put(key$$6, locationBean$$1);
    locationBean$$1.country = parcel$$2.readString();
    locationBean$$1.address = parcel$$2.readString();
    // readDouble here mirrors writeDouble at the same position; reading a string instead would
    // shift every later field.
    locationBean$$1.lng = parcel$$2.readDouble();
    locationBean$$1.province = parcel$$2.readString();
    locationBean$$1.city = parcel$$2.readString();
    locationBean$$1.lat = parcel$$2.readDouble();
    // A negative count yields null and zero an empty ArrayList, matching the -1 and size written
    // by write.
    int int$$2 = parcel$$2.readInt();
    java.util.ArrayList<com.fenlavio.http.entity.DetailInfo.InfoBean> list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<com.fenlavio.http.entity.DetailInfo.InfoBean>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        // Each element is read with the shared map, so duplicates written as keys come back as the
        // same InfoBean instance.
        com.fenlavio.http.entity.DetailInfo.InfoBean infoBean$$1 = com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable.read(parcel$$2, identityMap$$1);
        list$$1.add(infoBean$$1);
      }
    }
    locationBean$$1.info = list$$1;
    // Binds the parcel's key to the completed location.
    identityMap$$1.put(identity$$1, locationBean$$1);
    return locationBean$$1;
  }
}
