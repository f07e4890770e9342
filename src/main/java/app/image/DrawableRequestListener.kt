/*
 * Reports a successful Glide load into a producer channel as ImageState.Success and then closes
 * that channel. Failures are left to the request's target, which DrawableTargetProducer fills by
 * reporting loads that start, clear or fail.
 */
package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class DrawableRequestListener(private val producerScope: ProducerScope<ImageState>) :
    RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // trySendBlocking can block Glide's calling thread until the channel has room; closing
        // right after means no later state is delivered.
        producerScope.trySendBlocking(ImageState.Success(resource))
        producerScope.channel.close()
        //make sure the target doesn't receive the drawable too
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        //failures are reported by the target
        return false
    }
}
