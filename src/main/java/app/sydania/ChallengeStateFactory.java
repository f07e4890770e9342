/*
 * Assembles ChallengeStateParams from the activity each time it is invoked, so the result reflects
 * the activity's current values rather than those seen at construction.
 */
package app.sydania;

import challenge.ChallengeKey;

import app.analytics4.ChallengeState;

import data.ChallengeDataSource;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import tasks.Function0;

public final class ChallengeStateFactory implements Function0 {
    public final ChallengeActivity activity;

    public ChallengeStateFactory(ChallengeActivity challengeActivity) {
        this.activity = challengeActivity;
    }

    @Override
    public final Object invoke() {
        ChallengeKey challengeKey = ChallengeActivity.o;
        ChallengeActivity challengeActivity = this.activity;
        // The cast throws ClassCastException if c holds anything other than a ChallengeDataSource.
        return new ChallengeState.ChallengeStateParams(challengeActivity.q().c, (ChallengeDataSource) challengeActivity.c.getValue(), challengeActivity.q().f, ChallengeActivity.o);
    }
}
