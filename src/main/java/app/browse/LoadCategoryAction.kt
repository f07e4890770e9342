package app.browse

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.discovery.Category
import kotlinx.coroutines.launch

/** Starts loading [category] in the view model's scope on the main dispatcher. */
private class LoadCategoryAction(
  private val viewModel: CategoryEntityViewModel,
  private val category: Category
) : () -> Unit {
  /**
   * Each call launches a new coroutine; earlier loads are not cancelled.
   */
  override fun invoke() {
    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
      startCategory(viewModel, category)
    }
  }
}
