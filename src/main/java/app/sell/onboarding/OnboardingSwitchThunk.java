/*
 * Kind 0 returns the event id read from a SellOnboardingActivity. Any other kind builds a
 * LoadMoreJob for a BrowseEventsViewModel and hands it to Hw.g_2.c, together with that view
 * model's scope and its analytics dispatcher.
 */
package app.sell.onboarding;

import androidx.lifecycle.ViewModelKt;

import app.browseevents.LoadMoreJob;

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel;
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity;

import Wu.D_2;

import lv.a_2;

public final class OnboardingSwitchThunk implements a_2 {
    public final int kind;
    public final Object target;

    public OnboardingSwitchThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target's type must match kind, or the cast in that branch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SellOnboardingActivity.getEventId((SellOnboardingActivity) this.target);
            default:
                BrowseEventsViewModel browseEventsViewModel = (BrowseEventsViewModel) this.target;
                // getViewModelScope is the androidx scope tied to the view model and cancelled
                // when it is cleared; each invoke passes a fresh LoadMoreJob.
                Hw.g_2.c(ViewModelKt.getViewModelScope(browseEventsViewModel), browseEventsViewModel.analytics.dispatcher, null, new LoadMoreJob(browseEventsViewModel, null), 2);
                return D_2.a;
        }
    }
}
