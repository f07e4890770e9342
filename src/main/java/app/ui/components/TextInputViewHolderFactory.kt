package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder

/** [TextInputViewHolder]'s factory: the holder inflates its own layout for the parent. */
class TextInputViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder = TextInputViewHolder(viewGroup)
}
