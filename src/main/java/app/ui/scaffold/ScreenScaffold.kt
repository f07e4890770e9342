package app.ui.scaffold

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Screen frames around a web page.
 */
object ScreenScaffold {

    /**
     * Shows [content] (the web view) under a pull-to-refresh indicator: the indicator spins while
     * [showLoading] is true, and pulling the page down calls [onRetryClick] to load it again.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showWebView(
        modifier: Modifier = Modifier,
        showLoading: Boolean,
        onRetryClick: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        PullToRefreshBox(
            isRefreshing = showLoading,
            onRefresh = onRetryClick,
            modifier = modifier,
        ) {
            content()
        }
    }
}
