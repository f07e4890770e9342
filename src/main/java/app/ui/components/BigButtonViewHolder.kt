/*
 * Binds a BigButtonComponent to a big button, setting its resolved text, its state, equal top and
 * bottom margins from verticalPadding in dp, and a click listener built from the model. bind casts
 * both the model and the inherited binding, so the holder must only get BigButtonComponent items
 * with a ComponentBigButtonBinding.
 */
package app.ui.components

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import app.base.ComponentViewHolder
import app.ui.component.BigButtonComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentBigButtonBinding
import kotlin.math.roundToInt

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class BigButtonViewHolder(
    view: View,
) : ComponentViewHolder(view) {

    override fun bind(model: Any) {
        model as BigButtonComponent
        val binding = binding as ComponentBigButtonBinding
        val context = itemView.context

        with(binding.bigButton) {
            // A null model text becomes an empty string, so a recycled button never keeps the
            // previous label.
            text = model.model?.resolve(context) ?: ""
            state = model.state

            val params = layoutParams as LinearLayout.LayoutParams
            // verticalPadding is dp converted to pixels and rounded; 8 dp at density 2.0 gives 16
            // px on each edge.
            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.verticalPadding.toFloat(), context.resources.displayMetrics).roundToInt()
            params.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.verticalPadding.toFloat(), context.resources.displayMetrics).roundToInt()
            layoutParams = params

            setOnClickListener(ButtonCallbackClickListener(model))
        }
    }
}
