/*
 * Click callback that calls onSelect only when category differs from selected, so tapping the
 * current choice does nothing.
 */
package app.discovery2

import com.dallaza.android.core.model.discovery.Category

class CategorySelectAction(
    val category: Category,
    val selected: Category,
    val onSelect: (Category) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (category != selected) onSelect(category)
    }
}
