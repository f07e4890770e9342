/*
 * Connects a SearchComponent to the row's search bar. Text changes go to the component's
 * searchState, and each bind sets the hint and turns the loading state off.
 */
package app.ui.components

import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.SearchComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentDropDownSearchBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class DropDownSearchViewHolder(view: View) : ComponentViewHolder(view) {

  override fun bind(model: Any) {
    val section = model as SearchComponent
    val searchBinding = binding as ComponentDropDownSearchBinding

    searchBinding.searchBar.setOnTextChangedListener(section.searchState)
    searchBinding.searchBar.apply {
      hint = section.hint
      setLoading(false)
    }
  }
}
