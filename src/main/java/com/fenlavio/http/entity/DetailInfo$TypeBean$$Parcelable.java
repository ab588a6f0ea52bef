/*
 * Writes a DetailInfo.TypeBean to a Parcel as a fixed run of strings with a banner string list in
 * the middle, and reads it back in the same order. An IdentityCollection key comes first, so a
 * TypeBean repeated within one pass, such as in DetailInfo's type list, is written once and later
 * only as its key. DetailInfo$$Parcelable calls write and read for each list element with its
 * shared map, and the Parcelable entry points use a fresh map.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$TypeBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo.TypeBean> {

  private com.fenlavio.http.entity.DetailInfo.TypeBean typeBean$$0;

  public DetailInfo$TypeBean$$Parcelable(com.fenlavio.http.entity.DetailInfo.TypeBean typeBean$$2) {
    typeBean$$0 = typeBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Standalone write with its own identity map, so back-references stay inside this parcel.
    com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable.write(typeBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo.TypeBean typeBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // A non -1 key means the bean was already emitted; only that key is written.
    int identity$$0 = identityMap$$0.getKey(typeBean$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // New key first, then house_id, img, orientation, house_type_int, create_time, then banner;
      // read follows the same order.
      parcel$$1.writeInt(identityMap$$0.put(typeBean$$2));
      parcel$$1.writeString(typeBean$$2.house_id);
      parcel$$1.writeString(typeBean$$2.img);
      parcel$$1.writeString(typeBean$$2.orientation);
      parcel$$1.writeString(typeBean$$2.house_type_int);
      parcel$$1.writeString(typeBean$$2.create_time);
      // The banner list is written inline: -1 for null, otherwise the size and then each string.
      // For example, ["x"] gives 1, "x".
      if (typeBean$$2.banner == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(typeBean$$2.banner.size());
        java.util.Iterator<java.lang.String> iterator$$0 = typeBean$$2.banner.iterator();
        while (iterator$$0.hasNext()) {
          java.lang.String string$$0 = iterator$$0.next();
          parcel$$1.writeString(string$$0);
        }
      }
      // The ten strings after the list continue the positional layout; read must take them in this
      // same order.
      parcel$$1.writeString(typeBean$$2.recommend);
      parcel$$1.writeString(typeBean$$2.type);
      parcel$$1.writeString(typeBean$$2.offer);
      parcel$$1.writeString(typeBean$$2.build_area);
      parcel$$1.writeString(typeBean$$2.price);
      parcel$$1.writeString(typeBean$$2.inner_area);
      parcel$$1.writeString(typeBean$$2.house_type_id);
      parcel$$1.writeString(typeBean$$2.house_type);
      parcel$$1.writeString(typeBean$$2.decoration);
      parcel$$1.writeString(typeBean$$2.username);
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo.TypeBean getParcel() {
    return typeBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Unparcels starting with an empty identity map.
      return new com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable(com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$TypeBean$$Parcelable[size];
    }
  };

  /**
   * Reads the exact layout of write: five strings, the banner list, then ten more strings.
   */
  public static com.fenlavio.http.entity.DetailInfo.TypeBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A reserved-only key has no instance and causes ParcelerRuntimeException; a filled one
    // returns the earlier TypeBean without reading fields.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo.TypeBean) identityMap$$1.get(identity$$1);
    }
    // Registers the empty bean under a reserved key before any field is read.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo.TypeBean typeBean$$1 = new com.fenlavio.http.entity.DetailInfo.TypeBean();
    identityMap$$1.put(key$$6, typeBean$$1);
    typeBean$$1.house_id = parcel$$2.readString();
    typeBean$$1.img = parcel$$2.readString();
    typeBean$$1.orientation = parcel$$2.readString();
    typeBean$$1.house_type_int = parcel$$2.readString();
    typeBean$$1.create_time = parcel$$2.readString();
    // A negative count restores a null banner and zero an empty ArrayList; otherwise that many
    // strings are read.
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
    typeBean$$1.banner = list$$1;
    // Resumes the fixed string sequence right after the banner elements. A wrong count above would
    // shift all of these.
    typeBean$$1.recommend = parcel$$2.readString();
    typeBean$$1.type = parcel$$2.readString();
    typeBean$$1.offer = parcel$$2.readString();
    typeBean$$1.build_area = parcel$$2.readString();
    typeBean$$1.price = parcel$$2.readString();
    typeBean$$1.inner_area = parcel$$2.readString();
    typeBean$$1.house_type_id = parcel$$2.readString();
    typeBean$$1.house_type = parcel$$2.readString();
    typeBean$$1.decoration = parcel$$2.readString();
    typeBean$$1.username = parcel$$2.readString();
    // Binds the parcel's key to the completed TypeBean.
    identityMap$$1.put(identity$$1, typeBean$$1);
    return typeBean$$1;
  }
}
