package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.ComponentHtmlBinding

/** [HtmlViewHolder]'s factory: inflates its layout ([ComponentHtmlBinding]) for the parent. */
class HtmlViewHolderFactory : ComponentViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, ComponentHtmlBinding::inflate, ::HtmlViewHolder)
}
