package app.ui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.ComponentViewHolder

/**
 * The factory a component's view holder names in `@AutoFactory(implementing =
 * ComponentViewHolderFactory::class)`: the [ViewHolderFactory] that builds that holder for a
 * parent. Each `XViewHolderFactory` beside it is the factory of holder `X`.
 */
interface ComponentViewHolderFactory : ViewHolderFactory

/**
 * Builds a holder that takes its item view: inflates the layout's binding (not attached to
 * [parent], which only gives the layout params), hands its root to [holder] and sets the holder's
 * binding, which its bind casts to the layout's binding type.
 */
internal inline fun <B : ViewBinding> inflateHolder(
    parent: ViewGroup,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    holder: (View) -> ComponentViewHolder,
): ComponentViewHolder {
    val binding = inflate(LayoutInflater.from(parent.context), parent, false)
    return holder(binding.root).also { it.binding = binding }
}
