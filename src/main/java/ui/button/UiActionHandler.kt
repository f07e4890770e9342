/*
 * Dispatches a one-argument callback by id. Id 0 stores a ButtonState in semantics, 1 calls a
 * stored lambda and ignores the argument, 2 applies a chosen country to a form, 3 opens a media
 * picker, and any other id shows or hides a progress bar. Each branch casts env and argument to
 * the types it expects, so a mismatched pair throws ClassCastException.
 */
package ui.button

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.view.isVisible
import app.support.countryName
import com.dallaza.android.feature.userdetails.verification.kyc.document.TwoSidesDocumentFragment
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import kotlinx.coroutines.flow.update
import newevent.ui.NewEventViewModel

// Runs one of several small callbacks, chosen by [id], against the captured [env].
class UiActionHandler(
    val env: Any,
    val id: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (id) {
            0 -> {
                val env = env as ButtonState
                ((argument as SemanticsPropertyReceiver)[ButtonStateKeys.buttonStateKey] = env)
            }
            1 -> {
                (env as () -> Unit)()
            }
            2 -> {
                val env = env as NewEventViewModel
                val data = argument as String
                // countryName must return a name for the code, or the !! throws. The form then
                // keeps both the code and its name and clears venue and error.
                val code = countryName(data)!!
                env.formState.update { it.copy(countryCode = data, countryName = code, venue = null, error = null) }
            }
            3 -> {
                val env = env as TwoSidesDocumentFragment
                (env.launchMediaPicker())
            }
            else -> {
                val env = env as KycOverviewFragment
                env.binding.progressBar.isVisible = argument as Boolean
            }
        }
    }
}
