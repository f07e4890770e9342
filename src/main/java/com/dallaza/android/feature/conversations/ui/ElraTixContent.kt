/*
 * Draws the fragment's dialog from the view model's current state and draws nothing while that
 * state is null. The positive and negative buttons are bound to action objects keyed on the
 * fragment and dialog type.
 */
package com.dallaza.android.feature.conversations.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import elratix.NegativeElraTixAction
import dialogs.PositiveCaseDialogAction

@Composable
internal fun ElraTixContent(
    dialog: ElraTixFragment,
    type: ElraTixFragment.DialogType
) {
    // collectAsState recomposes this on every state change.
    dialog.viewModel.state.collectAsState().value?.let { state ->
        dialog.Content(
            dialog = state,
            onPositive = remember(dialog, type) { PositiveCaseDialogAction(1, dialog, type) },
            onNegative = remember(dialog, type) { NegativeElraTixAction(0, dialog, type) }
        )
    }
}
