package refresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wraps a list that can be pulled down to load again: a pull calls [onRetry], and the indicator
 * shows while [isLoading].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdditionalInfoState(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onRetry: () -> Unit,
    content: @Composable () -> Unit,
) {
    PullToRefreshBox(
        isRefreshing = isLoading,
        onRefresh = onRetry,
        modifier = modifier,
    ) {
        content()
    }
}
