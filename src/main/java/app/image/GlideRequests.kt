package app.image

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

/** Request options that a screen provides for the Glide images below it; null means plain ones. */
val LocalRequestOptions: ProvidableCompositionLocal<RequestOptions?> = staticCompositionLocalOf { null }

/** A drawable request for [model] from the Glide instance of the current context. */
@Composable
fun glideRequestBuilder(model: Any?): RequestBuilder<Drawable> =
    Glide.with(LocalContext.current).asDrawable()
