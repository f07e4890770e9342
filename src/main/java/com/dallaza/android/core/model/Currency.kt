/*
 * Holds a currency's code, symbol and an optional display name. The factories fill in the missing
 * parts from java.util.Currency, which throws IllegalArgumentException for a code it does not
 * know. It travels in a parcel as three strings, and the display name may be null.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Currency(
    val code: String,
    val symbol: String,
    private var displayName: String? = null
) : Parcelable {

    /**
     * Falls back to java.util.Currency's name in the default locale when no non-empty display name
     * was stored, so "" counts the same as null.
     */
    fun getDisplayName(): String {
        if (!displayName.isNullOrEmpty()) {
            return displayName!!
        } else {
            return java.util.Currency.getInstance(code).displayName
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(symbol)
        dest.writeString(displayName)
    }

    companion object {
        fun euro(): Currency {
            val code = "EUR"
            val symbol = "€"
            // Only the display name is looked up here; the symbol stays fixed whatever the locale.
            val displayName = java.util.Currency.getInstance(code).displayName
            return Currency(code, symbol, displayName)
        }

        fun forCode(code: String): Currency {
            val symbol = java.util.Currency.getInstance(code).symbol
            val displayName = java.util.Currency.getInstance(code).displayName
            return Currency(code, symbol, displayName)
        }

        /**
         * The currency of amounts that have none yet, such as an empty cart's totals: the euro.
         */
        fun defaultCurrency(): Currency = euro()

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = CurrencyCreator()
    }

    class CurrencyCreator : Parcelable.Creator<Currency> {
        override fun createFromParcel(source: Parcel): Currency {
            return Currency(
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }
}
