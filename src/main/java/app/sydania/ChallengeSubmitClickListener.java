/*
 * On each click, passes the owner's g() result to k, reached through owner.l().h; the clicked view
 * itself is not used.
 */
package app.sydania;

import android.view.View;

import com.stripe.android.stripe3ds2.views.c_2;

public final class ChallengeSubmitClickListener implements View.OnClickListener {
    public final c_2 owner;

    public ChallengeSubmitClickListener(c_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        c_2 owner = this.owner;
        owner.l().h.k(owner.g());
    }
}
