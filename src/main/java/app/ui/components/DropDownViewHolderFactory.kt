package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentDropDownBinding

/** [DropDownViewHolder]'s factory: inflates its layout ([ComponentDropDownBinding]) for the parent. */
class DropDownViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentDropDownBinding::inflate, ::DropDownViewHolder)
}
