package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder

/** [DateRangeViewHolder]'s factory: the holder inflates its own layout for the parent. */
class DateRangeViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder = DateRangeViewHolder(viewGroup)
}
