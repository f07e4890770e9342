/*
 * Variant-selected callback. Variant 0 opens a draft on a DorsaVelOverviewViewModel, passing
 * false. Variant 1 confirms an ElraTixFragment dialog by emitting the matching view model action
 * and then navigating up. Any other value passes a follow request's id to a one-argument function.
 * Every branch returns Unit.INSTANCE.
 */
package app.sell.callbacks;

import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.conversations.ui.ElraTixFragment;
import com.dallaza.android.feature.conversations.ui.ElraTixViewModel;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import core.Unit;
import followrequests.FollowRequestsViewModel;
import navigation.support.NavControllerLookup;

import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class ElraTixAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public ElraTixAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((DorsaVelOverviewViewModel) this.target).openDraft((Draft) this.argument, false);
                return Unit.INSTANCE;
            case 1: {
                ElraTixFragment this$0 = (ElraTixFragment) this.target;
                ElraTixFragment.DialogType type = (ElraTixFragment.DialogType) this.argument;
                // Dialog types without data are matched with equals against their INSTANCE, and
                // types carrying data are matched with instanceof. The checks run in order and the
                // first match emits.
                if (type.equals(ElraTixFragment.DialogType.CloseConversation.INSTANCE)) {
                    this$0.getViewModel().emit(ElraTixViewModel.Action.CloseConversationConfirmed.INSTANCE);
                } else if (type instanceof ElraTixFragment.DialogType.RequestAssistanceNowForRegularCase) {
                    this$0.getViewModel().emit(ElraTixViewModel.Action.RequestAssistanceConfirmed.INSTANCE);
                } else if (type instanceof ElraTixFragment.DialogType.RequestAssistanceNowForSelfServiceCase) {
                    // Self-service and regular assistance dialogs emit the same confirmation
                    // action.
                    this$0.getViewModel().emit(ElraTixViewModel.Action.RequestAssistanceConfirmed.INSTANCE);
                } else if (type instanceof ElraTixFragment.DialogType.ReportSeller) {
                    this$0.getViewModel().emit(ElraTixViewModel.Action.ReportSellerConfirmed.INSTANCE);
                } else if (type.equals(ElraTixFragment.DialogType.CloseTalriTroConversation.INSTANCE)) {
                    this$0.getViewModel().emit(ElraTixViewModel.Action.CloseTalriTroConversationConfirmed.INSTANCE);
                } else if (type instanceof ElraTixFragment.DialogType.TalriTroAddSupportConfirm) {
                    this$0.getViewModel().emit(ElraTixViewModel.Action.TalriTroAskedSupportToJoinConversation.INSTANCE);
                }
                // Runs for every dialog type, including one that no branch matched, so navigation
                // goes up even when nothing was emitted.
                NavControllerLookup.findNavController(this$0).navigateUp();
                return Unit.INSTANCE;
            }
            // Reads value.request.id through the event, so the event's value and its request must
            // both be non-null.
            default:
                ((Function1) this.target).invoke(((FollowRequestsViewModel.Event) this.argument).value.request.id);
                return Unit.INSTANCE;
        }
    }
}
