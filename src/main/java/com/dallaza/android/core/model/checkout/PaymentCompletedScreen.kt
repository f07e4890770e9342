/*
 * Holds the title, body and call to action shown once payment completes and moves them through a
 * Parcel: writeToParcel writes title, body, then the CallToAction's own layout, and CREATOR reads
 * them back in that order.
 */
package com.dallaza.android.core.model.checkout

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.CallToAction

/**
 * The payment completed screen, describing what ui should be displayed with the payment
 * completion state.
 */
@Keep
data class PaymentCompletedScreen constructor(
    val title: String,
    val body: String,
    val callToAction: CallToAction
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(body)
        callToAction.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCompletedScreen> = object : Parcelable.Creator<PaymentCompletedScreen> {
            // Title and body are both strings, so reading them in the wrong order would swap them
            // without any error; the !! throws if either comes back null.
            override fun createFromParcel(source: Parcel): PaymentCompletedScreen = PaymentCompletedScreen(
                source.readString()!!,
                source.readString()!!,
                CallToAction.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<PaymentCompletedScreen?> = arrayOfNulls(size)
        }
    }
}
