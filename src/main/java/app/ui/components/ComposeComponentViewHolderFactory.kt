package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder

/** [ComposeComponentViewHolder]'s factory: the holder inflates its own layout for the parent. */
class ComposeComponentViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder = ComposeComponentViewHolder(viewGroup)
}
