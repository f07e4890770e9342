/*
 * Fills a LazyListScope with the confirmation rows in a fixed order. First comes the action-button
 * row, then a spacer, then an EventTypeAlertListItem row only when uiState.entrance is non-empty.
 * After that comes a second spacer, then a PaymentAlertItem row only when uiState.nonEntrance is
 * non-empty. The button row gets the redirect and cancel flags and both click handlers. Each alert
 * row gets its own MutableState holder, the shared uiState, the cancel flag and the item click
 * callback.
 */
package checkout.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Implementing Function1 lets an instance be passed directly wherever a LazyListScope builder
 * lambda is expected.
 */
class PaymentConfirmationItemsLambda(
    private val uiState: PaymentConfirmationViewModel.EvleZa,
    private val uiStateHolder: MutableState<Any?>,
    private val alertsHolder: MutableState<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val hasRedirect: Boolean,
    private val hasCancel: Boolean
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // A null key makes the list fall back to position-based item identity.
        scope.item(
            content = composableLambdaInstance(
                979903034,
                true,
                ActionButtonItem(
                    hasRedirect,
                    hasCancel,
                    onPrimaryClick,
                    onSecondaryClick
                )
            ),
            key = null
        )

        // Both spacers are always added, even when the rows around them are absent. An empty
        // uiState therefore still yields the button followed by two spacers.
        val tempItem = PaymentConfirmationComposables.spacerItemLambda
        scope.item(content = tempItem)

        // The entrance row is added only when there are entries, so an empty list adds no row at
        // all.
        if (uiState.entrance.isNotEmpty()) {
            scope.item(
                content = composableLambdaInstance(
                    -1156988865,
                    true,
                    EventTypeAlertListItem(
                        uiStateHolder,
                        uiState,
                        hasCancel,
                        onItemClick
                    )
                ),
                key = null
            )
        }

        val tempItemAlt = PaymentConfirmationComposables.spacerItemLambdaAlt
        scope.item(content = tempItemAlt)

        if (uiState.nonEntrance.isNotEmpty()) {
            scope.item(
                content = composableLambdaInstance(
                    -590072152,
                    true,
                    PaymentAlertItem(
                        alertsHolder,
                        uiState,
                        hasCancel,
                        onItemClick
                    )
                ),
                key = null
            )
        }
    }
}
