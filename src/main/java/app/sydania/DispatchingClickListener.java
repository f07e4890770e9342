/*
 * A single click listener class that serves two roles, chosen by the type code passed along with
 * its target.
 */
package app.sydania;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

import animation.TransitionAnimator;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DispatchingClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // Type 0 casts the target to InformationZoneView and calls a with its e, b and c fields,
        // while any other code treats the target as a TransitionAnimator.
        switch (i) {
            case 0:
                InformationZoneView informationZoneView = (InformationZoneView) obj;
                informationZoneView.a(informationZoneView.e, informationZoneView.b, informationZoneView.c);
                return;
            default:
                TransitionAnimator transitionAnimator = (TransitionAnimator) obj;
                transitionAnimator.prepare();
                // prepare has already run even when the clicked id matches neither branch, and in
                // that case no animator starts.
                if (view.getId() == 2131362343) {
                    transitionAnimator.firstAnimator.start();
                    return;
                } else if (view.getId() == 2131362342) {
                    transitionAnimator.secondAnimator.start();
                    return;
                } else {
                    return;
                }
        }
    }
}
