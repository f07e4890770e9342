package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.ui.dialog.showAlertDialog
import com.dallaza.dallaza.R
import ui.button.ButtonProps

/**
 * Tells the seller that the event type sells its tickets in bundles of data.amount, so a single
 * ticket's for-sale flag can't be changed. Its only button, and dismissing it, call onConfirm.
 */
@Composable
fun BundleEltaRioDialog(
    data: BundleEltaRioDialogData,
    onConfirm: () -> Unit,
) {
    showAlertDialog(
        title = stringResource(R.string.sell_bundle_tickets_title),
        text = pluralStringResource(R.plurals.sell_bundle_tickets_description, data.amount, data.amount),
        cancelButton = ButtonProps(text = stringResource(R.string.cta_ok_done_got_it), onClick = onConfirm),
        onDismiss = onConfirm,
    )
}
