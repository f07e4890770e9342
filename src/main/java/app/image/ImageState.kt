/*
 * Image load states. Empty is one shared instance behind a private constructor, and Loading
 * carries progress defaulting to 0. Success and Failure may each hold a null drawable.
 */
package app.image

import android.graphics.drawable.Drawable

sealed class ImageState {

    class Empty private constructor() :
        ImageState() {
        companion object {
            val instance = Empty()
        }
    }

    data class Loading(
        val progress: Float = 0F
    ) :
        ImageState()

    data class Success(
        val drawable: Drawable?
    ) :
        ImageState()

    data class Failure(
        val errorDrawable: Drawable?
    ) :
        ImageState()

}
