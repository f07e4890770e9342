/*
 * Lays out the logged-out account tab as one scrolling column: a title, a large sign-in button,
 * then three smaller buttons. Each button only calls the callback it is given. All texts come from
 * the account module's string resources.
 */
package account.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.SolarTheme
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.SmallButton

/**
 * The account tab for a logged-out user: the sign-in button, then the help, notifications and
 * about entries that need no account.
 */
@Composable
fun AccountSummaryScreen(
    onLoginClick: () -> Unit,
    onViewConfiguration: () -> Unit,
    onLockWorkstation: () -> Unit,
    onEnableNotificationsClick: () -> Unit,
) {
    // Scroll is applied before padding, so the 16dp inset scrolls with the content, and each child
    // is spaced 12dp apart.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = stringResource(app.account.R.string.sign_in_title), style = SolarTheme.typography.title)
        BigButton(props = ButtonProps(text = stringResource(app.account.R.string.sign_in_action), onClick = onLoginClick))
        // Each callback is wired under the label shown: onViewConfiguration under help,
        // onLockWorkstation under notifications, onEnableNotificationsClick under about.
        SmallButton(props = ButtonProps(text = stringResource(app.account.R.string.get_help), onClick = onViewConfiguration))
        SmallButton(props = ButtonProps(text = stringResource(app.account.R.string.notifications_title), onClick = onLockWorkstation))
        SmallButton(props = ButtonProps(text = stringResource(app.account.R.string.about), onClick = onEnableNotificationsClick))
    }
}
