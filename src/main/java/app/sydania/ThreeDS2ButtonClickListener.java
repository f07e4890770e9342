package app.sydania;

import challenge.ChallengeKey;

import android.view.View;

import app.analytics4.ChallengeAction;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import image.cache.ChallengeTimeoutHandler;

/**
 * Handles a challenge submit click: it disables the button, sends the submit action through the
 * activity and may cancel the timeout handler.
 */
public final class ThreeDS2ButtonClickListener implements View.OnClickListener {
    public final ThreeDS2Button button;
    public final ChallengeActivity activity;

    public ThreeDS2ButtonClickListener(ThreeDS2Button threeDS2Button, ChallengeActivity challengeActivity) {
        this.button = threeDS2Button;
        this.activity = challengeActivity;
    }

    @Override
    public final void onClick(View view) {
        ChallengeKey challengeKey = ChallengeActivity.o;
        // Clickability is switched off before anything is sent, so further taps on this button do
        // not submit again.
        this.button.setClickable(false);
        ChallengeActivity challengeActivity = this.activity;
        ChallengeAction challengeAction = ChallengeAction.ChallengeSubmitAction.INSTANCE;
        challengeActivity.r().g(challengeAction);
        // The timeout handler is cancelled only when m is non-null and n is set; if either one is
        // null, the timer is left running.
        if (challengeActivity.m != null) {
            ChallengeTimeoutHandler challengeTimeoutHandler = challengeActivity.n;
            if (challengeTimeoutHandler != null) {
                challengeTimeoutHandler.cancel();
            }
        }
    }
}
