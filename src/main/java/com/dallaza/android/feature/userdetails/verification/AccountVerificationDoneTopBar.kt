/*
 * Builds the close app bar for the done page, with its title from a string resource and the Done
 * nav bar in its content slot.
 */
package com.dallaza.android.feature.userdetails.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar
import com.dallaza.android.feature.userdetails.R

@Composable
fun AccountVerificationDoneTopBar(
    activity: AccountVerificationDoneActivity
) {
    val title = stringResource(R.string.checkmate_is_done)
    // Closing finishes the activity, the same as every other action on this page.
    val onClose = remember(activity) { { activity.finish() } }
    CloseAppBar(
        title = title,
        onClose = onClose,
        content = { AccountVerificationDoneNavBar(activity) }
    )
}
