/*
 * Pushes each new state's items into the fragment's adapter and marks the list empty when the
 * state is Leading.
 */
package app.fragment

import recycler.setEmpty
import view.decor.FieldGroup

internal class AlertsStateObserver(val fragment: EvleZaFragment) : (FieldGroup) -> Unit {
  override fun invoke(uiState: FieldGroup) {
    fragment.adapter.setItems(uiState.items)
    setEmpty(
      fragment.viewBinding.recyclerView,
      uiState is FieldGroup.Leading,
    )
  }
}
