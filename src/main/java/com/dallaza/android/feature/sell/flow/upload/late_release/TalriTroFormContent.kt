/*
 * Lays out the forward-email form: the screen itself, a copy-to-clipboard callback, a snackbar for
 * copy messages, and an info bottom sheet shown on demand. The copy callback receives the
 * copiedMessage state. When it writes a message, the LaunchedEffect shows it through the shared
 * snackbar host and clears it. The step-info icon raises a flag that brings the sheet into
 * composition. Dismissing the sheet hides it in the caller's scope and drops the flag only once
 * the sheet is gone.
 */
package com.dallaza.android.feature.sell.flow.upload.late_release

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.dallaza.android.feature.sell.R
import app.forwardemail.ForwardEmailScreen
import app.forwardemail.StepInfoIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sell.flow2.BottomSheetComposables
import app.sell.flow2.CopyEmailToClipboard
import app.sell.flow2.DorsaVelAction
import themecolors.LocalThemeColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TalriTroFormContent(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    fragment: TalriTroForwardFragment,
    composeView: ComposeView,
    padding: PaddingValues
) {
    val copiedMessage = remember { mutableStateOf<String?>(null) }
    val title = stringResource(R.string.late_release_info_forward_email)
    // The effect is keyed on the message text. If the same text is set again while it is still
    // pending, the key does not change and no second snackbar appears.
    LaunchedEffect(key1 = copiedMessage.value) {
        submitForwardEmail(copiedMessage, snackbarHostState)
    }
    // This flag decides whether the sheet is composed at all. It is separate from
    // modalBottomSheetState, which drives the show and hide animation.
    val sheetState = remember { mutableStateOf(false) }
    // With partial expansion skipped, the sheet opens fully and has no half-open state.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (sheetState.value) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { hideForwardOptions(modalBottomSheetState) }.invokeOnCompletion {
                    // The flag is cleared only after the hide completes and the sheet is no longer
                    // visible, so the sheet is not removed mid-animation. If the hide is cancelled
                    // while the sheet is still visible, the sheet stays composed.
                    if (!modalBottomSheetState.isVisible) sheetState.value = false
                }
            },
            sheetState = modalBottomSheetState,
            containerColor = LocalThemeColors.current.surface,
        ) {
            BottomSheetComposables.bottomSheetContent()
        }
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(padding)) {
        // The info icon only raises the flag, and the sheet appears on the next recomposition.
        val stepInfo = { sheetState.value = true }
        val stepInfoIcon = StepInfoIcon(stepInfo)
        // The callback is rebuilt only when fragment or title changes. copiedMessage is itself
        // remembered, so it stays the same object across recompositions.
        val copyEmailToClipboard = remember(fragment, title) {
            CopyEmailToClipboard(fragment, title, copiedMessage)
        }
        ForwardEmailScreen(onCopyEmailClick = copyEmailToClipboard, goBackAction = { app.sell.flow2.DorsaVelAction() }, stepInfoIcon = stepInfoIcon, viewModel = fragment.viewModel)
    }
}
