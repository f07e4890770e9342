/*
 * Serves two different callbacks through one class, chosen by the kind given at construction. Kind
 * 0 treats the target as a callback, runs it and returns Unit. Any other kind treats the target as
 * a ChallengeActivity and returns a new view model factory built from three values read from the
 * activity and its static challenge key.
 */
package app.challenge;

import core.Unit;
import app.analytics4.CacheHandle;
import app.analytics4.ChallengeState;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import challengedata.ChallengeDataSource;
import challengekeys.ChallengeKey;
import tasks.Function0;

public final class ChallengeViewModelFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ChallengeViewModelFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, so the target must then be a
                // ChallengeActivity or the cast throws ClassCastException.
                ChallengeActivity activity = (ChallengeActivity) target;
                ChallengeKey challengeKey = ChallengeActivity.o;
                return new com.stripe.android.stripe3ds2.views.b_2.a_2((ChallengeState) activity.f.getValue(), (CacheHandle) activity.b.getValue(), (ChallengeDataSource) activity.c.getValue(), ChallengeActivity.o);
        }
    }
}
