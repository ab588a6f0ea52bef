/*
 * Parcels a DetailInfo.InfoBean, a name and a content string, behind an identity key from
 * Parceler's IdentityCollection. A repeated instance is written as its key only and is read back
 * as the same object. LocationBean's wrapper uses write and read for each element of its info
 * list, and the Parcelable entry points call the same methods with a new identity map.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$InfoBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo.InfoBean> {

  private com.fenlavio.http.entity.DetailInfo.InfoBean infoBean$$0;

  public DetailInfo$InfoBean$$Parcelable(com.fenlavio.http.entity.DetailInfo.InfoBean infoBean$$2) {
    infoBean$$0 = infoBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Fresh identity map, so back-references reach only within this one parcel.
    com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable.write(infoBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo.InfoBean infoBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // A non -1 key means the bean is already in the parcel, and just that key is written.
    int identity$$0 = identityMap$$0.getKey(infoBean$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Key first, then name and content, in the order read expects.
      parcel$$1.writeInt(identityMap$$0.put(infoBean$$2));
      parcel$$1.writeString(infoBean$$2.name);
      parcel$$1.writeString(infoBean$$2.content);
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo.InfoBean getParcel() {
    return infoBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Starts unparceling with an empty identity map.
      return new com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable(com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$InfoBean$$Parcelable[size];
    }
  };

  /**
   * Inside LocationBean's read loop the caller's map is passed in, so duplicate InfoBeans in the
   * list resolve to one instance.
   */
  public static com.fenlavio.http.entity.DetailInfo.InfoBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // Back-reference handling: a reserved-only slot throws ParcelerRuntimeException, and otherwise
    // the earlier object is returned without consuming any field data.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo.InfoBean) identityMap$$1.get(identity$$1);
    }
    // Registers the new bean under a reserved key before reading name and content.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo.InfoBean infoBean$$1 = new com.fenlavio.http.entity.DetailInfo.InfoBean();
    identityMap$$1.put(key$$6, infoBean$$1);
    infoBean$$1.name = parcel$$2.readString();
    infoBean$$1.content = parcel$$2.readString();
    // Binds the parcel's key to the completed bean.
    identityMap$$1.put(identity$$1, infoBean$$1);
    return infoBean$$1;
  }
}
