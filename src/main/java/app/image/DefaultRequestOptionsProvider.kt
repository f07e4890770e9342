package app.image

import androidx.compose.runtime.Composable
import com.bumptech.glide.request.RequestOptions

// Options from LocalRequestOptions, or plain ones when none are provided.
val DefaultRequestOptionsProvider: @Composable () -> RequestOptions = {
    LocalRequestOptions.current ?: RequestOptions()
}
