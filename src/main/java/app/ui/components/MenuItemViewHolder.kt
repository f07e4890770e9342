/*
 * Binds a MenuItemComponent as a single-title menu row. Only fourthTextView shows text; the other
 * texts and the icon are cleared or hidden. The row is clickable only when the model has an
 * onClick.
 */
package app.ui.components

import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.MenuItemComponent
import app.ui.styling.ColorResolver
import app.ui.styling.bindOptionalText
import app.ui.styling.setShown
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentMenuItemBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class MenuItemViewHolder(
    view: View,
) : ComponentViewHolder(view) {

    override fun bind(model: Any) {
        model as MenuItemComponent
        val binding = binding as ComponentMenuItemBinding
        val context = itemView.context

        with(binding) {
            fourthTextView.text = model.title.resolve(context)
            // The text colour comes from the theme's on-surface attribute, resolved against this
            // item's context.
            fourthTextView.setTextColor(ColorResolver.resolve(context, com.dioadb.design.R.attr.dioadb_color_onSurface))
            thirdTextView.bindOptionalText(null)
            secondTextView.bindOptionalText(null)
            firstTextView.visibility = View.GONE
            iconImage.visibility = View.INVISIBLE
            iconImage.setShown(false)

            // onClick is wrapped into a function that ignores its one argument; the view listener
            // passes the clicked view into it.
            val clickAction = model.onClick?.let { action -> { _: Any? -> action() } }
            itemView.setOnClickListener(if (clickAction != null) {
                View.OnClickListener { clickAction.invoke(it) }
            } else { null })
            // With no action, the listener is removed and the row is disabled, so a recycled row
            // cannot fire an earlier item's click.
            itemView.isEnabled = clickAction != null
        }
    }
}
