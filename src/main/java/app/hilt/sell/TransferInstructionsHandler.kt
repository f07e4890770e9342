/*
 * Routes three kinds of callback through one class. Kind 0 copies an email string to the clipboard
 * from the fragment, and kind 1 switches the city entity's category. Any other kind passes a
 * throwable to the select-event view model's error handler. Each branch casts its owner and input,
 * so a mismatched pair throws ClassCastException.
 */
package app.hilt.sell

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email.TransferOnlyEmailInstructionsFragment
import app.city.entity.CityEntityViewModel
import app.city.entity.CityEntityViewModel.State.Loaded
import kotlinx.coroutines.launch

class TransferInstructionsHandler(owner: Any, kind: Int) : (Any?) -> Unit {
    private val kind = kind
    private val owner = owner
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> { TransferInstructionsHandler0(owner, input) }
            1 -> { TransferInstructionsHandler1(owner, input) }
            else -> { TransferInstructionsHandler2(owner, input) }
        }
    }
}
@kotlin.jvm.JvmName("TransferInstructionsHandler0")
private fun TransferInstructionsHandler0(owner: Any, it: Any?) {
    val fr = it as String
    val clipboardManager = (owner as TransferOnlyEmailInstructionsFragment)
        .requireActivity()
        .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    // The label only describes the clip; the copied text is the address itself.
    val clip = ClipData.newPlainText("Email address", fr)
    clipboardManager.setPrimaryClip(clip)
}
@kotlin.jvm.JvmName("TransferInstructionsHandler1")
private fun TransferInstructionsHandler1(viewModel: Any, it: Any?) {
    val cat = it as Category
    // Category changes apply only to a Loaded state; in any other state the tap is ignored.
    val s = (viewModel as CityEntityViewModel).state.value as? Loaded
    if (s != null) {
        // The Loaded state read here is passed in, so changeCategory works from this snapshot.
        viewModel.viewModelScope.launch(viewModel.analyticsTracker.dispatcher) { viewModel.changeCategory(s, cat) }
    }
}
@kotlin.jvm.JvmName("TransferInstructionsHandler2")
private fun TransferInstructionsHandler2(owner: Any, it: Any?) {
    val throwable = it as Throwable
    (owner as SelectEventViewModel).handleMutationError(throwable)
}
