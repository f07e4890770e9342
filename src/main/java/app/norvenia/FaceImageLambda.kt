/*
 * Runs one of three callbacks chosen by kind. Kind 0 sets a boolean held by target to false
 * whatever value it receives, and kind 1 adds one Image row to a lazy list for each face image
 * taken from a FaceDetectorTransitioner. Any other kind reports whether the candidate passes
 * isValid. Kinds 0 and 1 return Unit, and the last returns a Boolean.
 */
package app.norvenia

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.asImageBitmap
import com.stripe.android.identity.states.FaceDetectorTransitioner

class FaceImageLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val showCloseIcon = target as L0.n0_2<Boolean>
                p1 as Boolean
                showCloseIcon.value = false
                return Unit
            }
            1 -> {
                val viewState = target as rf.c_2
                val receiver = p1 as LazyListScope
                val viewData = (viewState.c as FaceDetectorTransitioner).e()
                val croppedFaceImages = viewData.map { (_, faceDetectionViewData) ->
                    // Mirror the captured image horizontally.
                    val image = faceDetectionViewData.a.a
                    val width = image.width
                    val height = image.height
                    val matrix = Matrix()
                    // The flip uses the full source rectangle, so the new bitmap has the same size
                    // as the source; for example, 640x480 stays 640x480, and filtering is off.
                    matrix.preScale(-1f, 1f)
                    Bitmap.createBitmap(image, 0, 0, width, height, matrix, false)
                }
                // A null content description marks each image as decorative for accessibility
                // services.
                receiver.items(croppedFaceImages) { bitmap ->
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                    )
                }
                return Unit
            }
            else -> {
                target as vh.u_2
                val candidate = p1 as vh.f2_2
                // Stays true unless isValid returns false.
                var valid = true
                if (!candidate.isValid()) {
                    candidate.isValid()
                    valid = false
                }
                return valid
            }
        }
    }
}
