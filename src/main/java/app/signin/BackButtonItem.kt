/*
 * Renders a lazy-list item that passes the shared back call-to-action text, the navigation arrow
 * icon and onBack to showIconMessage.
 */
package app.signin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class BackButtonItem(private val onBack: () -> Unit) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        showIconMessage(
            stringResource(R.string.common_back_cta),
            onBack,
            R.drawable.ts_navigation_arrow,
        )
    }
}
