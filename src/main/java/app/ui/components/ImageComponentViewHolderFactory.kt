/*
 * Supplies the component list with image rows by inflating that row's layout for each parent.
 */
package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentImageBinding

/** [ImageComponentViewHolder]'s factory: inflates its layout ([ComponentImageBinding]) for the parent. */
class ImageComponentViewHolderFactory : ComponentViewHolderFactory {
    /**
     * Each call inflates a fresh binding that is not attached to viewGroup and returns a new
     * holder carrying it.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentImageBinding::inflate, ::ImageComponentViewHolder)
}
