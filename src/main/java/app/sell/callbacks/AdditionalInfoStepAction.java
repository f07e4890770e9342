/*
 * Zero-argument callback whose work is chosen by kind when invoke runs: kind 0 tracks the
 * additional-info step for a draft and posts an event on the overview view model, and any other
 * kind hands both stored objects to TicketDetailContentKt.g and returns its result. Both fields
 * are untyped, so each branch casts them, and a kind that does not match its objects fails with
 * ClassCastException only when the callback fires.
 */
package app.sell.callbacks;

import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.tracking.source.ListingCreation;

import app.support.EventLiveData;

import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailState;

import kotlin.jvm.functions.Function1;

import functions.Function0;

import lang.Unit;

public final class AdditionalInfoStepAction implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public AdditionalInfoStepAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
        DorsaVelOverviewViewModel viewModel = (DorsaVelOverviewViewModel) first;
        Draft draft = (Draft) this.second;
        ListingCreation.trackStep(viewModel.tracking.listingCreation, draft, ListingCreation.Step.AdditionalInfo, false, 32764);
                EventLiveData<Unit> events = viewModel.additionalInfoEvent;
                Unit unit = Unit.INSTANCE;
                // Unit is both the event payload and the return value, so observers learn only
                // that the step was requested.
                events.postEvent(unit);
                return unit;
            }
            default: {
                final Function1 function1 = (Function1) first;
                final TicketDetailState.TicketDetailContentState state = (TicketDetailState.TicketDetailContentState) second;
                return TicketDetailContentKt.g(function1, state);
            }
        }
    }
}
