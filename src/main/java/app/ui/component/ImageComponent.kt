/*
 * Describes an image with optional tint, URI, width and height, all defaulting to null, plus
 * circle-crop and border flags that default to false.
 */
package app.ui.component

import android.net.Uri
import app.ui.components.ImageComponentViewHolderFactory
import app.ui.components.ViewHolderFactory

class ImageComponent(
    override val id: String,
    val tintColor: Int? = null,
    val imageUri: Uri? = null,
    val cropToCircle: Boolean = false,
    val showBorder: Boolean = false,
    val width: Int? = null,
    val height: Int? = null
) : Component() {
    override fun createRenderer(): ViewHolderFactory = ImageComponentViewHolderFactory()
}
