/*
 * Lays the screen out as a Material 3 scaffold. ContentWrapper draws the top bar with the close
 * callback, and ScreenContent fills the body using the scaffold's padding. Both state objects are
 * passed through as they are, so the body and the WebView read and write the same flags.
 */
package app.compose.action

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class ScaffoldContent(
    private val onCloseClick: () -> Unit,
    private val onRefundClick: () -> Unit,
    private val webViewHolder: WebViewHolder,
    private val url: String,
    private val showLoading: MutableState<Boolean>,
    private val isWebViewOnError: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {

        // The content lambda must apply the padding values it receives, or the body would draw
        // under the top bar.
        Scaffold(
           modifier = Modifier,
           topBar = {

               ContentWrapper(onCloseClick)()
           },
           content = { paddingValues ->

               ScreenContent(
                  onGetHelp = onRefundClick,
                  webViewHolder = webViewHolder,
                  url = url,
                  isWebViewOnError = isWebViewOnError,
                  showLoading = showLoading,
               )(paddingValues)
           }
        )
    }
}
