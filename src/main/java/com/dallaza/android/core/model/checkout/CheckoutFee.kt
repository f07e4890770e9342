/*
 * Describes one checkout fee as a Parcelable: a label, a name, an optional description, an amount
 * and an amount in the preferred currency, with writeToParcel and CheckoutFeeCreator sharing one
 * field order.
 */
package com.dallaza.android.core.model.checkout

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.event.Money

@Keep
data class CheckoutFee(
    val label: String,
    val name: String,
    val description: String?,
    val amount: Money,
    val amountInPreferredCurrency: Money
) : Parcelable {

    class CheckoutFeeCreator : Parcelable.Creator<CheckoutFee> {
        /**
         * The !! on label and name expect writeToParcel to have stored non-null strings, and
         * description is the only field that may read back as null. The two Money values then
         * follow as amount and then amountInPreferredCurrency.
         */
        override fun createFromParcel(parcel: Parcel) = CheckoutFee(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            Money.CREATOR.createFromParcel(parcel),
            Money.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CheckoutFee?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(name)
        // A null description is written here and comes back as null from readString.
        out.writeString(description)
        amount.writeToParcel(out, flags)
        amountInPreferredCurrency.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CheckoutFee> = CheckoutFeeCreator()
    }
}
