/*
 * Runs one of two search callbacks, chosen by kind. Kind 0 starts the activity's event intent for
 * an ID, and any other kind looks up a string in an item list by index.
 */
package app.hilt.search

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.search.SearchActivity

class SearchEventHandler(owner: Any, kind: Int) : (Any?) -> Any? {
    private val kind = kind
    private val owner = owner
    override fun invoke(input: Any?): Any? {
        when (kind) { 0 -> { return SearchEventHandler0(owner, input) } else -> { return SearchEventHandler1(owner, input) } }
    }
}
@kotlin.jvm.JvmName("SearchEventHandler0")
private fun SearchEventHandler0(owner: Any, it: Any?) {
    (owner as SearchActivity).startActivity(owner.searchRouter.buildEventIntent(it as ID))
}
@kotlin.jvm.JvmName("SearchEventHandler1")
private fun SearchEventHandler1(owner: Any, it: Any?): Any? {
    // Throws if the index is out of range or the item isn't a String.
    return (owner as app.otp.ItemsState).items[it as Int] as String
}
