package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A button the server attaches to a notice, a payment result or an inbox message: its label, the
 * link it opens, and whether that link opens in the external browser instead of inside the app.
 */
@Keep
data class CallToAction(
    val text: String,
    val url: String,
    val shouldOpenInExternalBrowser: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(url)
        dest.writeInt(if (shouldOpenInExternalBrowser) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallToAction> {
            override fun createFromParcel(parcel: Parcel) = CallToAction(
                text = parcel.readString()!!,
                url = parcel.readString()!!,
                shouldOpenInExternalBrowser = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CallToAction?> = arrayOfNulls(size)
        }
    }
}
