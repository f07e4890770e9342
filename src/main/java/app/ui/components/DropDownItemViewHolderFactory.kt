/*
 * Supplies the component list with drop-down item rows by inflating that row's layout for each
 * parent.
 */
package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentDropDownItemBinding

/** [DropDownItemViewHolder]'s factory: inflates its layout ([ComponentDropDownItemBinding]) for the parent. */
class DropDownItemViewHolderFactory : ComponentViewHolderFactory {
    /**
     * Each call inflates a fresh binding that is not attached to viewGroup and returns a new
     * holder carrying it.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentDropDownItemBinding::inflate, ::DropDownItemViewHolder)
}
