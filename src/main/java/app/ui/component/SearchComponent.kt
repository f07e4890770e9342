/*
 * Holds an optional query receiver and hint; the id is fixed to "SEARCH", so every instance shares
 * it.
 */
package app.ui.component

import app.optionspicker.SearchQueryReceiver
import app.ui.components.SearchViewHolder
import app.ui.components.ViewHolderFactory

class SearchComponent(val searchState: SearchQueryReceiver?, val hint: String?) : Component() {
    override val id: String = "SEARCH"
    override fun createRenderer(): ViewHolderFactory = SearchViewHolder()
}
