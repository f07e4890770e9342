package app.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Screen composable built on the titled top app bar
 */
object ScreenScaffold {
    
    /**
     * Screen composable that passes its title, navigation and content to the titled top app bar
     * 
     * @param modifier Modifier for the screen
     * @param title Title text for the top app bar
     * @param subtitle Subtitle text for the top app bar
     * @param onBack Back navigation callback
     * @param content Content composable to display
     * @param variant Content variant (PrimaryVariant or SecondaryVariant)
     */
    @Composable
    fun screen(
        modifier: Modifier = Modifier.Companion,
        title: String? = null,
        subtitle: String? = null,
        onBack: () -> Unit,
        content: @Composable (() -> Unit)? = null,
        variant: ContentVariant = ContentVariant.SecondaryVariant
    ) {
        // Pure pass-through to the titled top app bar. The navigation icon is always the back arrow
        // and cannot be chosen by callers. Null title, subtitle or content
        // are forwarded unchanged. Variant defaults to SecondaryVariant.
        TitledTopAppBar(
            modifier = modifier,
            title = title,
            description = subtitle,
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            onNavigationClick = onBack,
            content = content,
            variant = variant
        )
    }

    /**
     * Shows [content] (the web view) under a pull-to-refresh indicator: the indicator spins while
     * [showLoading] is true, and pulling the page down calls [onRetryClick] to load it again.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun showWebView(
        modifier: Modifier = Modifier,
        showLoading: Boolean,
        onRetryClick: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        androidx.compose.material3.pulltorefresh.PullToRefreshBox(
            isRefreshing = showLoading,
            onRefresh = onRetryClick,
            modifier = modifier,
        ) {
            content()
        }
    }
}
