package app.event.mapper

import app.graphql.MoneyInput
import com.dallaza.android.core.model.event.Money

/**
 * The amount is converted to an Int count of cents.
 */
internal fun apollo.fragment.Money.toMoney() = Money(
    amountCents = amount.toInt(),
    currency = currency,
)

/**
 * Cents are sent back as text, so 1250 becomes "1250".
 */
internal fun Money.toMoneyInput() = MoneyInput(
    amount = amountCents.toString(),
    currency = currency,
)

/**
 * The object form of the two conversions above, as the repositories call them.
 */
object MoneyMapper {
    fun toMoney(money: apollo.fragment.Money): Money = money.toMoney()

    fun toMoneyInput(money: Money): MoneyInput = money.toMoneyInput()
}
