/*
 * Starts a category load without waiting for it: startCategory runs in viewModelScope on the main
 * dispatcher, so clearing the view model cancels it.
 */
package app.browse

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.discovery.Category
import kotlinx.coroutines.launch

private fun entityPageLoad(viewModel: CategoryEntityViewModel, category: Category) {
  viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
    startCategory(viewModel, category)
  }
}
