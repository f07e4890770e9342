/*
 * A String callback that launches copyEmailTapped with its argument in viewModelScope on the view
 * model's IO dispatcher, returning at once.
 */
package editlisting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CopyEmailAdapter(private val viewModel: ListingOverviewViewModel) : (String) -> Unit {
  override fun invoke(p0: String) {
    viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.copyEmailTapped(p0) }
  }
}
