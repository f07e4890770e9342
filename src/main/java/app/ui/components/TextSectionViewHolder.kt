/*
 * Binds a ButtonComponent as two text views: the resolved icon text goes to secondTextView and the
 * resolved model text goes to firstTextView, each with its own text appearance. The enabled flag
 * chooses centred or start alignment, onClick decides whether the first text is clickable, and
 * minWidth sets a bottom margin under the second text.
 */
package app.ui.components

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.base.ComponentViewHolder
import app.ui.component.ButtonComponent
import app.ui.styling.bindOptionalText
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentTextBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class TextSectionViewHolder(
    view: View,
) : ComponentViewHolder(view) {

    override fun bind(model: Any) {
        model as ButtonComponent
        val binding = binding as ComponentTextBinding
        val context = itemView.context
        val header = model.icon?.resolve(context)
        val title = model.model?.resolve(context)

        with(binding) {
            secondTextView.bindOptionalText(header)
            firstTextView.bindOptionalText(title)
            secondTextView.setTextAppearance(model.iconAppearance)
            firstTextView.setTextAppearance(model.labelAppearance)

            // When enabled is true both texts are centred; when false both align to the start.
            if (model.enabled) {
                firstTextView.gravity = Gravity.CENTER
                secondTextView.gravity = Gravity.CENTER
            } else {
                firstTextView.gravity = Gravity.START
                secondTextView.gravity = Gravity.START
            }

            if (model.onClick != null) {
                firstTextView.setOnClickListener(CallbackClickListener(model))
            } else {
                // Clearing the listener stops a recycled row from keeping an earlier item's click.
                firstTextView.setOnClickListener(null)
            }

            val column2 = secondTextView.layoutParams as LinearLayout.LayoutParams
            // minWidth is converted from dp and truncated, not rounded; 3 dp at density 1.75 gives
            // 5.25, which is stored as 5.
            column2.bottomMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.minWidth.toFloat(), context.resources.displayMetrics).toInt()
            secondTextView.layoutParams = column2
        }
    }
}
