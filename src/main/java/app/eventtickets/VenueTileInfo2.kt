/*
 * Holds venue tile data and implements Parcelable by hand, writing and reading the five fields in
 * one fixed order.
 */
package app.eventtickets

import android.os.Parcel
import android.os.Parcelable
import com.dallaza.android.core.model.id.ID

data class VenueTileInfo2(
    val id: ID,
    val name: String,
    val imageUrl: String?,
    val upcomingEvents: Int,
    val cityName: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order must match createFromParcel exactly, or every later read gets the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeInt(upcomingEvents)
        dest.writeString(cityName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueTileInfo2> = VenueTileInfoCreator()
    }

    class VenueTileInfoCreator : Parcelable.Creator<VenueTileInfo2> {
        override fun createFromParcel(parcel: Parcel) = VenueTileInfo2(
            id = ID.CREATOR.createFromParcel(parcel),
            name = parcel.readString()!!,
            imageUrl = parcel.readString(),
            upcomingEvents = parcel.readInt(),
            cityName = parcel.readString()
        )

        override fun newArray(size: Int): Array<VenueTileInfo2?> = arrayOfNulls(size)
    }
}
