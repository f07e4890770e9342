package app.image2

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ComponentViewHolder
import app.ui.component.Component
import app.ui.components.ViewHolderFactory
import app.ui.resources.StringResource

/**
 * A document side's picture row: the picture at [request] once one is chosen, else the
 * [placeholder] text that says which side to add. [onChange] takes a newly chosen picture;
 * [onFailure] gets the error when the picture can't be shown; a tap on the row runs [onImageClick].
 */
data class ImageRequest(
    override val id: String,
    val placeholder: StringResource?,
    val request: Uri?,
    val onChange: (Uri?) -> Unit,
    val onFailure: (Throwable) -> Unit,
    val onImageClick: () -> Unit,
) : Component() {
    override fun createRenderer(): ViewHolderFactory = ImageRequestViewHolderFactory()
}

class ImageRequestViewHolderFactory : ViewHolderFactory {
    override fun createViewHolder(viewGroup: ViewGroup): ComponentViewHolder {
        val row = LinearLayout(viewGroup.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ImageView(context).apply { adjustViewBounds = true })
            addView(TextView(context))
        }
        return ImageRequestViewHolder(row)
    }
}

class ImageRequestViewHolder(private val row: LinearLayout) : ComponentViewHolder(row) {
    override fun bind(model: Any) {
        model as ImageRequest
        val image = row.getChildAt(0) as ImageView
        val text = row.getChildAt(1) as TextView
        text.text = model.placeholder?.resolve(row.context)
        row.setOnClickListener { model.onImageClick() }
        // A chosen picture replaces the placeholder text.
        if (model.request == null) {
            image.setImageDrawable(null)
            text.visibility = android.view.View.VISIBLE
        } else {
            try {
                image.setImageURI(model.request)
                text.visibility = android.view.View.GONE
            } catch (e: Exception) {
                model.onFailure(e)
            }
        }
    }
}
