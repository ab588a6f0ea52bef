/*
 * Copies a log entry's two strings into and out of a Parcel, using the same identity scheme as the
 * customer wrapper. An entry already seen in the parcel is sent as its id alone and read back as
 * the same object. CustomerInfo$$Parcelable calls write and read directly for each operate entry
 * and passes its own IdentityCollection. writeToParcel and CREATOR start a new collection when an
 * entry is parcelled on its own.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CustomerInfo.OperateBean: status, then create_time.
 */
public class CustomerInfo$OperateBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.CustomerInfo.OperateBean> {

  private com.fenlavio.http.entity.CustomerInfo.OperateBean operateBean$$0;

  public CustomerInfo$OperateBean$$Parcelable(com.fenlavio.http.entity.CustomerInfo.OperateBean operateBean$$2) {
    operateBean$$0 = operateBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable.write(operateBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.CustomerInfo.OperateBean operateBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(operateBean$$2);
    // getKey returns -1 for an entry not yet written.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new id comes before status and create_time, and read takes them in that same order.
      parcel$$1.writeInt(identityMap$$0.put(operateBean$$2));
      parcel$$1.writeString(operateBean$$2.status);
      parcel$$1.writeString(operateBean$$2.create_time);
    }
  }

  @Override
  public com.fenlavio.http.entity.CustomerInfo.OperateBean getParcel() {
    return operateBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Reads with a new collection, so ids from an earlier parcel never match.
      return new com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable(com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.CustomerInfo$OperateBean$$Parcelable[size];
    }
  };

  public static com.fenlavio.http.entity.CustomerInfo.OperateBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known id returns the object already built for it, so an entry listed twice comes back as
    // one shared instance.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.CustomerInfo.OperateBean) identityMap$$1.get(identity$$1);
    }
    // The entry is stored under a reserved key before its strings are read, then stored again
    // under the parcel's id at the end.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.CustomerInfo.OperateBean operateBean$$1 = new com.fenlavio.http.entity.CustomerInfo.OperateBean();
    identityMap$$1.put(key$$6, operateBean$$1);
    operateBean$$1.status = parcel$$2.readString();
    operateBean$$1.create_time = parcel$$2.readString();
    identityMap$$1.put(identity$$1, operateBean$$1);
    return operateBean$$1;
  }
}
