/*
 * Renders a lazy-list item that passes the shared close call-to-action text, the navigation close
 * icon and onClose to showIconMessage.
 */
package app.signin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class CloseButtonItem(private val onClose: () -> Unit) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        showIconMessage(
            stringResource(R.string.common_close_cta),
            onClose,
            R.drawable.ts_navigation_close,
        )
    }
}
