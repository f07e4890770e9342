/*
 * No-argument action whose target type and result depend on kind. Kind 0 clears a boolean state to
 * false, kind 1 builds a DbImportedFilesCache over the tickets database, kind 2 returns the result
 * of a getFragment() lookup on a challenge activity's binding, and any other kind navigates a
 * NavController to the "profile/viewer/events" route. Kinds 1 and 2 return the built or found
 * object instead of Unit.
 */
package checkout.payment;

import app.data.DbImportedFilesCache;
import base.Unit;
import com.stripe.android.stripe3ds2.databinding.StripeChallengeActivityBinding;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase_Impl;
import navhost.EventsRepository;
import navhost.NavController;
import runtime.MutableState;
import tasks.Function0;

public final class ModalActionRouter implements Function0 {
    public final Object target;
    public final int kind;
    public ModalActionRouter(Object t, int k) { target = t; kind = k; }
    @Override public final Object invoke() {
        switch (kind) {
            case 0: { ((MutableState) target).setValue(Boolean.FALSE); return Unit.INSTANCE; }
            case 1: { MyTicketsDatabase_Impl this$0 = (MyTicketsDatabase_Impl) target; return new DbImportedFilesCache(this$0); }
            case 2: { ChallengeActivity activity = (ChallengeActivity) target; Object companion = ChallengeActivity.o; StripeChallengeActivityBinding binding = (StripeChallengeActivityBinding) activity.e.getValue(); com.stripe.android.stripe3ds2.views.c_2 fm = (com.stripe.android.stripe3ds2.views.c_2) binding.b.getFragment(); return fm; }
            default: { EventsRepository.navigate((NavController) target, "profile/viewer/events", null, 6); return Unit.INSTANCE; }
        }
    }
}
