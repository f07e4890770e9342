/*
 * Draws Glide-loaded images in Compose, alongside three helpers. GlideImage fills in placeholder
 * slots and forwards to GlideImageContent, which builds a request and hands it to
 * EventCreatedEffect, drawing whichever ImageState that reports. rememberModalSheetState pairs a
 * hidden bottom sheet with keyboard visibility, repeatSuspend retries after inner cancellation,
 * and construct supplies maps for Gson.
 */
package app.image

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap
import app.sheet.KeyboardState
import app.sheet.ModalSheetState
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.google.gson.internal.ObjectConstructor
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

object GlideImageComposables : ObjectConstructor<Any> {

    @Composable
    fun GlideImage(
        model: Any?,
        modifier: Modifier,
        optionsFactory: @Composable () -> RequestOptions = { LocalRequestOptions.current ?: RequestOptions() },
        contentAlignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        contentDescription: String? = null,
        loadingPlaceholder: Any? = null,
        errorPlaceholder: Any? = null,
        @DrawableRes previewPlaceholder: Int = 0,
    ) {
        // Alpha is fixed at 1 with no color filter; both slots ignore their state argument and
        // draw PlaceholderImage with the caller's layout arguments, differing only in the
        // placeholder passed.
        GlideImageContent(
            model,
            modifier,
            { glideRequestBuilder(model) },
            optionsFactory,
            contentAlignment,
            contentScale,
            contentDescription,
            1F,
            null,
            previewPlaceholder,
            { _: ImageState.Loading ->
                PlaceholderImage(
                    loadingPlaceholder,
                    modifier,
                    contentAlignment,
                    contentScale,
                    contentDescription
                )
            },
            { _: ImageState.Failure ->
                PlaceholderImage(
                    errorPlaceholder,
                    modifier,
                    contentAlignment,
                    contentScale,
                    contentDescription
                )
            }
        )
    }

    @Composable
    fun GlideImageContent(
        model: Any?,
        modifier: Modifier,
        requestBuilderFactory: @Composable () -> RequestBuilder<Drawable> = RequestBuilderFactory(model),
        optionsFactory: @Composable () -> RequestOptions = DefaultRequestOptionsProvider,
        contentAlignment: Alignment = Alignment.Center,
        contentScale: ContentScale,
        contentDescription: String? = null,
        alpha: Float = 1F,
        colorFilter: ColorFilter? = null,
        @DrawableRes previewPlaceholder: Int = 0,
        loading: (@Composable (ImageState.Loading) -> Unit)? = null,
        failure: @Composable (ImageState.Failure) -> Unit
    ) {
        // Previews (inspection mode) skip Glide and draw the resource; with previewPlaceholder
        // left at 0 a preview falls through to the normal request path.
        if (LocalInspectionMode.current && previewPlaceholder != 0) {
            Image(
                painterResource(previewPlaceholder),
                contentDescription,
                modifier,
                contentAlignment,
                contentScale,
                alpha,
                colorFilter
            )
        } else {
            // Rebuilt on each recomposition, in order: factory, then options, then model.
            val requestBuilder = requestBuilderFactory()
                .apply(optionsFactory())
                .load(model)
            // Loading draws the loading slot, or nothing if that slot is null. Success turns its
            // drawable into a bitmap once per drawable and draws it with an empty Modifier, while
            // the caller's modifier goes to the effect. Empty, and a Success with a null drawable,
            // draw nothing.
            EventCreatedEffect(
                model,
                requestBuilder,
                modifier
            ) { imageState: ImageState ->
                when (imageState) {
                    is ImageState.Loading -> loading?.invoke(imageState)
                    is ImageState.Failure -> failure(imageState)
                    is ImageState.Success -> imageState.drawable?.let { drawable ->
                        Image(
                            remember(drawable) { BitmapPainter(drawable.toBitmap().asImageBitmap()) },
                            contentDescription,
                            Modifier,
                            contentAlignment,
                            contentScale,
                            alpha,
                            colorFilter
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun rememberModalSheetState(
        confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true }
    ): ModalSheetState {
        // Starts hidden with a default tween; confirmValueChange returning false vetoes a state
        // change.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            animationSpec = tween(),
            confirmValueChange = confirmValueChange
        )
        val ime = WindowInsets.ime
        val density = LocalDensity.current
        // One State whose value is refreshed each recomposition, e.g. true at a 300 px IME inset
        // and false at 0, so the once-built KeyboardState always reads current visibility.
        val imeVisible = rememberUpdatedState(ime.getBottom(density) > 0)
        val keyboardController = LocalSoftwareKeyboardController.current
        val keyboardState = remember { KeyboardState(keyboardController, imeVisible) }
        // Unkeyed, so the first sheet and keyboard state are kept while this call stays in
        // composition.
        return remember { ModalSheetState(sheetState, keyboardState) }
    }

    // Runs action up to number times, stopping after the first attempt that is not cancelled.
    suspend fun repeatSuspend(
        number: Int,
        action: suspend () -> Unit
    ) {
        // A number of 0 or less runs action zero times. Exceptions other than
        // CancellationException are not caught and end the loop at once.
        for (i in 0 until number) {
            try {
                action()
                return
            } catch (e: CancellationException) {
                // ensureActive rethrows if the caller itself was cancelled, so only cancellations
                // raised inside action, such as a timeout, cause another try; with number 3 and
                // three such cancellations it returns normally.
                coroutineContext.ensureActive()
                // a cancelled attempt is tried again while the caller is still active
            }
        }
    }

    /**
     * Every call returns a new, empty ConcurrentHashMap, so no map is shared between
     * constructions.
     */
    override fun construct(): Any =
        ConcurrentHashMap<Any, Any>()
}
