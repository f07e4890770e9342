/*
 * Turns Glide target callbacks into ImageState values on a producer channel: a start sends Loading
 * with progress 0, a clear sends Empty and a failure sends Failure with the error drawable, the
 * last two closing the channel.
 */
package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class DrawableTargetProducer(
    private val producerScope: ProducerScope<ImageState>
) :
    CustomTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        //successful loads are reported by the request listener
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        producerScope.trySendBlocking(ImageState.Loading())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        producerScope.trySendBlocking(ImageState.Empty.instance)
        // Once closed, later sends return a closed result instead of throwing, so any further
        // callback is dropped.
        producerScope.channel.close()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        producerScope.trySendBlocking(ImageState.Failure(errorDrawable))
        producerScope.channel.close()
    }
}
