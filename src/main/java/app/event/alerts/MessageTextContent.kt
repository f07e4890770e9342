/*
 * Wraps a string resource id as a composable lambda that shows the resolved text as the body of a
 * titled section.
 */
package app.event.alerts

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection

class MessageTextContent(private val messageRes: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        titledSection(
            body = stringResource(messageRes)
        )
    }
}
