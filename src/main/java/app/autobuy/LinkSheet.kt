/*
 * Shows a bottom sheet whose content swaps between three checkout screens, driven by one local
 * step value. Each screen moves the flow on by assigning a new CheckoutStep from its callbacks.
 * AnimatedContent keys on that value, so each assignment recomposes into the matching screen with
 * a slide. Outcomes that leave the flow go out through onComplete: OpenCart from the second and
 * third steps, and Dismissed from the sheet itself.
 */
package app.autobuy

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.tracking2.TrackingSinks
import app.ui.modifier.screenModifier as stepContainer
import androidx.compose.foundation.layout.navigationBarsPadding as sheetInsets
import theme.SolarTheme as AppTheme
import com.dallaza.android.core.model.id.ID

/**
 * Hosts the three-step auto-buy flow in a bottom sheet. Every way of closing without finishing
 * reports Dismissed through onComplete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LinkSheet(
    eventId: ID,
    secondaryId: ID?,
    onLinkClicked: ((String) -> Unit),
    onComplete: (ResultAction) -> Unit,
    orwell: TrackingSinks
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop, so it is either fully
    // expanded or hidden. This state is only handed to ModalBottomSheet; nothing here hides the
    // sheet after OpenCart or Dismissed.
    val modalState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The flow starts at Step1 with no rollback error. The value is kept with remember rather than
    // rememberSaveable, so it survives recomposition but resets to Step1 if the activity is
    // recreated. Only the screen callbacks below write to it.
    var step: CheckoutStep by remember { mutableStateOf<CheckoutStep>(CheckoutStep.Step1(null)) }

    // The transitionSpec never compares initialState with targetState. Forward and back moves
    // therefore slide the same way, with the incoming screen on a 350 ms tween and the outgoing
    // one on the default spec.
    ModalBottomSheet(
        containerColor = AppTheme.colors.background,
        modifier = Modifier.sheetInsets(),
        sheetState = modalState,
        onDismissRequest = { onComplete(ResultAction.Dismissed) },
        content = {
            AnimatedContent(
                targetState = step,
                modifier = Modifier.stepContainer(),
                transitionSpec = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right,
                        tween(350)
                    ) togetherWith slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
                },
                label = "AutoBuyFlowTransition",
                content = { state ->
                    when (state) {
                        is CheckoutStep.Step1 -> AutoBuyScreen(
                            eventId = eventId,
                            secondaryId = secondaryId,
                            rollbackError = state.rollbackError,
                            onNext = { step2 ->
                                step = (
                                    step2
                                )
                            },
                            onLinkClicked = onLinkClicked
                        )
                        is CheckoutStep.Step2 -> {
                            // Going back rebuilds Step1 with a null error, which drops any
                            // rollback message from an earlier attempt. Step3 carries the Step2
                            // state forward; a failed submit goes back to Step1 with its error.
                            AutoBuyScreen(
                                setup = state,
                                onBack = { step = CheckoutStep.Step1(null) },
                                onLinkClicked = onLinkClicked,
                                onSavedPaymentMethod = { step = CheckoutStep.Step3(state, it) },
                                onOpenCart = { onComplete(ResultAction.OpenCart) },
                                orwell = orwell
                            )
                        }
                        is CheckoutStep.Step3 -> ConfirmAutoBuyScreen(
                            state,
                            onSuccess = { onComplete(ResultAction.OpenCart) },
                            onError = { step = CheckoutStep.Step1(it) },
                            orwell = orwell
                        )
                    }
                }
            )
        }
    )
}
