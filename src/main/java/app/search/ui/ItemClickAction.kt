/*
 * Click callback that passes the bound chip's value to onClick each time it runs.
 */
package app.search.ui

import app.browse.content.TagCategoryChip

@Suppress("unused")
class ItemClickAction(
    private val onClick: (String) -> Unit,
    private val item: TagCategoryChip
) : Function0<Unit> {
    override fun invoke() {
        onClick(item.value)
    }
}
