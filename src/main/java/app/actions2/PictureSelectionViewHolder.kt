/*
 * Binds an ImageRequest to a picture-selection row: a set uri shows the chosen image, while a null
 * uri shows a placeholder with a hint and a select button, and either view's click calls
 * onImageClick.
 */
package app.actions2

import android.view.View
import app.base.ComponentViewHolder
import app.image2.ImageRequest
import app.ui.components.ViewHolderFactory
import com.google.auto.factory.AutoFactory
import com.dallaza.android.feature.userdetails.databinding.ComponentPictureSelectionBinding
import views.setOnClick

@AutoFactory(implementing = [ViewHolderFactory::class])
class PictureSelectionViewHolder(view: View) :
    ComponentViewHolder<ComponentPictureSelectionBinding>(view) {
    override fun onBindViewHolder(model: Any) {
        // Any other model type throws ClassCastException here.
        val photo = model as ImageRequest
        with(binding) {
            if (photo.uri != null) {
                pictureView.setImageURI(photo.uri)
                // Both groups' visibility is set on every bind, because a recycled holder may
                // still show the other state.
                selectedGroup.visibility = View.VISIBLE
                placeholderGroup.visibility = View.GONE
                imageView.setOnClick { photo.onImageClick() }
            } else {
                placeholderGroup.visibility = View.VISIBLE
                selectedGroup.visibility = View.GONE
                hintText.text = photo.placeholderText?.resolve(itemView.context)
                selectButton.setOnClick { photo.onImageClick() }
            }
        }
    }
}
