/*
 * Moves a DetailInfo.BuildingBean into and out of an Android Parcel, one string per field. write
 * first records an identity key in the shared IdentityCollection and writes the eighteen strings
 * only for an instance not yet seen in the pass. read mirrors this: it either returns an instance
 * already rebuilt for that key or creates one and fills its fields in the same order. The class is
 * used standalone through writeToParcel and CREATOR, and as a nested step from
 * DetailInfo$$Parcelable, which passes its own identity map.
 */
package com.fenlavio.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailInfo$BuildingBean$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.fenlavio.http.entity.DetailInfo.BuildingBean> {

  /**
   * The wrapped building bean, held by reference as given to the constructor and returned by
   * getParcel.
   */
  private com.fenlavio.http.entity.DetailInfo.BuildingBean buildingBean$$0;

  public DetailInfo$BuildingBean$$Parcelable(com.fenlavio.http.entity.DetailInfo.BuildingBean buildingBean$$2) {
    buildingBean$$0 = buildingBean$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Standalone entry point. A fresh identity map here means back-references only work inside
    // this single write.
    com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable.write(buildingBean$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.fenlavio.http.entity.DetailInfo.BuildingBean buildingBean$$2, Parcel parcel$$1, int flags$$2, IdentityCollection identityMap$$0) {
    // -1 means the bean has not been emitted in this pass. Otherwise the earlier key alone is
    // written and the fields are skipped, so a bean shared between parents is stored once.
    int identity$$0 = identityMap$$0.getKey(buildingBean$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key from put precedes the fields so the reader can distinguish a first occurrence from
      // a repeat.
      parcel$$1.writeInt(identityMap$$0.put(buildingBean$$2));
      // All eighteen fields are strings written in this exact order. read pulls them back by
      // position only, so adding, removing or swapping a field must be done identically in both
      // methods.
      parcel$$1.writeString(buildingBean$$2.house_id);
      parcel$$1.writeString(buildingBean$$2.create_time);
      parcel$$1.writeString(buildingBean$$2.open_time);
      parcel$$1.writeString(buildingBean$$2.floor_area);
      parcel$$1.writeString(buildingBean$$2.property_time);
      parcel$$1.writeString(buildingBean$$2.delivery_time);
      parcel$$1.writeString(buildingBean$$2.green_rate);
      parcel$$1.writeString(buildingBean$$2.plan_users);
      parcel$$1.writeString(buildingBean$$2.update_time);
      parcel$$1.writeString(buildingBean$$2.property_type);
      parcel$$1.writeString(buildingBean$$2.parking_space);
      parcel$$1.writeString(buildingBean$$2.developer);
      parcel$$1.writeString(buildingBean$$2.property_company);
      parcel$$1.writeString(buildingBean$$2.property_costs);
      parcel$$1.writeString(buildingBean$$2.decoration);
      parcel$$1.writeString(buildingBean$$2.volume_rate);
      parcel$$1.writeString(buildingBean$$2.username);
      parcel$$1.writeString(buildingBean$$2.status);
    }
  }

  @Override
  public com.fenlavio.http.entity.DetailInfo.BuildingBean getParcel() {
    return buildingBean$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable> CREATOR = new Creator<com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable>() {

    @Override
    public com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Rebuilds from a parcel with an empty identity map, matching the fresh map used by
      // writeToParcel.
      return new com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable(com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable[] newArray(int size) {
      return new com.fenlavio.http.entity.DetailInfo$BuildingBean$$Parcelable[size];
    }
  };

  /**
   * Also called from DetailInfo$$Parcelable.read with that caller's identity map, so keys here
   * share numbering with the rest of the tree.
   */
  public static com.fenlavio.http.entity.DetailInfo.BuildingBean read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key returns the earlier instance without reading fields. A key that is only reserved
    // has no object yet and causes ParcelerRuntimeException.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.fenlavio.http.entity.DetailInfo.BuildingBean) identityMap$$1.get(identity$$1);
    }
    // Registers the new, empty bean under a reserved key before its strings are read.
    int key$$6 = identityMap$$1.reserve();
    com.fenlavio.http.entity.DetailInfo.BuildingBean buildingBean$$1 = new com.fenlavio.http.entity.DetailInfo.BuildingBean();
    identityMap$$1.put(key$$6, buildingBean$$1);
    // Positional reads: the first string read is the first one written, so this list must match
    // write line for line.
    buildingBean$$1.house_id = parcel$$2.readString();
    buildingBean$$1.create_time = parcel$$2.readString();
    buildingBean$$1.open_time = parcel$$2.readString();
    buildingBean$$1.floor_area = parcel$$2.readString();
    buildingBean$$1.property_time = parcel$$2.readString();
    buildingBean$$1.delivery_time = parcel$$2.readString();
    buildingBean$$1.green_rate = parcel$$2.readString();
    buildingBean$$1.plan_users = parcel$$2.readString();
    buildingBean$$1.update_time = parcel$$2.readString();
    buildingBean$$1.property_type = parcel$$2.readString();
    buildingBean$$1.parking_space = parcel$$2.readString();
    buildingBean$$1.developer = parcel$$2.readString();
    buildingBean$$1.property_company = parcel$$2.readString();
    buildingBean$$1.property_costs = parcel$$2.readString();
    buildingBean$$1.decoration = parcel$$2.readString();
    buildingBean$$1.volume_rate = parcel$$2.readString();
    buildingBean$$1.username = parcel$$2.readString();
    buildingBean$$1.status = parcel$$2.readString();
    // Maps the parcel's key to the completed bean, so any later back-reference to it resolves to
    // this instance.
    identityMap$$1.put(identity$$1, buildingBean$$1);
    return buildingBean$$1;
  }
}
