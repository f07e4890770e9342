/*
 * Renders one lazy-list row: looks up items[index] and shows its AutoBuyCard with a
 * ConfirmIdAction, remembered per handler and item so recompositions reuse one click object.
 */
package app.autobuy.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID

internal class ItemListContent(
    val onItemAction: Function2<ID, ID?, Unit>,
    val items: List<ActiveAutoBuyItem>,
) {
    @Composable
    fun Item(scope: LazyItemScope, index: Int) {
        val item = items[index]
        AutoBuyCard(item, remember(onItemAction, item) { ConfirmIdAction(onItemAction, item) })
    }
}
