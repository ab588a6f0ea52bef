/*
 * Parcels a DetailInfo.CharacteristicBean as three strings: name, icon, content. Identity handling
 * goes through Parceler's IdentityCollection. A bean met a second time in one pass is written as
 * its key alone, and on reading it is resolved back to the same instance. RecommendBean's wrapper
 * calls write and read for each list element, and the Android Parcelable entry points wrap the
 * same static methods with a new identity map.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$CharacteristicBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo.CharacteristicBean> {

  /**
   * The wrapped bean, kept by reference from the constructor and returned by getParcel.
   */
  private com.fenlavio.http.entity.DetailInfo.CharacteristicBean characteristicBean$$0;

  public DetailInfo$CharacteristicBean$$Parcelable(com.fenlavio.http.entity.DetailInfo.CharacteristicBean characteristicBean$$2) {
    characteristicBean$$0 = characteristicBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh identity map per call, so repeats are only detected within this parcel.
    com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable.write(characteristicBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo.CharacteristicBean characteristicBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // Any value other than -1 means this instance was written earlier in the pass; only that key
    // is emitted.
    int identity$$0 = identityMap$$0.getKey(characteristicBean$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new key is written before the three strings, telling read that full field data
      // follows.
      parcel$$1.writeInt(identityMap$$0.put(characteristicBean$$2));
      // Order is name, icon, content; read takes them back in that same order.
      parcel$$1.writeString(characteristicBean$$2.name);
      parcel$$1.writeString(characteristicBean$$2.icon);
      parcel$$1.writeString(characteristicBean$$2.content);
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo.CharacteristicBean getParcel() {
    return characteristicBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Rebuilds the wrapper starting from an empty identity map.
      return new com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable(com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$CharacteristicBean$$Parcelable[size];
    }
  };

  /**
   * When called from RecommendBean's read, the caller's map is shared, so a characteristic
   * repeated in the list comes back as one shared object.
   */
  public static com.fenlavio.http.entity.DetailInfo.CharacteristicBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A back-reference returns the earlier instance. A key that is still only reserved has nothing
    // to return, so reading aborts with ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo.CharacteristicBean) identityMap$$1.get(identity$$1);
    }
    // The blank bean is registered under a reserved key before its strings are read.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo.CharacteristicBean characteristicBean$$1 = new com.fenlavio.http.entity.DetailInfo.CharacteristicBean();
    identityMap$$1.put(key$$6, characteristicBean$$1);
    characteristicBean$$1.name = parcel$$2.readString();
    characteristicBean$$1.icon = parcel$$2.readString();
    characteristicBean$$1.content = parcel$$2.readString();
    // Binds the parcel's key to the filled bean for later back-references.
    identityMap$$1.put(identity$$1, characteristicBean$$1);
    return characteristicBean$$1;
  }
}
