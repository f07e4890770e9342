/*
 * Carries the optional arguments that choose an entity page, and writes them to and reads them
 * from a Parcel by hand. writeToParcel and createFromParcel must keep the same field order. The
 * type is stored as a 0/1 presence flag followed by the enum name.
 */
package com.dallaza.android.feature.entitypage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.listing2.EntityType
import com.dallaza.android.core.model.id.ID

@Keep
data class EntityPageExtras(
    //传入该值选择页面
    val type: EntityType? = null,
    //类型为  类型/名字/ID ,根据不同页面有的页面没有ID、名字
    val name: String? = null,
    val cityId: ID? = null,
    val venueId: ID? = null,
    val artistId: ID? = null,
    val countryCode: String? = null,
    val feedBlockSlug: String? = null,
    val organizerBrandId: ID? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EntityPageExtras> {
        /**
         * Fields are read in exactly the order writeToParcel writes them, and reordering either
         * side shifts every later value. A 0 flag gives a null type without reading a string.
         */
        override fun createFromParcel(parcel: Parcel) = EntityPageExtras(
            type = if (parcel.readInt() == 0) null else EntityType.valueOf(parcel.readString()!!),
            name = parcel.readString(),
            cityId = parcel.readParcelable(EntityPageExtras::class.java.classLoader),
            venueId = parcel.readParcelable(EntityPageExtras::class.java.classLoader),
            artistId = parcel.readParcelable(EntityPageExtras::class.java.classLoader),
            countryCode = parcel.readString(),
            feedBlockSlug = parcel.readString(),
            organizerBrandId = parcel.readParcelable(EntityPageExtras::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<EntityPageExtras?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum name is stored, so valueOf in createFromParcel throws if the written name
            // is no longer an EntityType constant.
            dest.writeString(type.name)
        }
        // Nullable strings and parcelables are written directly, because Parcel records their null
        // state itself.
        dest.writeString(name)
        dest.writeParcelable(cityId, flags)
        dest.writeParcelable(venueId, flags)
        dest.writeParcelable(artistId, flags)
        dest.writeString(countryCode)
        dest.writeString(feedBlockSlug)
        dest.writeParcelable(organizerBrandId, flags)
    }
}
