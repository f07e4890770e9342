package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentMenuItemBinding

/** [MenuItemViewHolder]'s factory: inflates its layout ([ComponentMenuItemBinding]) for the parent. */
class MenuItemViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentMenuItemBinding::inflate, ::MenuItemViewHolder)
}
