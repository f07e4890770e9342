/*
 * When invoked, writes index into selectedIndex only if it is the last position of items. With
 * three items, only index 2 writes.
 */
package app.search.ui

import androidx.compose.runtime.MutableState

@Suppress("UnusedPrivateProperty", "unused")
class LastIndexSelector(
    private val index: Int,
    private val items: List<Any?>,
    private val selectedIndex: MutableState<Int?>
) : Function1<v1.u_2, Unit> {
    override fun invoke(it: v1.u_2) {
        val lastIndex = items.size - 1
        if (index == lastIndex) {
            selectedIndex.value = index
        }
    }
}
