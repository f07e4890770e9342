/*
 * Runs one of six unrelated no-argument actions behind a single tasks.Function0. The variant picks
 * the branch, and the target is cast to the type that branch expects. A target of the wrong type
 * therefore fails with ClassCastException when invoke runs, not when the object is built. Variants
 * 0 to 4 are matched exactly, and every other value takes the import branch.
 */
package app.tickets.internal;

import android.app.Application;

import com.dallaza.android.feature.onboarding.OnboardingActivity;
import com.dallaza.android.feature.tickets.NewTicketsActivity;

import importing.ImportHeader;
import importing.ImportRequest;

import io.intercom.android.sdk.AppIdentityInjector;

import kotlin.jvm.functions.Function1;

import savedstate.SavedStateAttacher;
import savedstate.SavedStateOwner;

public final class ActivityFinishAction implements tasks.Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public ActivityFinishAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NewTicketsActivity) this.target).finish();
                return common.Unit.INSTANCE;
            case 1:
                SavedStateOwner owner = (SavedStateOwner) this.target;
                // The attacher is built from the same owner it observes, so it gets that owner's
                // lifecycle events from now on.
                owner.getLifecycle().addObserver(new SavedStateAttacher(owner));
                return common.Unit.INSTANCE;
            case 2:
                // Unlike the other branches, this one returns a value instead of Unit.
                return AppIdentityInjector.i((Application) this.target);
            case 3:
                OnboardingActivity.getViewModel((OnboardingActivity) this.target).onSkip();
                return common.Unit.INSTANCE;
            case 4:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return common.Unit.INSTANCE;
            default:
                // Reached for any variant outside 0 to 4, negative values included.
                ImportHeader.execute((events.EventsRepository) this.target, ImportRequest.INSTANCE);
                return common.Unit.INSTANCE;
        }
    }
}
