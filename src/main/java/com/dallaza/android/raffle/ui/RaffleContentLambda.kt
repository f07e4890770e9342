/*
 * Renders the raffle screen body from two flows on a RaffleViewModel. The error flow can replace
 * the whole body with an empty-state screen or raise a snackbar, and the state flow picks which
 * raffle section to show. The class captures callbacks and shared state once and is then called
 * like a composable with the caller's padding. Two remembered flags link the confirmation dialog
 * to the entry section: openDialog controls whether the dialog is visible, and isDialogShown
 * records that the user confirmed and is passed down to RaffleEntry. isCountdownShown is written
 * back to the caller on every composition that reaches the state switch.
 */
package com.dallaza.android.raffle.ui

import app.tracking2.TrackingSinks
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps as ButtonConfig
import ui.button.ButtonState
import com.dallaza.android.raffle.R
import com.dallaza.android.raffle.ui.RaffleViewModel.RaffleState
import dialogs.ConfirmationDialog
import app.ui.status.ButtonActions
import app.ui.status.EmptyState
import app.ui.status.Visual
import raffle2.RaffleEntry
import raffle2.RaffleJoining
import raffle2.RaffleLose
import raffle2.ShowParticipantCard as RaffleParticipantCard
import raffle2.RaffleDetailsSection as RaffleStateContainer
import raffle2.RaffleWin as RaffleWinContent
import raffle2.raffleErrorMessage

/**
 * Holds the callbacks and shared state the composable body needs. viewModel may be null, in which
 * case both flows read as null, isCountdownShown is set to true and nothing but the empty Box is
 * drawn.
 */
class RaffleContentLambda(
    private val viewModel: RaffleViewModel?,
    private val onClose: () -> Unit,
    private val user: TrackingSinks,
    private val perUserRaffleId: String,
    private val snackBarHostState: SnackbarHostState,
    private val navigateBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val isCountdownShown: MutableState<Boolean>,
    private val onRefresh: () -> Unit
) {
    /**
     * The operator form lets a caller write content(paddings) on an instance, as with a composable
     * lambda.
     */
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        // Fills the width and applies the given padding, so everything below starts inside those
        // insets.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(paddings)

        Box(modifier = modifier) {
            // Set to true only by the dialog's confirm button and reset to false whenever an error
            // is present but does not take over the screen; its value is handed to RaffleEntry.
            val isDialogShown = remember { mutableStateOf(false) }

            // Subscribes to the error flow; with no view model or no stored error this is null,
            // and the error handling below is skipped entirely.
            val error = viewModel?.perUserRaffleFlow?.collectAsState()?.value
            if (error != null) {
                val context = LocalContext.current
                // true when the error shows its own screen instead of the raffle content
                val errorShown = when (error.reason.ordinal) {
                    // Ordinals 0, 1 and 3 each render the same empty state, whose close button
                    // calls navigateBack.
                    0 -> {
                        EmptyState(
                            modifier = Modifier.fillMaxWidth(),
                            visual = Visual.Placeholder,
                            title = stringResource(R.string.raffle_error_title),
                            subtitle = raffleErrorMessage(context, error),
                            actions = ButtonActions.Secondary(
                                ButtonConfig(
                                    state = ButtonState.Enabled,
                                    text = stringResource(R.string.raffle_error_close),
                                    onClick = { navigateBack() }
                                )
                            )
                        )
                        true
                    }
                    1 -> {
                        EmptyState(
                            modifier = Modifier.fillMaxWidth(),
                            visual = Visual.Placeholder,
                            title = stringResource(R.string.raffle_error_title),
                            subtitle = raffleErrorMessage(context, error),
                            actions = ButtonActions.Secondary(
                                ButtonConfig(
                                    state = ButtonState.Enabled,
                                    text = stringResource(R.string.raffle_error_close),
                                    onClick = { navigateBack() }
                                )
                            )
                        )
                        true
                    }
                    // Same empty state, plus a one-shot effect keyed on Unit that starts
                    // loadRaffle. Because loadRaffle collects until cancelled, it keeps running
                    // while this branch stays in composition and is cancelled when the branch
                    // leaves it.
                    2 -> {
                        LaunchedEffect(Unit) {
                            viewModel?.loadRaffle(perUserRaffleId)
                        }
                        EmptyState(
                            modifier = Modifier.fillMaxWidth(),
                            visual = Visual.Placeholder,
                            title = stringResource(R.string.raffle_error_title),
                            subtitle = raffleErrorMessage(context, error),
                            actions = ButtonActions.Secondary(
                                ButtonConfig(
                                    state = ButtonState.Enabled,
                                    text = stringResource(R.string.raffle_error_close),
                                    onClick = { navigateBack() }
                                )
                            )
                        )
                        true
                    }
                    3 -> {
                        EmptyState(
                            modifier = Modifier.fillMaxWidth(),
                            visual = Visual.Placeholder,
                            title = stringResource(R.string.raffle_error_title),
                            subtitle = raffleErrorMessage(context, error),
                            actions = ButtonActions.Secondary(
                                ButtonConfig(
                                    state = ButtonState.Enabled,
                                    text = stringResource(R.string.raffle_error_close),
                                    onClick = { navigateBack() }
                                )
                            )
                        )
                        true
                    }
                    // The only branch that keeps the raffle content. The message is resolved
                    // during composition, and the snackbar is shown from an effect keyed on
                    // snackBarHostState, so it launches when this branch enters composition.
                    4 -> {
                        val message = raffleErrorMessage(context, error)
                        LaunchedEffect(snackBarHostState) {
                            snackBarHostState.showSnackbar(message)
                        }
                        false
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returning from the Box lambda skips the dialog and all state content, so the
                // empty state is the only thing drawn.
                if (errorShown) {
                    return@Box
                }
                // Reached only for the snackbar error: clears the confirmed flag so RaffleEntry
                // receives false.
                isDialogShown.value = false
            }

            // Controls the dialog's visibility; it is set to true only by RaffleEntry's callback
            // during the countdown.
            val openDialog = remember { mutableStateOf(false) }

            if (openDialog.value) {
                // Confirm sets isDialogShown and hides the dialog before calling onClose; cancel
                // and dismiss only hide the dialog.
                ConfirmationDialog(
                    stringResource(R.string.raffle_dialog_title),
                    stringResource(R.string.raffle_dialog_message),
                    ButtonConfig(
                        text = stringResource(R.string.raffle_dialog_confirm),
                        onClick = {
                            isDialogShown.value = true
                            openDialog.value = false
                            onClose()
                        }
                    ),
                    ButtonConfig(
                        text = stringResource(R.string.raffle_dialog_cancel),
                        onClick = { openDialog.value = false }
                    ),
                    { openDialog.value = false }
                )
            }

            // Null when there is no view model; a null state falls to the empty else branch below,
            // while isCountdownShown is still set to true.
            val state = viewModel?.stateFlow?.collectAsState()?.value

            // IdleState is an object, so an equality check is enough here. Every other value,
            // including null, marks the countdown as shown for the caller.
            if (state == RaffleState.IdleState) {
                isCountdownShown.value = false
                RaffleJoining(perUserRaffleId, user)
            } else {
                isCountdownShown.value = true
                when (state) {
                    is RaffleState.ClosedState -> {
                        // A closed raffle renders nothing and navigates back.
                        navigateBack()
                    }
                    is RaffleState.Countdown -> {
                        // Each raffle-holding state wraps its section in RaffleStateContainer with
                        // that state's raffle and the same onRetry.
                        RaffleStateContainer(state.raffle, onRetry) {
                            val raffle = state.raffle
                            // Missing values default to zero: a raffle with no countDownValue and
                            // no file passes countdown 0 and participants 0 to RaffleEntry.
                            val countdown = raffle.countDownValue ?: 0
                            val dialogShown = isDialogShown.value
                            val participants = raffle.file?.numberOfParticipants ?: 0
                            // The trailing callback opens the confirmation dialog above.
                            RaffleEntry(perUserRaffleId, user, countdown, participants, dialogShown) {
                                openDialog.value = true
                            }
                        }
                    }
                    is RaffleState.PickingWinner -> {
                        RaffleStateContainer(state.raffle, onRetry) {
                            // randomParticipant may be null and is passed through unchanged.
                            RaffleParticipantCard(perUserRaffleId, user, state.randomParticipant)
                        }
                    }
                    is RaffleState.Win -> {
                        RaffleStateContainer(state.raffle, onRetry) {
                            // Win hands the card onRefresh, while Lose hands it navigateBack
                            // instead.
                            RaffleWinContent(perUserRaffleId, user, state.raffle.sellerAvatarUrl, onRefresh)
                        }
                    }
                    is RaffleState.Lose -> {
                        RaffleStateContainer(state.raffle, onRetry) {
                            RaffleLose(perUserRaffleId, user, state.raffle.sellerAvatarUrl, navigateBack)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
