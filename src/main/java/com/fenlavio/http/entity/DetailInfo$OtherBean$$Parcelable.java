/*
 * Parcels a DetailInfo.OtherBean, which carries one string, contact. An IdentityCollection key
 * comes first so an instance repeated within one pass is written once and restored as one object.
 * write and read are called from DetailInfo$$Parcelable with its shared map, and directly through
 * writeToParcel and CREATOR with a new one.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$OtherBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo.OtherBean> {

  /**
   * The wrapped bean, stored by reference from the constructor and returned by getParcel.
   */
  private com.fenlavio.http.entity.DetailInfo.OtherBean otherBean$$0;

  public DetailInfo$OtherBean$$Parcelable(com.fenlavio.http.entity.DetailInfo.OtherBean otherBean$$2) {
    otherBean$$0 = otherBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each standalone write uses its own identity map.
    com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable.write(otherBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo.OtherBean otherBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // A key other than -1 means this bean was already emitted; the key alone is written and
    // contact is skipped.
    int identity$$0 = identityMap$$0.getKey(otherBean$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Writes the newly assigned key, then the single field.
      parcel$$1.writeInt(identityMap$$0.put(otherBean$$2));
      parcel$$1.writeString(otherBean$$2.contact);
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo.OtherBean getParcel() {
    return otherBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Unparcels with a fresh identity map.
      return new com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable(com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$OtherBean$$Parcelable[size];
    }
  };

  /**
   * Reads the key first to decide between returning an existing bean and building a new one.
   */
  public static com.fenlavio.http.entity.DetailInfo.OtherBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A reserved-only slot has no instance to give and leads to ParcelerRuntimeException;
    // otherwise the stored bean is returned.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo.OtherBean) identityMap$$1.get(identity$$1);
    }
    // The empty bean is registered under a reserved key before contact is read.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo.OtherBean otherBean$$1 = new com.fenlavio.http.entity.DetailInfo.OtherBean();
    identityMap$$1.put(key$$6, otherBean$$1);
    // The only field, read at the position write put it.
    otherBean$$1.contact = parcel$$2.readString();
    // Associates the parcel's key with the finished bean for later back-references.
    identityMap$$1.put(identity$$1, otherBean$$1);
    return otherBean$$1;
  }
}
