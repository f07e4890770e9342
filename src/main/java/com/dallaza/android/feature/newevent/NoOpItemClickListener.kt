/*
 * An item click listener that ignores every click. SimilarEventsFragment installs it on its
 * adapter so list taps have no effect.
 */
package com.dallaza.android.feature.newevent

import com.dallaza.android.ui.BaseComponentsAdapter
import com.dallaza.android.ui.components.action.UserActionType
import com.dallaza.android.ui.components.item.ItemType

object NoOpItemClickListener : BaseComponentsAdapter.ItemClickListener {
    override fun onItemClick(itemType: ItemType, itemId: Int, userActionType: UserActionType) {
        // DO NOTHING
    }
}
