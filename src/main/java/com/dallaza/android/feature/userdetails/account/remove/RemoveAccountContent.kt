/*
 * Builds the two callbacks for RemoveAccountScreen from the activity and hands them to the screen
 * in back-then-continue order.
 */
package com.dallaza.android.feature.userdetails.account.remove

import app.about.MultiAction
import account.remove.screen.RemoveAccountScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import editlisting.MultiActionRunner

@Composable
internal fun RemoveAccountContent(activity: RemoveAccountActivity) {
    // Keying remember on the activity keeps the same callback objects across recompositions and
    // rebuilds them only for a new activity.
    val onBackClick = remember(activity) { MultiActionRunner(activity, 3) }
    val onContinueClick = remember(activity) { MultiAction(activity, 3) }
    RemoveAccountScreen(
        onBackClick,
        onContinueClick,
    )
}
