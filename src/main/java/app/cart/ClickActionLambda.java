/*
 * Bundles a kind code with two captured objects so that one no-argument callback class can serve
 * several unrelated UI actions. invoke switches on kind, casts value and target to the types that
 * branch expects, performs the action and always returns Unit. Kind 0 forwards a Uri, 1 forwards a
 * text style, 2 routes a draft, 3 clears a search, 4 confirms and sets a flag false, 5 logs a sync
 * click and sets a flag true, and any other kind forwards a tab. If a kind is paired with objects
 * of the wrong types, invoke fails with ClassCastException.
 */
package app.cart;

import android.net.Uri;

import app.profile.nav.ProfileActions;
import app.sell.eventtype.SelectEventTypeWithGroupsViewModel;
import app.tracking2.TrackingSinks;
import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import runtime.MutableState;
import stdlib.Unit;

import kotlin.jvm.functions.Function1;

public final class ClickActionLambda implements tasks.Function0 {
    public final Object value;
    public final Object target;
    public final int kind;

    /**
     * The Function1 overload stores the same three fields as the Object overload; it only fixes
     * the static type of target at the call site.
     */
    public ClickActionLambda(int kind, Object value, Function1 target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public ClickActionLambda(int kind, Object value, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                ((Function1) target).invoke((styles.TextStyle2) value);
                return Unit.INSTANCE;
            }
            case 0: {
                Uri uri = (Uri) value;
                Function1 onConfirm = (Function1) target;

                // This is the only branch that checks for null: a null Uri or a null callback is
                // skipped silently instead of failing.
                if (uri != null && onConfirm != null) {
                    onConfirm.invoke(uri);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState state = (MutableState) value;
                SelectEventTypeWithGroupsViewModel vm = (SelectEventTypeWithGroupsViewModel) target;

                state.setValue("");
                vm.search("");
                return Unit.INSTANCE;
            }
            case 5: {
                TrackingSinks sinks = (TrackingSinks) value;
                MutableState state = (MutableState) target;

                sinks.analytics.track.invoke(
                        keys.Qualifiers.named("rudder_event"), "Contacts Sync Button Clicked", collections.EmptyMap.INSTANCE);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                Draft draft = (Draft) value;
                DorsaVelOverviewViewModel vm = (DorsaVelOverviewViewModel) target;

                // A draft with no tickets posts emptyDraftEvent, and one with one or more tickets
                // posts draftReadyEvent, so exactly one event fires per call.
                if (draft.getTickets().isEmpty()) {
                    vm.emptyDraftEvent.postEvent(Unit.INSTANCE);
                } else {
                    vm.draftReadyEvent.postEvent(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ProfileActions nav = (ProfileActions) value;
                MutableState state = (MutableState) target;

                nav.confirm();
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 through 5 lands here and expects a tab event as value and a
                // one-argument callback as target.
                Function1 onTabSelected = (Function1) target;
                followrequests.FollowRequestsViewModel.TabEvent event = (followrequests.FollowRequestsViewModel.TabEvent) value;

                onTabSelected.invoke(event.tab);
                return Unit.INSTANCE;
            }
        }
    }
}
