/*
 * Dispatches on kind. Kind 0 treats the payload as the category view model and the input as a new
 * location. Any other kind sets the input's content description from the payload string, passed
 * through StringUtils.spaceAfterDigits.
 */
package app.browse

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.search.filter.Location2
import app.evleza.group.StringUtils
import kotlinx.coroutines.launch

private class CategoryStateHandler(
  private val kind: Int,
  private val payload: Any
) : (Any) -> Unit {
  override fun invoke(input: Any) {
    when (kind) {
      0 -> {
        val viewModel = payload as CategoryEntityViewModel
        val value = input as Location2
        // The location change is launched only while the state is a loaded CategoryEntity; in any
        // other state the input is dropped.
        when (val current = viewModel.mutableState.value) {
          is CategoryEntityViewModel.ViewState.CategoryEntity -> {
            viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
              changeLocation(viewModel, current, value)
            }
          }
          else -> {
          }
        }
      }
      else -> (input as SemanticsPropertyReceiver).contentDescription = StringUtils.spaceAfterDigits(payload as String)
    }
  }
}
