package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentSpaceBinding

/** [SpaceViewHolder]'s factory: inflates its layout ([ComponentSpaceBinding]) for the parent. */
class SpaceViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentSpaceBinding::inflate, ::SpaceViewHolder)
}
