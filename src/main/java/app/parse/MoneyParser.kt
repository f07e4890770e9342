package app.parse

import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money

object MoneyParser {

    /**
     * Parse a String into [Money] object. The String has to be in format [amount]|[currencyCode].
     */
    fun parseMoney(money: String?): Money? = money?.let {
        // For "1500|EUR" the amount is 1500 and the code "EUR"; a missing "|" or a non-integer
        // amount throws.
        val splitMoney = money.split("|")
        val priceFrom = splitMoney[0].toInt()
        val currencyCode = splitMoney[1]
        Money(priceFrom, Currency.forCode(currencyCode))
    }
}
