/*
 * A single listener class that serves two kinds of target, chosen by mode. Mode 0 treats the
 * target as a TitleComponent and runs its onClick if it is set. Any other mode casts the target to
 * c_2 and passes ChallengeAction.Cancel.INSTANCE to g on the result of l().
 */
package app.ui.components;

import android.view.View;

import app.analytics4.ChallengeAction;

import app.ui.component.TitleComponent;

import lv.Function0;

import Wu.Unit;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    /**
     * mode has to agree with the target's type: a mismatch passes construction but throws
     * ClassCastException on click.
     */
    public SwitchClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the TitleComponent branch; every other value, including negatives, takes
        // the default branch.
        switch (this.mode) {
            case 0:
                Function0<Unit> callback = ((TitleComponent) this.target).onClick;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                com.stripe.android.sydania.views.c_2 challengeView = (com.stripe.android.sydania.views.c_2) this.target;
                challengeView.l().g(ChallengeAction.Cancel.INSTANCE);
                return;
        }
    }
}
