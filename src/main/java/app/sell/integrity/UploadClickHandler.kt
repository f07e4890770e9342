/*
 * Dispatches by arity. Arity 1 runs a DeferredAction. Arity 0 starts an upload of the picked Uri.
 * Any other arity opens contact help and finishes the activity.
 */
package app.sell.integrity

import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.help.HelpFragment
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment
import kotlinx.coroutines.launch
import sheet.DeferredAction

class UploadClickHandler(
    val receiver: Any?,
    val arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (arity) {
        1 -> {
            val p1 = p1 as Void?
            (receiver as DeferredAction).invoke()
        }
        
        0 -> {
            val p1 = p1 as android.net.Uri
            (receiver as TicketUploadFragment).viewModel.let { viewModel ->
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.tryUploadCoroutine(p1) }
            }
            kotlin.Unit
        }
        
        else -> {
            val p1 = p1 as kotlin.Unit
            (receiver as HelpFragment).let {
                val intent = it.openContactHelpIntentFactory.createIntent()
                it.requireActivity().startActivity(intent)
                // finish comes after startActivity, so the contact intent has already been started
                // when the activity closes.
                it.requireActivity().finish()
            }
        }
        
    }
}
