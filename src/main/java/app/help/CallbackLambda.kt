/*
 * Dispatches one-argument callbacks by id, so one class can act as several different handlers.
 * Each branch casts both the receiver and the argument to the types it expects. A mismatched
 * pairing throws a ClassCastException.
 */
package app.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.zaltelor.CountryViewModel
import app.errors.showErrorSnackbar
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.feature.help.HelpFragment
import kotlinx.coroutines.launch

// Shared one-argument callback; `id` selects which action runs on `receiver`.
class CallbackLambda public constructor(
    val receiver: Any,
    val id: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (id) {
            0 -> {
                val url = p0 as String
                val context: Context = (receiver as HelpSheetHost).context
                val parsedUrl: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, parsedUrl)
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            1 -> {
                val category = p0 as Category
                val viewModel: CountryViewModel = receiver as CountryViewModel
                val currentState = viewModel.mutableState.value
                // Category changes are dropped unless the state is Success. That Success snapshot
                // is passed to changeCategory on the tracker's dispatcher.
                if (currentState is CountryViewModel.UiState.Success) {
                    viewModel.viewModelScope.launch(viewModel.tracker.dispatcher) {
                        viewModel.changeCategory(currentState, category)
                    }
                }
            }

            else -> {
                // Every id other than 0 or 1 lands here and expects a Throwable and a HelpFragment
                // receiver.
                val it = p0 as Throwable
                val fragment: HelpFragment = receiver as HelpFragment
                showErrorSnackbar(fragment, it)
            }
        }
    }
}
