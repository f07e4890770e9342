/*
 * Builds the payouts lazy list. Invoking the object on a LazyListScope adds rows in a fixed order:
 * an optional KYC row, the cashout description and the payout method row. Only for loaded payouts,
 * it then adds a header, followed by either the empty card or one row per payout and an optional
 * load-more block. The states are vals captured at construction, so the rows change only when a
 * new instance is built.
 */
package app.ui.compose4

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.compose4.PayoutsViewModel.KycState
import app.ui.compose4.PayoutsViewModel.PayoutMethodState
import app.ui.compose4.PayoutsViewModel.PayoutsState

class PayoutsListContent(
    private val headerState: KycState,
    private val contentState: PayoutsState,
    private val onHeaderClick: () -> Unit,
    private val onPayoutClick: (String) -> Unit,
    private val onFooterClick: () -> Unit,
    private val infoState: PayoutMethodState,
    private val onInfoClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // This row is added only for KycState.Unverified; its button starts identity verification.
        // Any other KYC state adds nothing here.
        if (headerState is KycState.Unverified) {
            lazyListScope.item {
                // Builds the row content and calls it with the item scope as receiver. Its retry
                // action is onFooterClick.
                ErrorItemContent(
                    onRetry = onFooterClick,
                )(this)
            }
        }

        lazyListScope.item(content = PayoutsComposables.titleItem)
        lazyListScope.item {
            PayoutMethodItemContent(
                payoutMethodState = infoState,
                onEditClick = onInfoClick,
            )(this)
        }

        (contentState as? PayoutsState.Payouts)?.let { state ->
            val payouts = state.payouts
            // This is reached only for PayoutsState.Payouts. Any other state ends the list at the
            // payout method row.
            lazyListScope.item(content = PayoutsComposables.headerItem)

            if (payouts.isEmpty()) {
                lazyListScope.item(content = PayoutsComposables.emptyStateItem)
            } else {
                payouts.forEach { payout ->
                    lazyListScope.item {
                        // Each payout gets its own row, so n payouts add n items in list order.
                        PayoutItemContent(payout, onPayoutClick)(this)
                    }
                }

                // Example: Unverified KYC and three payouts with canLoadMore set give 10 rows.
                // These are the KYC row, title, method, header, three payouts, spacer, load-more
                // and footer spacer.
                if (state.canLoadMore) {
                    lazyListScope.item(content = PayoutsComposables.spacerItem)
                    lazyListScope.item {
                        // Receives the whole loaded state, and its load-more action is
                        // onHeaderClick.
                        LoadMoreItem(
                            state = state,
                            onLoadMore = onHeaderClick,
                        )(this)
                    }
                    lazyListScope.item(content = PayoutsComposables.footerSpacerItem)
                }
            }
        }
    }
}
