/*
 * Two actions on a ComponentActivity. Variant 0 reads the "past_event" boolean extra from a
 * NewTicketsActivity's intent. Any other value calls onContinue on the OnboardingActivity's view
 * model and returns Unit.
 */
package app.tickets.internal;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.onboarding.OnboardingActivity;
import com.dallaza.android.feature.tickets.NewTicketsActivity;

public final class PastEventExtraSupplier implements tasks.Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final ComponentActivity activity;

    public PastEventExtraSupplier(ComponentActivity componentActivity, int variant) {
        this.variant = variant;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NewTicketsActivity newTicketsActivity = (NewTicketsActivity) this.activity;
                int stable = NewTicketsActivity.$stable;
                // Gives false when the intent has no such extra; the boolean is boxed to Boolean
                // for the Object return.
                return newTicketsActivity.getIntent().getBooleanExtra("past_event", false);
            default:
                OnboardingActivity.getViewModel((OnboardingActivity) this.activity).onContinue();
                return common.Unit.INSTANCE;
        }
    }
}
