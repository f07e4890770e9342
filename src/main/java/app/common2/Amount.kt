/*
 * Holds a money value as a whole count of minor units plus its currency code. It can render that
 * value as localized currency text, wrapped in a string resource, and it can travel through a
 * Parcel. format picks the app's first chosen locale, or the device default if none is set, and
 * passes it to format1 to build the number text.
 */
package app.common2

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatDelegate
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.pow
import Ne.b_2
import Ne.d_2
import currency3.a_2

data class Amount(
    val value: Long,
    val currencyCode: String
) : Parcelable {

    fun format(): b_2 {
        val locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        return d_2.f(
            2132019700,
            arrayOf<Any>(format1(locale)),
            emptyList<Any>()
        )
    }

    private fun format1(locale: Locale): String {
        val currency = Currency.getInstance(currencyCode.uppercase())
        val fractionDigits = a_2.a(currency)
        // Converts minor units to a decimal amount: if the currency yields two fraction digits, a
        // value of 1234 becomes 1234 / 100 = 12.34.
        val amountToDecimal = value / 10.0.pow(fractionDigits)
        val format = NumberFormat.getCurrencyInstance(locale)

        try {
            val decimalFormat = format as DecimalFormat
            // The symbol is taken for the display locale, so one currency reads as that locale
            // writes it. Setting the minimum fraction digits keeps trailing zeros, so the text
            // shows 12.50 rather than 12.5.
            val symbols = decimalFormat.decimalFormatSymbols.apply {
                this.currency = currency
                currencySymbol = currency.getSymbol(locale)
            }
            decimalFormat.minimumFractionDigits = fractionDigits
            decimalFormat.decimalFormatSymbols = symbols
        } catch (ex: Throwable) {
            // fall back to the locale's default currency format
        }

        return format.format(amountToDecimal)
    }

    /**
     * Fields are written in the same order that createFromParcel reads them, so both sides must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
        parcel.writeString(currencyCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Amount> {

            override fun createFromParcel(parcel: Parcel): Amount {
                // If the currency code is read back as null, this line throws.
                return Amount(parcel.readLong(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Amount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
