/*
 * Builds the account screen's large collapsing top bar. Its title comes from a string resource,
 * and its actions appear only while the state is AppEnvironment.State.Content. In that state it
 * places Badge and Indicator, wired to the caller's primary and secondary callbacks, and an icon
 * button that opens a one-item dropdown menu. The menu's open flag is local remembered state.
 * Picking the item writes true into the caller-owned dialogVisible, so showing the dialog is up to
 * whoever holds that flag.
 */
package account.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.account.R

/**
 * The account tab's collapsing top bar. Logged in, it shows the notification inbox (Badge) and
 * the check (Indicator) buttons and a menu whose item opens the log-out confirmation by setting
 * dialogVisible. AppEnvironment.State carries no unread counts, so both buttons show no badge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScreenTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    state: AppEnvironment.State,
    onTopBarPrimary: () -> Unit,
    onTopBarSecondary: () -> Unit,
    dialogVisible: MutableState<Boolean>,
) {
    LargeTopAppBar(
        title = { Text(text = stringResource(R.string.account_row_string)) },
        scrollBehavior = scrollBehavior,
        actions = {
            if (state is AppEnvironment.State.Content) {
                // Any other state leaves the actions slot empty. Both calls pass a fixed 0, so
                // their count never follows the state.
                Badge(count = 0, onClick = onTopBarPrimary)
                Indicator(count = 0, onClick = onTopBarSecondary)
                // This flag is remembered inside the Content branch, so leaving Content drops it
                // and the menu starts closed when the branch returns.
                val menuExpanded = remember { mutableStateOf(false) }
                // The Box is the menu's anchor, so the dropdown opens next to the icon button.
                Box {
                    IconButton(onClick = { menuExpanded.value = true }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_expand_more),
                            contentDescription = null,
                        )
                    }
                    // Dismissing only closes the menu and leaves dialogVisible untouched.
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = { menuExpanded.value = false },
                    ) {
                        // One click raises the dialog flag and closes the menu, so the menu does
                        // not stay open behind the dialog.
                        DropdownMenuItem(
                            text = { Text(text = stringResource(R.string.settings_close)) },
                            onClick = {
                                dialogVisible.value = true
                                menuExpanded.value = false
                            },
                        )
                    }
                }
            }
        },
    )
}
