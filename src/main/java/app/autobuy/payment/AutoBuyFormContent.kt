/*
 * Builds the lazy-list rows of the auto-buy form for either a CreateState or an EditState. Rows
 * are added in a fixed order: header, description, notices, optional rules info, a picker or link
 * row, quantity, toggle, price row, currency error, summary, date, optional error, then footer
 * rows that depend on the state type. The MutableState parameters and navigator are passed to the
 * rows unchanged. This function itself reads only the state's type, amount, hasCurrencyError and
 * error, and the configuration's rules.
 */
package app.autobuy.payment

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.payment.setup.AutoBuyConfiguration2
import app.payment.setup.Expiration
import app.ui.field.ValidationState

@Suppress("LongMethod")
fun LazyListScope.autoBuyFormContent(
    state: AutoBuyForm,
    configuration: AutoBuyConfiguration2,
    isEditing: Boolean,
    navigator: ValidationState? = null,
    expirationState: MutableState<Expiration>,
    context: Context,
    maxPriceState: MutableState<String>,
    amountState: MutableState<Int>,
    buyAtOnceState: MutableState<Boolean>,
) {

    item {
        headerItem()
    }
    item {
        descriptionItem()
    }

    // Notices come from the create state's eligibility, so editing never shows notice rows.
    if (state is CreateState) {
        items(state.eligibility.notices) { notice ->
            NoticeItem(
                notice = notice,
                state = state
            )
        }
    }

    configuration.rules?.let { rules ->
        item {
            InfoItem(
                rules = rules
            )
        }
    }

    // Create gets an option row bound to expirationState and the navigator; edit gets a link row
    // instead, at the same position in the list.
    when (state) {
        is CreateState -> {
            item {
                OptionItem(
                    expirationState = expirationState,
                    navigator = navigator,
                    state = state,
                    configuration = configuration,
                    isEditing = isEditing
                )
            }
        }

        is EditState -> {
            item {
                LinkItem(
                    state = state,
                )
            }
        }
    }

    item {
        QuantityItem(
            context = context,
            state = state,
            isEditing = isEditing,
            navigator = navigator,
            maxPriceState = maxPriceState
        )
    }

    // The toggle row appears only for an amount of 2 or more. For example, amount 3 shows it and
    // amount 1 hides it, but isBuyAtOnce keeps whatever value the state holds.
    if (state.amount > 1) {
        item {
            ToggleItem(
                state = state,
                isEditing = isEditing
            )
        }
    }

    item {
        PriceRowItem(
            amountState = amountState,
            navigator = navigator,
            state = state,
            configuration = configuration,
            isEditing = isEditing
        )
    }

    // Only CreateState carries a currency error flag, so this row is never added while editing.
    if (state is CreateState && state.hasCurrencyError) {
        item {
            errorItem()
        }
    }

    item {
        SummaryItem(
            state = state,
            isEditing = isEditing,
            navigator = navigator,
            buyAtOnceState = buyAtOnceState
        )
    }

    item {
        DateItem(
            configuration = configuration,
            state = state,
        )
    }

    // The row is added whenever error is non-null, so an empty string still produces an error row.
    state.error?.let {
        item {
            ErrorItem(
                state = state
            )
        }
    }

    // Footer rows differ by type: create adds price and ticket-count rows, and edit adds subtotal
    // and remove rows.
    when (state) {
        is CreateState -> {
            item {
                PriceItem(
                    state = state
                )
            }

            item {
                TicketCountItem(
                    configuration = configuration,
                    context = context
                )
            }
        }

        is EditState -> {
            item {
                SubtotalItem(
                    state = state
                )
            }
            item {
                RemoveItem(
                    state = state
                )
            }
        }
    }
}
