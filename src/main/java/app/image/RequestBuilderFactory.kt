/*
 * Wraps model in a composable lambda that builds a Glide request only when invoked.
 */
package app.image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import com.bumptech.glide.RequestBuilder

fun RequestBuilderFactory(
    model: Any?
): @Composable () -> RequestBuilder<Drawable> = {
    glideRequestBuilder(model)
}
