/*
 * Binds a TitleComponent to a bottom sheet title row, showing the resolved text and an icon that
 * appears only when the model carries a click action.
 */
package app.ui.components

import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.TitleComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentBottomsheetTitleBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class BottomSheetTitleViewHolder(
    view: View,
) : ComponentViewHolder(view) {

    override fun bind(model: Any) {
        model as TitleComponent
        val binding = binding as ComponentBottomsheetTitleBinding

        with(binding) {
            textView.text = model.model?.resolve(itemView.context)

            imageView.visibility = if (model.onClick != null) View.VISIBLE else View.GONE
            // The listener is always set, but onClick is read again at click time, so a null
            // action makes the tap do nothing.
            imageView.setOnClickListener { model.onClick?.invoke() }
            imageView.setImageResource(model.iconResId)
        }
    }
}
