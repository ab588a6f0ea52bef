/*
 * Converts a DetailInfo object tree to and from an Android Parcel with Parceler's
 * IdentityCollection. write emits an identity key and then the fields in a fixed order. Each
 * nested bean is handed to its own $$Parcelable class, and the same identity map is passed down,
 * so an object reached twice is written in full only once. read consumes the same sequence in the
 * same order and reuses instances it has already built. writeToParcel and CREATOR are the Android
 * entry points and each starts with a fresh identity map.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo> {

  /**
   * The wrapped instance, stored by reference exactly as the constructor received it and returned
   * unchanged by getParcel.
   */
  private com.fenlavio.http.entity.DetailInfo detailInfo$$0;

  public DetailInfo$$Parcelable(com.fenlavio.http.entity.DetailInfo detailInfo$$2) {
    detailInfo$$0 = detailInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per top-level write means repeated references are collapsed only within
    // this one parcel pass, never across separate calls.
    com.fenlavio.http.entity.DetailInfo$$Parcelable.write(detailInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo detailInfo$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written in this pass. Any other value means the same
    // instance was already emitted, so only its key is written as a back-reference.
    int identity$$0 = identityMap$$0.getKey(detailInfo$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the object and returns its key. The key goes ahead of the field data so read
      // can tell a full object from a back-reference.
      parcel$$1.writeInt(identityMap$$0.put(detailInfo$$2));
      // From here the field order is the wire format: house_id, commisson, other, banner,
      // recommend, location, collection, type, house, building. read must follow exactly this
      // sequence, which is not the declaration order in DetailInfo.
      parcel$$1.writeInt(detailInfo$$2.house_id);
      com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable.write(detailInfo$$2.commisson, parcel$$1, flags$$2, identityMap$$0);
      com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable.write(detailInfo$$2.other, parcel$$1, flags$$2, identityMap$$0);
      // A null list is encoded as count -1 and an empty one as 0, so read can restore them
      // separately. For example, banner ["a", "b"] writes 2, "a", "b".
      if (detailInfo$$2.banner == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(detailInfo$$2.banner.size());
        java.util.Iterator<java.lang.String> iterator$$0 = detailInfo$$2.banner.iterator();
        while (iterator$$0.hasNext()) {
          java.lang.String string$$0 = iterator$$0.next();
          parcel$$1.writeString(string$$0);
        }
      }
      com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable.write(detailInfo$$2.recommend, parcel$$1, flags$$2, identityMap$$0);
      com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable.write(detailInfo$$2.location, parcel$$1, flags$$2, identityMap$$0);
      parcel$$1.writeInt(detailInfo$$2.collection);
      // Same count-then-elements scheme as banner. Each TypeBean goes through its own class with
      // this pass's identity map, so a TypeBean repeated in the list is written once and then only
      // as a key.
      if (detailInfo$$2.type == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(detailInfo$$2.type.size());
        java.util.Iterator<com.fenlavio.http.entity.DetailInfo.TypeBean> iterator$$1 = detailInfo$$2.type.iterator();
        while (iterator$$1.hasNext()) {
          com.fenlavio.http.entity.DetailInfo.TypeBean typeBean$$0 = iterator$$1.next();
          com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable.write(typeBean$$0, parcel$$1, flags$$2, identityMap$$0);
        }
      }
      // HouseInfo is written by its own wrapper with the shared identity map; what it puts into
      // the parcel is defined there.
      com.fenlavio.http.entity.HouseInfo$$Parcelable.write(detailInfo$$2.house, parcel$$1, flags$$2, identityMap$$0);
      com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable.write(detailInfo$$2.building, parcel$$1, flags$$2, identityMap$$0);
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo getParcel() {
    return detailInfo$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static CREATOR to rebuild the wrapper from a parcel; newArray only
   * allocates an empty array of the requested size.
   */
  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$$Parcelable createFromParcel(Parcel parcel$$1) {
      // As on the write side, each unparcel starts with an empty identity map, so keys resolve
      // only within this one parcel.
      return new com.fenlavio.http.entity.DetailInfo$$Parcelable(com.fenlavio.http.entity.DetailInfo$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$$Parcelable[size];
    }
  };

  /**
   * Consumes exactly what write produced. If the order changes on one side only, every later read
   * is misaligned and fields get the wrong values.
   */
  public static com.fenlavio.http.entity.DetailInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key already in the map is a back-reference. If that slot is still only reserved, there is
    // no instance to hand out and reading stops with ParcelerRuntimeException; otherwise the
    // existing object is returned and no fields are read.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo) identityMap$$1.get(identity$$1);
    }
    // The empty instance goes into the map under a freshly reserved key before any field is read,
    // so it is already registered while the nested reads below run.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo detailInfo$$1 = new com.fenlavio.http.entity.DetailInfo();
    identityMap$$1.put(key$$6, detailInfo$$1);
    detailInfo$$1.house_id = parcel$$2.readInt();
    detailInfo$$1.commisson = com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable.read(parcel$$2, identityMap$$1);
    detailInfo$$1.other = com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable.read(parcel$$2, identityMap$$1);
    // A negative count restores null and 0 yields an empty list. The result is always an
    // ArrayList, whatever List implementation was written.
    int int$$2 = parcel$$2.readInt();
    java.util.ArrayList<java.lang.String> list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<java.lang.String>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        java.lang.String string$$1 = parcel$$2.readString();
        list$$1.add(string$$1);
      }
    }
    detailInfo$$1.banner = list$$1;
    detailInfo$$1.recommend = com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable.read(parcel$$2, identityMap$$1);
    detailInfo$$1.location = com.fenlavio.http.entity.DetailInfo$LocationBean$$Parcelable.read(parcel$$2, identityMap$$1);
    detailInfo$$1.collection = parcel$$2.readInt();
    int int$$4 = parcel$$2.readInt();
    java.util.ArrayList<com.fenlavio.http.entity.DetailInfo.TypeBean> list$$2;
    if (int$$4 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.fenlavio.http.entity.DetailInfo.TypeBean>(int$$4);
      for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
        com.fenlavio.http.entity.DetailInfo.TypeBean typeBean$$1 = com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable.read(parcel$$2, identityMap$$1);
        list$$2.add(typeBean$$1);
      }
    }
    detailInfo$$1.type = list$$2;
    detailInfo$$1.house = com.fenlavio.http.entity.HouseInfo$$Parcelable.read(parcel$$2, identityMap$$1);
    detailInfo$$1.building = com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable.read(parcel$$2, identityMap$$1);
    // Binds the finished instance to the key read from the parcel, so later back-references
    // carrying that key return this same object.
    identityMap$$1.put(identity$$1, detailInfo$$1);
    return detailInfo$$1;
  }
}
