/*
 * Shows the payment-receipt alert sheet: a loading placeholder while loading, otherwise a closable
 * bottom sheet. The mutable states are owned by the caller and shared with it. The close action
 * gets the dialog-visibility and alert-holder states. A toggle button appears only when an alert
 * is set and not yet confirmed.
 */
package checkout.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBarBottomSheet
import app.dialog.ContentVariant
import app.dialog.GhostButton
import app.dialog.PaymentLoadingState
import com.dallaza.android.core.model.id.ID

class AlertSheetSection(
    private val loading: Boolean,
    private val dialogVisibleState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val alertHolder: MutableState<Boolean>,
    private val alertState: MutableState<EventConfirmDetails?>,
    private val onToggle: (ID) -> Unit,
    private val confirmedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        if (loading) {
            PaymentLoadingState(text = stringResource(R.string.payment_receipt_alert_sheet_title))
        } else {
            // Keyed only on dialogVisibleState and onDismiss, so a different alertHolder instance
            // keeps the CloseAction already cached.
            val onCloseClick = remember(dialogVisibleState, onDismiss) {
                CloseAction(dialogVisibleState, alertHolder, onDismiss)
            }
            CloseAppBarBottomSheet(
                onCloseClick = onCloseClick,
                variant = ContentVariant.PrimaryVariant.Instance,
                content = {
                    alertState.value?.let {
                        if (!confirmedState.value) {
                            // The click lambda is remembered per onToggle and alert, so
                            // recomposition reuses it; it passes that alert's eventId.
                            GhostButton(
                                stringResource(R.string.payment_receipt_alert_switch_title),
                                remember(onToggle, it) { { onToggle(it.eventId) } }
                            )
                        }
                    }
                }
            )
        }
    }
}
