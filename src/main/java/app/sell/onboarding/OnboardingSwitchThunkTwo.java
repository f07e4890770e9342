package app.sell.onboarding;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import app.followtag.FollowOrganizerButtonViewModel;
import app.followtag.ToggleFollowStateContinuation;

import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 expects a SellOnboardingActivity and returns its event type id. Any other kind expects a
 * FollowOrganizerButtonViewModel and toggles the follow state.
 */
public final class OnboardingSwitchThunkTwo implements Function0 {
    public final int kind;
    public final Object target;

    public OnboardingSwitchThunkTwo(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SellOnboardingActivity.getEventTypeId((SellOnboardingActivity) this.target);
            default:
                FollowOrganizerButtonViewModel followOrganizerButtonViewModel = (FollowOrganizerButtonViewModel) this.target;
                // The toggle runs on the io dispatcher within the view model's scope.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(followOrganizerButtonViewModel), followOrganizerButtonViewModel.dispatchers.io, null, new ToggleFollowStateContinuation(followOrganizerButtonViewModel, null), 2, null);
                return Unit.INSTANCE;
        }
    }
}
