/*
 * Closes the draft bottom sheet on either answer, then acts only on a confirmed one.
 */
package app.support

import androidx.lifecycle.viewModelScope
import app.sell.confirmation.DraftBottomsheetFragment
import kotlinx.coroutines.launch

class HighRiskHandler(private val fragment: DraftBottomsheetFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        fragment.dismiss()
        val viewModel = fragment.activityViewModel
        if (confirmed) {
            // The activity view model's scope keeps this running after the sheet is dismissed.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                viewModel.confirmHighRisk()
            }
        }
    }
}
