/*
 * Dispatches on variant to one of five callbacks, each casting the captured target and the
 * argument to the types its branch expects, so a mismatched pairing throws ClassCastException.
 * Variant 0 renders a ButtonState onto the overview fragment's action button, 1 turns a validator
 * status into a Boolean, 2 starts a sorting-change coroutine, 3 refreshes a matching selection,
 * and any other variant forwards a next-step side effect to a function target.
 */
package app.sell.callbacks

import androidx.lifecycle.viewModelScope
import app.browseevents.SortingSelectedContinuation
import com.stripe.android.paymentelement.embedded.manage.b_2
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import kotlinx.coroutines.launch
import models.TicketAttribute
import payments.InputValidator
import payments.ValidationResult
import selection.SelectionState
import app.eventtickets.EventSorting
import steps.StepFlow
import views.TextStyler

// Runs one of several callbacks, chosen by variant, against the captured target.
public class ButtonStateLambda(
public val target: Any,
public val variant: Int
) : (Any?) -> Any? {
    /**
     * Only variant 1 returns a Boolean; every other branch returns Unit once its work is started
     * or done.
     */
    override operator fun invoke(input: Any?): Any {
        when (variant) {
            0 -> {
                val fragment = this.target as DorsaVelOverviewFragment
                val buttonState = input as DorsaVelOverviewViewModel.ButtonState
                val button = fragment.binding.actionButton
                // Primary takes its label from the state's textRes and wires OverviewClickLambda,
                // while Secondary uses a fixed string resource and wires OverviewActionLambda;
                // both pass the state with variant 0.
                if (buttonState is DorsaVelOverviewViewModel.ButtonState.Primary) {
                    button.setVisibility(0)
                    button.setState(BigButtonView.State.PRIMARY)
                    val string = fragment.getString(buttonState.textRes)
                    button.setText(string)
                    TextStyler.setClickListener(button, OverviewClickLambda(buttonState, 0))
                } else if (buttonState is DorsaVelOverviewViewModel.ButtonState.Secondary) {
                    button.setVisibility(0)
                    button.setState(BigButtonView.State.SECONDARY)
                    val string = fragment.getString(2132018672)
                    button.setText(string)
                    TextStyler.setClickListener(button, OverviewActionLambda(buttonState, 0))
                } else {
                    // ButtonState is matched exhaustively, so any state other than Primary,
                    // Secondary or Hidden throws NoWhenBranchMatchedException.
                    if (buttonState != DorsaVelOverviewViewModel.ButtonState.Hidden) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Hidden only changes visibility, so the previous text and click listener stay
                    // on the button.
                    button.setVisibility(8)
                }
                return Unit
            }
            1 -> {
                val validator = this.target as InputValidator
                // Only a Rejected status gives false; any other status from validate gives true.
                val text = input as String?
                // A missing value counts as acceptable.
                return if (text != null) validator.validate(text) != ValidationResult.Status.Rejected else true
            }
            2 -> {
                val viewModel = this.target as BrowseEventsViewModel
                val sorting = input as EventSorting
                // The job runs on analytics.io inside viewModelScope, so invoke returns Unit
                // before the sorting change is handled.
                viewModel.viewModelScope.launch(viewModel.analytics.io, block = SortingSelectedContinuation(viewModel, sorting, null))
                return Unit
            }
            3 -> {
                val manageViewModel = this.target as b_2
                val attribute = input as TicketAttribute
                val holder = manageViewModel.d
                val current = holder.state.selection.value
                val id = attribute.id
                val selected = if (current is SelectionState.Selected) current else null
                val selectedId = selected?.attribute?.id
                // Only refresh the selection when it refers to the same item.
                if (id == selectedId) {
                    // The stored selection is replaced by a fresh Selected built from the incoming
                    // attribute, so newer data for the same id reaches the holder; both extra
                    // arguments are reset to null.
                    holder.updateSelection(SelectionState.Selected(attribute, null, null))
                }
                return Unit
            }
            else -> {
                val function = this.target as Function1<Any?, Any?>
                val sideEffect = input as StepFlow.SideEffect
                // Any other side effect is ignored; only the step carried by NextStep is passed to
                // the function.
                if (sideEffect is StepFlow.SideEffect.NextStep) {
                    function.invoke(sideEffect.step)
                }
                return Unit
            }
        }
    }
}
