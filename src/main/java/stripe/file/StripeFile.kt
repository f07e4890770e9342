/*
 * Parcelable model of a file record whose fields are all optional. writeToParcel writes the fields
 * in declaration order, and StripeFileCreator reads them back in the same order. Strings go
 * through writeString directly. Long, enum and Int fields are each preceded by an int flag, 0 for
 * null and 1 for present. Any change to one side's order must be copied on the other.
 */
package stripe.file

import android.os.Parcel
import android.os.Parcelable

data class StripeFile(
    val id: String? = null,

    val created: Long? = null,

    val filename: String? = null,

    val purpose: StripeFilePurpose? = null,

    val size: Int? = null,

    val title: String? = null,

    val type: String? = null,

    val url: String? = null
) : StripeFileModel {

    private class StripeFileCreator : Parcelable.Creator<StripeFile> {
        /**
         * Arguments follow writeToParcel's order, so each flag read must come right before its
         * value.
         */
        override fun createFromParcel(parcel: Parcel) = StripeFile(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else StripeFilePurpose.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<StripeFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(id)
        // Example: created = 1000 writes 1 then 1000; null writes only 0.
        if (created == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(created)
        }
        dest.writeString(filename)
        if (purpose == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(purpose.name)
        }
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(size)
        }
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(url)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework reads
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StripeFile> = StripeFileCreator()
    }
}
