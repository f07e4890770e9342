/*
 * A no-argument callback that launches loadFlags in viewModelScope on the view model's IO
 * dispatcher, returning at once.
 */
package editlisting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelActionRef2(private val viewModel: ListingOverviewViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.loadFlags() }
  }
}
