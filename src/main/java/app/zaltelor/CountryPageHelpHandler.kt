/*
 * Handles a selected item by kind. Kind 0 re-sorts the events of a loaded country page and kind 1
 * runs a plain action, ignoring the item. Any other kind closes the help sheet and opens a message
 * composer prefilled with the resolved article text.
 */
package app.zaltelor

import androidx.lifecycle.viewModelScope
import app.eventtickets.EventSorting
import app.text.ArticleArgs
import com.dallaza.android.feature.help.HelpFragment
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch

class CountryPageHelpHandler(
    private val kind: Int,
    private val owner: Any,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                val viewModel = owner as CountryViewModel
                val sorting = item as EventSorting
                val previous = viewModel.uiState.value
                // A sort choice made before the page has loaded, or after an error, is discarded.
                if (previous is CountryViewModel.UiState.Success) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = ChangeEventsSortingContinuation(viewModel, previous, sorting),
                    )
                }
            }
            1 -> (owner as Function0<Unit>).invoke()
            else -> {
                val fragment = owner as HelpFragment
                val article = item as ArticleArgs
                fragment.dismiss()
                // Reading the lateinit manager fails fast when it has not been injected.
                fragment.intercomManager
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached to a context at this point.
                val resolved = article.resolve(fragment.requireContext()).toString()
                Intercom.client().displayMessageComposer(resolved)
            }
        }
    }
}
