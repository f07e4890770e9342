/*
 * Callback object that forwards the picked category to onSelected first, then sets the shared
 * phoneChanged flag to false.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.discovery.Category

class CategoryChipSelectHandler(
    val phoneChanged: MutableState<Boolean>,
    val onSelected: Function1<Category, Unit>,
) : Function1<Category, Unit> {
    override fun invoke(value: Category) {
        val category = value
        onSelected.invoke(category)
        phoneChanged.value = false
    }
}
