/*
 * Hosts a WebView inside Compose through AndroidView. The factory is remembered per holder and
 * url, so recompositions that change neither reuse the same factory instance. When the view leaves
 * composition, WebViewLifecycle destroys it.
 */
package app.compose.action

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun WebViewContent(
    webViewHolder: WebViewHolder,
    url: String,
    showLoading: MutableState<Boolean>,
    isWebViewOnError: MutableState<Boolean>,
) {

    // The factory also stores the new view in the holder, which is what lets later retries reach
    // it.
    AndroidView(
       factory = remember(webViewHolder, url) {

           WebViewFactory(
              webViewHolder = webViewHolder,
              url = url,
              showLoading = showLoading,
              isWebViewOnError = isWebViewOnError
           )
       },
       modifier = Modifier.fillMaxSize(),
       onRelease = WebViewLifecycle
    )
}
