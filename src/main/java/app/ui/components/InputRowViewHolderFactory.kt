package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentInputRowBinding

/** [InputRowViewHolder]'s factory: inflates its layout ([ComponentInputRowBinding]) for the parent. */
class InputRowViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentInputRowBinding::inflate, ::InputRowViewHolder)
}
