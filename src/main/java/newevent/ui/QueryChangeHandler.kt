/*
 * Sets the boolean state to false, then forwards each query to the search callback.
 */
package newevent.ui

import androidx.compose.runtime.MutableState

internal class QueryChangeHandler(
  private val queryState: MutableState<Boolean>,
  private val onSearch: (String) -> Unit,
) : (String) -> Unit {
  override fun invoke(query: String) {
    queryState.value = false
    onSearch(query)
  }
}
