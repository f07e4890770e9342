/*
 * Shows a CardComponent as a drop-down field in a text input layout. The model text becomes the
 * hint and secondaryModel becomes the shown value. count, when set, is a drawable resource for the
 * trailing icon. onClick becomes the tap action, and extra becomes an error message.
 */
package app.ui.components

import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.CardComponent
import androidx.appcompat.content.res.AppCompatResources as ColorResources
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.R as DesignR
import com.dallaza.android.ui.databinding.ComponentDropDownBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class DropDownViewHolder(view: View) : ComponentViewHolder(view) {

  override fun bind(model: Any) {
    val section = model as CardComponent
    val context = itemView.context
    val dropDownBinding = binding as ComponentDropDownBinding
    val inputLayout = dropDownBinding.textInputLayout
    val inputEditText = dropDownBinding.textInputEditText

    inputLayout.hint = section.model?.resolve(context)
    inputEditText.setText(section.secondaryModel?.resolve(context))

    // If a custom icon is used, load and pass it
    val iconRes = section.count
    // With no count, the trailing icon falls back to the down-arrow drawable.
    val icon = if (iconRes != null) context.getDrawable(iconRes) else context.getDrawable(DesignR.drawable.ic_arrow_down_24)

    inputEditText.isSelected = false
    inputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

    // A null onClick sets a null listener, which removes any listener left on a recycled row.
    inputEditText.setOnClickListener(section.onClick?.let { onClick -> View.OnClickListener { onClick() } })

    // When an extra is specified, assume error
    val extra = section.extra
    if (extra != null) {
      inputLayout.isErrorEnabled = true
      inputLayout.error = extra.resolve(context)
    } else {
      // Without an error, the stroke colour and error state are reset so a recycled row drops a
      // previous error. If the colour list cannot be loaded, the stroke is left as it was.
      ColorResources.getColorStateList(context, DesignR.color.primary_transparent)?.let {
        inputLayout.setBoxStrokeColorStateList(it)
      }
      inputLayout.isErrorEnabled = false
      inputLayout.error = null
    }
  }
}
