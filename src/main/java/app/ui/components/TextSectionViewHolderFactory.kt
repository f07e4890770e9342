package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentTextBinding

/** [TextSectionViewHolder]'s factory: inflates its layout ([ComponentTextBinding]) for the parent. */
class TextSectionViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentTextBinding::inflate, ::TextSectionViewHolder)
}
