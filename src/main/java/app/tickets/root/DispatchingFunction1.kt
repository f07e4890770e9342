/*
 * Sends one callback to one of four behaviours, chosen by kind. Each branch casts the target and
 * value to the types it expects, and a mismatched pair throws ClassCastException.
 */
package app.tickets.root

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.sell.callbacks.ShareListingLambda
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsFragment
import app.ui.actions2.SellDraftViewModel
import app.compose.screens.DeleteDraftFileDialogData

class DispatchingFunction1(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val launcher = target as ManagedActivityResultLauncher<Array<String>, *>
                val granted = value as Boolean
                // A denied permission does nothing. When it is granted, the launcher starts with a
                // single PDF MIME type.
                if (granted) launcher.launch(arrayOf("application/pdf"))
            }
            1 -> {
                val tag = target as String?
                val receiver = value as SemanticsPropertyReceiver
                // A null tag skips the call and leaves the semantics receiver untouched.
                if (tag != null) receiver.also { F1.A_2.g(tag, it) }
            }
            2 -> {
                // This branch ignores the incoming value and uses only the fragment target.
                val fragment = target as MisaDexDetailsFragment
                val navController = Zb.a_2.b(fragment)
                navController.e(com.dallaza.android.feature.userdetails.R.id.nav_payout_bank_details, null, null)
            }
            else -> {
                val onDelete = target as ShareListingLambda
                val draftFile = value as SellDraftViewModel.DraftFileState
                onDelete(DeleteDraftFileDialogData(draftFile.id, draftFile.name))
            }
        }
    }
}
