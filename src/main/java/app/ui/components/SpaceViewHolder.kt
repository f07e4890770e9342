/*
 * Turns a ProgressComponent into blank vertical space: its progress value is read as a height in
 * dp and applied as the minimum height of a transparent layout.
 */
package app.ui.components

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import app.base.ComponentViewHolder
import app.ui.component.ProgressComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentSpaceBinding
import kotlin.math.roundToInt

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class SpaceViewHolder(
    view: View,
) : ComponentViewHolder(view) {

    override fun bind(model: Any) {
        model as ProgressComponent
        val binding = binding as ComponentSpaceBinding
        val context = itemView.context

        // For example, progress 24 at density 3.0 gives 72 px; because this is only a minimum,
        // taller content can still grow the layout.
        binding.spaceLayout.minimumHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.progress.toFloat(), context.resources.displayMetrics).roundToInt()
        binding.spaceLayout.setBackgroundColor(Color.TRANSPARENT)
    }
}
