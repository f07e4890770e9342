/*
 * Fills the scaffold body with either an error state or the web page, chosen by the shared error
 * flag. The WebView callbacks set that flag. Try again clears it, which brings the web page branch
 * back. Loading progress and retry go through ScreenScaffold, while WebViewContent builds and
 * hosts the actual WebView.
 */
package app.compose.action

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.ScreenScaffold
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import ui.button.ButtonProps

internal class ScreenContent(
    private val onGetHelp: () -> Unit,
    private val webViewHolder: WebViewHolder,
    private val url: String,
    private val isWebViewOnError: MutableState<Boolean>,
    private val showLoading: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {


        val modifier = Modifier.fillMaxSize().padding(paddingValues)

        Box(modifier = modifier) {

            // Reading the flag here makes this box recompose whenever the flag changes. True shows
            // the error state and false shows the web page.
            if (isWebViewOnError.value) {

                // Clearing the flag leaves the error branch, so WebViewContent is composed again
                // and its factory builds a new WebView that loads the url.
                val hideError = remember {

                    { isWebViewOnError.value = false }
                }

                val primary = ButtonProps(
                    text = stringResource(R.string.action_try_again)
                ) {

                    hideError()
                }

                // Calls onGetHelp, which HelpScreen wires to its own onGetHelp through
                // onRefundClick.
                val secondary = ButtonProps(
                    text = stringResource(R.string.action_close)
                ) {

                    onGetHelp()
                }

                ErrorState(
                    modifier = Modifier
                       .fillMaxSize()
                       .padding(16.dp),
                    actions = ButtonActions.Primary(
                        action = primary,
                        alternativeAction = secondary
                    )
                )
            } else {

                // Keyed on holder and url, so the lambda is rebuilt only when either one changes.
                // It reloads into the WebView the holder already has.
                val onRetryClick = remember(webViewHolder, url) {

                    { webViewHolder.loadHtml(url) }
                }

                // Reading showLoading.value here makes the scaffold recompose as the WebView
                // callbacks change the loading flag.
                ScreenScaffold.showWebView(
                   modifier = Modifier.fillMaxSize(),
                   showLoading = showLoading.value,
                   onRetryClick = onRetryClick,
                ) {

                    WebViewContent(
                       webViewHolder = webViewHolder,
                       url = url,
                       showLoading = showLoading,
                       isWebViewOnError = isWebViewOnError
                    )
                }
            }
        }
    }
}
