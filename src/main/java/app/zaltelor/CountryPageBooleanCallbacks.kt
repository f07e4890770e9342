/*
 * Routes one-argument callbacks by kind. Kind 0 relaunches the country page with a new genre set,
 * kind 1 runs a plain action only when it receives true, and kind 2 sets whether a help sheet can
 * be cancelled. Any other kind stores a device info record and counts down a waiting latch.
 */
package app.zaltelor

import androidx.lifecycle.viewModelScope
import app.deviceinfo.InfoRecord
import com.dallaza.android.feature.help.HelpFragment
import kotlinx.coroutines.launch

class CountryPageBooleanCallbacks(
    private val kind: Int,
    private val owner: Any,
) : (Any) -> Unit {
    override fun invoke(update: Any) {
        when (kind) {
            0 -> {
                val viewModel = owner as CountryViewModel
                val genres = update as Set<String>
                val previous = viewModel.uiState.value
                // Genre changes are dropped unless the page has loaded successfully, because the
                // continuation is handed that Success state.
                if (previous is CountryViewModel.UiState.Success) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = ChangeGenresContinuation(viewModel, previous, genres),
                    )
                }
            }
            1 -> if (update as Boolean) (owner as Function0<Unit>).invoke()
            2 -> {
                (owner as HelpFragment).setCancelable(update as Boolean)
            }
            else -> {
                val provider = owner as InfoProvider
                provider.info = update as InfoRecord
                // countDown runs after the record is assigned, so a thread released by the latch
                // reads the new info.
                provider.ready.countDown()
            }
        }
    }
}
