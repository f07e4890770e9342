/*
 * Shows a TextComponent as a drop-down entry. The row gets the text, loses any compound drawables
 * and then takes the component's text style.
 */
package app.ui.components

import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.TextComponent
import app.ui.text.TextStyler
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentDropDownItemBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class DropDownItemViewHolder(view: View) : ComponentViewHolder(view) {

  override fun bind(model: Any) {
    val section = model as TextComponent
    val dropDownItemBinding = binding as ComponentDropDownItemBinding

    dropDownItemBinding.text.text = section.text

    val textView = dropDownItemBinding.text
    // Clears drawables that a recycled row may still carry from an earlier bind.
    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

    TextStyler.apply(textView, section.textStyle)
  }
}
