/*
 * Supplies the component list with bottom-sheet title rows by inflating that row's layout for each
 * parent.
 */
package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentBottomsheetTitleBinding

/** [BottomSheetTitleViewHolder]'s factory: inflates its layout ([ComponentBottomsheetTitleBinding]) for the parent. */
class BottomSheetTitleViewHolderFactory : ComponentViewHolderFactory {
    /**
     * Each call inflates a fresh binding that is not attached to viewGroup and returns a new
     * holder carrying it.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentBottomsheetTitleBinding::inflate, ::BottomSheetTitleViewHolder)
}
