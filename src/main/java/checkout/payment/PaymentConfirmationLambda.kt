/*
 * Serves as one of two callbacks, chosen by kind. Kind 0 toggles alert state for a clicked event
 * type, and any other kind fills a LazyListScope with paged event rows. The first and second
 * fields are cast on every call, so they must hold the objects that the chosen kind expects, or
 * the cast throws.
 */
package checkout.payment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import app.tallalor.ComposableSingletons
import app.tallalor.PastEventItemLambda
import kotlinx.coroutines.launch

class PaymentConfirmationLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Function1<Any?, Any> {

    override fun invoke(o: Any?): Any = when (kind) {
        0 -> {
            val viewModel = first as PaymentConfirmationViewModel
            val postPaymentActions = second as PaymentConfirmationViewModel.UiState.PostPaymentActions
            // In this mode the argument must be an ID, which is the event type being toggled.
            val eventTypeId = o as ID
            val alerts = postPaymentActions.evleZa

            // The toggle is launched on the IO dispatcher in viewModelScope, so invoke returns
            // Unit before the toggle finishes.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                alerts.toggleEltaRio(
                    eventTypeId
                )
            }
            Unit
        }

        else -> {
            // In this mode first must be the paged items, second the row click handler, and the
            // argument the list scope.
            val pagingItems = first as v4.d_2<*>
            val onItemClick = second as (ID) -> Unit
            val scope = o as LazyListScope
            val itemCount = pagingItems.c()

            scope.items(
                count = itemCount,
                itemContent = composableLambdaInstance(
                    -1381280015, true,
                    PastEventItemLambda(
                        pagingItems,
                        onItemClick,
                    )
                )
            )
            // A placeholder item is always appended after the paged rows, even when the item count
            // is zero.
            scope.item(content = ComposableSingletons.itemPlaceholder)
        }
    }
}
