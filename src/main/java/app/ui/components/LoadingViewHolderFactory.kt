package app.ui.components

import android.view.ViewGroup
import app.base.ComponentViewHolder
import com.dallaza.android.ui.databinding.SectionLoadingBinding

/** [LoadingViewHolder]'s factory: inflates its layout ([SectionLoadingBinding]) for the parent. */
class LoadingViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder =
        inflateHolder(viewGroup, SectionLoadingBinding::inflate, ::LoadingViewHolder)
}
