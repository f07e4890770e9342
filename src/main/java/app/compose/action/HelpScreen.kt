/*
 * Entry point of a screen that shows a web page. It remembers a loading flag, an error flag and
 * one WebViewHolder across recompositions. It then builds ScaffoldContent inside the app theme and
 * calls it at once.
 */
package app.compose.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.SolarTheme as AppTheme

object HelpScreen {

  @Composable
  fun show(
    url: String,
    onClose: () -> Unit,
    onGetHelp: () -> Unit,
    modifier: Modifier,
  ) {

    val showLoading = remember {

      mutableStateOf(
         value = false
      )
    }

    val isWebViewOnError = remember {

      mutableStateOf(
         value = false
      )
    }

    // Remembered so the same holder, and the WebView it points to, lasts across recompositions.
    val webViewHolder = remember {

      WebViewHolder()
    }

    AppTheme {

        ScaffoldContent(
           onCloseClick = onClose,
           onRefundClick = onGetHelp,
           webViewHolder = webViewHolder,
           url = url,
           showLoading = showLoading,
           isWebViewOnError = isWebViewOnError
        )()
    }
  }
}
