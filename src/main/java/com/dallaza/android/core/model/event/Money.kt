/*
 * Represents a price as a whole number of cents in a Currency, and converts it to and from user
 * text, locale-formatted strings and Android parcels. Arithmetic returns new instances, and add
 * and subtract give null rather than mix currencies. Parsing and formatting both follow the
 * device's default locale.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.Currency
import java.io.Serializable
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.ParseException
import kotlin.math.roundToInt

@Keep
data class Money(
    val amountCents: Int,
    val currency: Currency
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Money> {
            // Currency reads its own fields from the current parcel position, so it must follow
            // the int, as in writeToParcel.
            override fun createFromParcel(parcel: Parcel) = Money(
                parcel.readInt(),
                Currency.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Money?> = arrayOfNulls(size)
        }

        fun parseAmount(amount: String, currency: Currency): Money? {
            val numberFormat = java.text.NumberFormat.getNumberInstance()
            val price: Number? = try {
                // parse reads a leading number in the default locale and ignores any trailing
                // text, throwing ParseException only when no number starts the string.
                numberFormat.parse(amount)
            } catch (e: ParseException) {
                null
            }
            price ?: return null
            // For example, "12.5" parses to 12.5, and times 100 gives 1250 cents.
            val amountCents = price.toDouble().times(100).roundToInt()

            return Money(amountCents, currency)
        }
    }

    fun format(): String {
        val instance = java.util.Currency.getInstance(currency.code)

        // Uses the default locale's layout but the symbol of this Money's currency, which is set
        // below.
        val currencyFormat = NumberFormat.getCurrencyInstance()
        currencyFormat.roundingMode = RoundingMode.HALF_UP
        // if amount is an even hundred, don't show decimals
        val numberOfDecimals = if (amountCents % 100 == 0) 0 else 2
        // For example, 1250 cents keeps two digits and shows 12.50, while 1200 cents shows just 12
        // with the currency sign.
        currencyFormat.minimumFractionDigits = numberOfDecimals
        currencyFormat.maximumFractionDigits = 2
        currencyFormat.currency = instance

        val amount = amountCents.toDouble() / 100
        return currencyFormat.format(amount)
    }

    fun formatAmountForInputField(): String {
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.roundingMode = RoundingMode.HALF_UP
        // if amount is an even hundred, don't show decimals
        val numberOfDecimals = if (amountCents % 100 == 0) 0 else 2
        numberFormat.minimumFractionDigits = numberOfDecimals
        numberFormat.maximumFractionDigits = 2
        // Without grouping, 123456 cents becomes 1234.56 rather than 1,234.56 in a locale that
        // groups with commas.
        numberFormat.isGroupingUsed = false

        val amount = amountCents.toDouble() / 100
        return numberFormat.format(amount)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amountCents)
        currency.writeToParcel(dest, flags)
    }

    fun multiply(multiplier: Float): Money {
        // For example, 999 times 1.5 gives 1498.5, which roundToInt turns into 1499.
        return this.copy(amountCents = (amountCents * multiplier).roundToInt())
    }

    fun multiply(multiplier: Int): Money {
        return this.copy(amountCents = amountCents * multiplier)
    }

    fun add(money: Money?): Money? {
        // A null operand leaves this amount unchanged; for example, 500 plus 250 in one currency
        // gives 750.
        money ?: return this
        if (currency != money.currency) return null
        return Money(
            amountCents = amountCents + money.amountCents,
            currency = currency
        )
    }

    fun subtract(money: Money?): Money? {
        money ?: return this
        if (currency != money.currency) return null
        return Money(
            amountCents = amountCents - money.amountCents,
            currency = currency
        )
    }

    fun showPreferredCurrency(preferredCurrency: Money): Boolean {
        // True when the currencies differ, the same test displayPrice uses to pick which amount to
        // format.
        return preferredCurrency.currency != currency
    }

    fun displayPrice(preferredCurrency: Money): String {
        return if (preferredCurrency.currency != currency) {
            preferredCurrency.format()
        } else {
            format()
        }
    }
}
