/*
 * Runs one of four fixed actions, chosen by actionId, against a single stored target, as a shared
 * no-argument callback for unrelated screens. The constructor stores the target and the id. invoke
 * casts the target to the type its case expects, so pairing an id with the wrong target throws
 * ClassCastException.
 */
package app.sell.confirmation;

import androidx.lifecycle.ViewModelKt;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;
import navigation.Destination;

public final class ActionRunner implements lv.a_2 {
    public final int actionId;
    public final Object target;

    public ActionRunner(Object viewModel, int id) {
        this.actionId = id;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 select their own cases. Every other id, including negative ones, falls
        // through to the default navigation case.
        switch (actionId) {
            case 0: {
                FinalConfirmationViewModel vm = (FinalConfirmationViewModel) target;

                // Hands a new LogEventCoroutine for this view model to Hw.g_2.c, along with the
                // view model's scope and its main dispatcher, before the ready flag and navigation
                // event below are set.
                Hw.g_2.c(
                        ViewModelKt.getViewModelScope(vm),
                        vm.dispatchers.main,
                        null,
                        new LogEventCoroutine(vm, null),
                        2
                );

                vm.isReady.setValue(Boolean.TRUE);
                vm.navigateEvents.postEvent(Wu.D_2.a);
                return Wu.D_2.a;
            }

            case 1: {
                ChallengeActivity activity = (ChallengeActivity) target;

                Pw.b_2 key = ChallengeActivity.o;

                // Case 1 returns a new gh.v_2 built from the activity's q().g, the value held by
                // activity.g cast to gh.w_2, and q().c. It does not return Wu.D_2.a.
                return new gh.v_2(
                        activity.q().g,
                        (gh.w_2) activity.g.getValue(),
                        activity.q().c
                );
            }

            case 2: {
                DraftTicketsFragment frag = (DraftTicketsFragment) target;

                Zb.a_2.b(frag).j();
                return Wu.D_2.a;
            }

            default: {
                n4.X_2 nav = (n4.X_2) target;
                Destination[] destinations = Destination.$VALUES;

                // Hands the target and the fixed route "profile/viewer/following" to n4.E_2.h,
                // with null and 6 as the remaining arguments.
                n4.E_2.h(nav, "profile/viewer/following", null, 6);
                return Wu.D_2.a;
            }
        }
    }
}
