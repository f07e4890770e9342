/*
 * Puts a single Done button into the top bar's content slot, and pressing it finishes the
 * activity.
 */
package com.dallaza.android.feature.userdetails.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.ButtonStyle
import com.dallaza.android.feature.userdetails.R

@Composable
fun AccountVerificationDoneNavBar(
    activity: AccountVerificationDoneActivity
) {
    val navButtonText = stringResource(R.string.done)
    // A bound reference to finish, remembered per activity so recomposition keeps the same
    // callback.
    val onClickNavButton = remember(activity) { activity::finish }
    ButtonStyle(
        navButtonText = navButtonText,
        onClickNavButton = onClickNavButton
    )
}
