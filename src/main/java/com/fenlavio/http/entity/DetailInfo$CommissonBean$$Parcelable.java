/*
 * Serializes a DetailInfo.CommissonBean to a Parcel as four strings and rebuilds it from the same
 * layout. Like the other bean wrappers, write prefixes an identity key from Parceler's
 * IdentityCollection and skips the fields for an instance already written. read either returns the
 * instance already bound to that key or builds a new one. DetailInfo$$Parcelable calls these
 * static methods with its shared map, and the Parcelable entry points call them with a fresh one.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$CommissonBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo.CommissonBean> {

  private com.fenlavio.http.entity.DetailInfo.CommissonBean commissonBean$$0;

  public DetailInfo$CommissonBean$$Parcelable(com.fenlavio.http.entity.DetailInfo.CommissonBean commissonBean$$2) {
    commissonBean$$0 = commissonBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // The identity map is created per call, so only repeats within this parcel become
    // back-references.
    com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable.write(commissonBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo.CommissonBean commissonBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // -1 marks a bean not yet emitted in this pass; any other key is written alone in place of the
    // fields.
    int identity$$0 = identityMap$$0.getKey(commissonBean$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(commissonBean$$2));
      // The written order is commisson1_name, commisson1, commisson2, commisson2_name, which is
      // not the pattern of the names. read must repeat exactly this order or the name and value
      // strings end up swapped.
      parcel$$1.writeString(commissonBean$$2.commisson1_name);
      parcel$$1.writeString(commissonBean$$2.commisson1);
      parcel$$1.writeString(commissonBean$$2.commisson2);
      parcel$$1.writeString(commissonBean$$2.commisson2_name);
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo.CommissonBean getParcel() {
    return commissonBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Unparcels with a new, empty identity map.
      return new com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable(com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$CommissonBean$$Parcelable[size];
    }
  };

  /**
   * The key is read first and decides whether this is a new bean or a reference to one already
   * rebuilt.
   */
  public static com.fenlavio.http.entity.DetailInfo.CommissonBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A reserved-only slot means no instance is available and reading throws
    // ParcelerRuntimeException; a filled slot is returned as is.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo.CommissonBean) identityMap$$1.get(identity$$1);
    }
    // The new bean is placed in the map under a reserved key before its four strings are read.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo.CommissonBean commissonBean$$1 = new com.fenlavio.http.entity.DetailInfo.CommissonBean();
    identityMap$$1.put(key$$6, commissonBean$$1);
    commissonBean$$1.commisson1_name = parcel$$2.readString();
    commissonBean$$1.commisson1 = parcel$$2.readString();
    commissonBean$$1.commisson2 = parcel$$2.readString();
    commissonBean$$1.commisson2_name = parcel$$2.readString();
    // Associates the parcel's key with the finished bean so repeated references share it.
    identityMap$$1.put(identity$$1, commissonBean$$1);
    return commissonBean$$1;
  }
}
