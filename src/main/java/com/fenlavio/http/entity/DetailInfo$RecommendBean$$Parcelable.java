/*
 * Serializes a DetailInfo.RecommendBean as its recommend string followed by a characteristic list.
 * The list is written as a count plus elements, and each element is handled by
 * DetailInfo$CharacteristicBean$$Parcelable. A single IdentityCollection runs through the whole
 * nested write and read, so repeated instances are written once and restored as shared objects.
 * DetailInfo$$Parcelable calls this class for its recommend field.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$RecommendBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo.RecommendBean> {

  private com.fenlavio.http.entity.DetailInfo.RecommendBean recommendBean$$0;

  public DetailInfo$RecommendBean$$Parcelable(com.fenlavio.http.entity.DetailInfo.RecommendBean recommendBean$$2) {
    recommendBean$$0 = recommendBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per standalone write, reused by every nested characteristic write.
    com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable.write(recommendBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo.RecommendBean recommendBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // -1 means first time in this pass; otherwise only the earlier key is written and the list is
    // skipped.
    int identity$$0 = identityMap$$0.getKey(recommendBean$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key precedes recommend and the list so read knows full data follows.
      parcel$$1.writeInt(identityMap$$0.put(recommendBean$$2));
      parcel$$1.writeString(recommendBean$$2.recommend);
      // A null list becomes count -1 and an empty list 0. For example, three characteristics give
      // 3 followed by three key-prefixed entries.
      if (recommendBean$$2.characteristic == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(recommendBean$$2.characteristic.size());
        java.util.Iterator<com.fenlavio.http.entity.DetailInfo.CharacteristicBean> iterator$$0 = recommendBean$$2.characteristic.iterator();
        while (iterator$$0.hasNext()) {
          com.fenlavio.http.entity.DetailInfo.CharacteristicBean characteristicBean$$0 = iterator$$0.next();
          // The shared map makes a characteristic that appears twice in the list be written in
          // full once and then as a key.
          com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable.write(characteristicBean$$0, parcel$$1, flags$$2, identityMap$$0);
        }
      }
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo.RecommendBean getParcel() {
    return recommendBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Starts unparceling with an empty identity map.
      return new com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable(com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$RecommendBean$$Parcelable[size];
    }
  };

  /**
   * Consumes recommend, then the characteristic count and elements, exactly as write produced
   * them.
   */
  public static com.fenlavio.http.entity.DetailInfo.RecommendBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A back-reference returns the stored bean. A slot that is only reserved has nothing to return
    // and throws ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo.RecommendBean) identityMap$$1.get(identity$$1);
    }
    // Puts the new bean in the map under a reserved key before reading its fields and nested list.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo.RecommendBean recommendBean$$1 = new com.fenlavio.http.entity.DetailInfo.RecommendBean();
    identityMap$$1.put(key$$6, recommendBean$$1);
    recommendBean$$1.recommend = parcel$$2.readString();
    // A negative count restores null and zero an empty ArrayList; anything else is read element by
    // element.
    int int$$2 = parcel$$2.readInt();
    java.util.ArrayList<com.fenlavio.http.entity.DetailInfo.CharacteristicBean> list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<com.fenlavio.http.entity.DetailInfo.CharacteristicBean>(int$$2);
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        // Each element is read with the shared map, so duplicates resolve to one
        // CharacteristicBean instance.
        com.fenlavio.http.entity.DetailInfo.CharacteristicBean characteristicBean$$1 = com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable.read(parcel$$2, identityMap$$1);
        list$$1.add(characteristicBean$$1);
      }
    }
    recommendBean$$1.characteristic = list$$1;
    // Binds the parcel's key to the finished bean.
    identityMap$$1.put(identity$$1, recommendBean$$1);
    return recommendBean$$1;
  }
}
