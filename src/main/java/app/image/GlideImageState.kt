package app.image

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Runs [requestBuilder] into a target and hands each state it reports (loading, then success or
 * failure, which end the request) to [content], drawn in a box with [modifier]. A new model or
 * request starts over from Empty.
 */
@Composable
fun EventCreatedEffect(
    model: Any?,
    requestBuilder: RequestBuilder<Drawable>,
    modifier: Modifier,
    content: @Composable (ImageState) -> Unit
) {
    val imageState by produceState<ImageState>(ImageState.Empty.instance, model, requestBuilder) {
        callbackFlow {
            val target = requestBuilder.listener(DrawableRequestListener(this)).into(DrawableTargetProducer(this))
            awaitClose { target.request?.takeIf { it.isRunning }?.clear() }
        }.collect { value = it }
    }
    Box(modifier) { content(imageState) }
}

/**
 * A loading or error placeholder: a painter, or a drawable resource id; anything else (null, 0)
 * draws nothing.
 */
@Composable
fun PlaceholderImage(
    placeholder: Any?,
    modifier: Modifier,
    contentAlignment: Alignment,
    contentScale: ContentScale,
    contentDescription: String?
) {
    val painter = when (placeholder) {
        is Painter -> placeholder
        is Int -> if (placeholder != 0) painterResource(placeholder) else null
        else -> null
    }
    if (painter != null) {
        Image(painter, contentDescription, modifier, contentAlignment, contentScale)
    }
}
