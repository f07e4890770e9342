/*
 * Fills a lazy list with five items in call order. First come the fixed header, divider and footer
 * rows from ListItemComposables. Then a CopyEmailContent gets the retry callback and the title.
 * Last, a PollingStatusContent gets the enabled flag, the transfer status and the two remaining
 * callbacks. The order of the item calls is the order shown on screen.
 */
package app.event.ui

import androidx.compose.foundation.lazy.LazyListScope
import sell.flow.transferfirst.TicketTransferStatus

internal class LazyListContent(
    private val onRetry: () -> Unit,
    private val title: String,
    private val enabled: Boolean,
    private val settings: TicketTransferStatus,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        scope: LazyListScope
    ) {
        scope.item {
            ListItemComposables.headerItem()
        }

        scope.item {
            ListItemComposables.dividerItem()
        }

        scope.item {
            ListItemComposables.footerItem()
        }

        scope.item {
            CopyEmailContent(
                onRetry = onRetry,
                email = title
            )
        }

        scope.item {
            PollingStatusContent(
                enabled = enabled,
                event = settings,
                title = onDismiss,
                state = onConfirm
            )
        }
    }
}
