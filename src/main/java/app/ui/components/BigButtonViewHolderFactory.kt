/*
 * Supplies the component list with big-button rows by inflating that row's layout for each parent.
 */
package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentBigButtonBinding

/** [BigButtonViewHolder]'s factory: inflates its layout ([ComponentBigButtonBinding]) for the parent. */
class BigButtonViewHolderFactory : ComponentViewHolderFactory {
    /**
     * Each call inflates a fresh binding that is not attached to viewGroup and returns a new
     * holder carrying it.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentBigButtonBinding::inflate, ::BigButtonViewHolder)
}
