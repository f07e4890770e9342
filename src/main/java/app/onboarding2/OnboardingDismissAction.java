/*
 * Dismiss handler that passes dismissEvent to onDismissed only while dismissed is false; when it
 * is true, invoke does nothing but return Wu.D_2.a.
 */
package app.onboarding2;

import kotlin.jvm.functions.Function1;

import app.search.filter.SimplifiedGenreTag;

public final class OnboardingDismissAction implements lv.a_2 {

    /**
     * Fixed at construction, so one instance either always forwards or never does.
     */
    public final boolean dismissed;
    public final Function1 onDismissed;
    public final SimplifiedGenreTag dismissEvent;

    public OnboardingDismissAction(boolean dismissed, Function1 onDismissed, SimplifiedGenreTag dismissEvent) {
        this.dismissed = dismissed;
        this.onDismissed = onDismissed;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public final Object invoke() {
        if (!this.dismissed) {
            this.onDismissed.invoke(this.dismissEvent);
        }
        return Wu.D_2.a;
    }
}
