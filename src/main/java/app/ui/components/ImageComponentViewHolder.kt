/*
 * Binds an ImageComponent to an image view by picking a drawable source, adjusting margins and
 * size from the model's flags and dp values, and then making the container background transparent.
 * The image source follows a fixed priority: tintColor first, then imageUri, and otherwise an
 * empty ShapeDrawable.
 */
package app.ui.components

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ComponentViewHolder
import app.support.dpToPx
import app.ui.component.ImageComponent
import com.google.auto.factory.AutoFactory
import com.dallaza.android.ui.databinding.ComponentImageBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class ImageComponentViewHolder(
    view: View,
) : ComponentViewHolder(view) {

    override fun bind(model: Any) {
        model as ImageComponent
        val binding = binding as ComponentImageBinding

        when {
            // Here tintColor is passed to getDrawable as a drawable resource id.
            model.tintColor != null -> binding.imageView.setImageDrawable(itemView.context.getDrawable(model.tintColor))
            model.imageUri != null -> binding.imageView.setImageURI(model.imageUri)
            else -> binding.imageView.setImageDrawable(ShapeDrawable())
        }

        val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams

        // These flags only ever zero a margin; when a flag is false, the margin stays as the
        // params already hold it.
        if (model.cropToCircle) {
            params.topMargin = 0
        }
        if (model.showBorder) {
            params.bottomMargin = 0
        }
        // A null height or width leaves that dimension as it is; otherwise dpToPx converts the dp
        // value to pixels.
        model.height?.let {
            params.height = it.dpToPx()
        }
        model.width?.let {
            params.width = it.dpToPx()
        }

        // Reassigning the params applies the changed margins and size to the view.
        binding.imageView.layoutParams = params
        binding.constraintLayout.setBackgroundColor(Color.TRANSPARENT)
    }
}
