/*
 * Supplies the component list with drop-down search rows by inflating that row's layout for each
 * parent.
 */
package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentDropDownSearchBinding

/** [DropDownSearchViewHolder]'s factory: inflates its layout ([ComponentDropDownSearchBinding]) for the parent. */
class DropDownSearchViewHolderFactory : ComponentViewHolderFactory {
    /**
     * Each call inflates a fresh binding that is not attached to viewGroup and returns a new
     * holder carrying it.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentDropDownSearchBinding::inflate, ::DropDownSearchViewHolder)
}
