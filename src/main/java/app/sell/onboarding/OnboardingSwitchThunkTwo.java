/*
 * Kind 0 returns the event type id read from a SellOnboardingActivity. Any other kind builds a
 * ToggleFollowStateContinuation for a FollowOrganizerButtonViewModel and hands it to Hw.g_2.c,
 * together with that view model's scope and its io dispatcher.
 */
package app.sell.onboarding;

import androidx.lifecycle.ViewModelKt;

import app.followtag.FollowOrganizerButtonViewModel;
import app.followtag.ToggleFollowStateContinuation;

import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity;

import Wu.D_2;

import lv.a_2;

public final class OnboardingSwitchThunkTwo implements a_2 {
    public final int kind;
    public final Object target;

    public OnboardingSwitchThunkTwo(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target's type must match kind, or the cast in that branch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SellOnboardingActivity.getEventTypeId((SellOnboardingActivity) this.target);
            default:
                FollowOrganizerButtonViewModel followOrganizerButtonViewModel = (FollowOrganizerButtonViewModel) this.target;
                // getViewModelScope is the androidx scope tied to the view model and cancelled
                // when it is cleared; each invoke passes a fresh continuation.
                Hw.g_2.c(ViewModelKt.getViewModelScope(followOrganizerButtonViewModel), followOrganizerButtonViewModel.dispatchers.io, null, new ToggleFollowStateContinuation(followOrganizerButtonViewModel, null), 2);
                return D_2.a;
        }
    }
}
