/*
 * Binds a RelativeLayout notification layout whose three TextView children must all be present,
 * though the binding keeps only the root. bind checks the children in a fixed order through S_2.b
 * and reports the first one that is missing. Both inflate overloads create the tree from the
 * layout resource and then pass it through bind.
 */
package com.dallaza.android.raffle.databinding;

import X4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import l5.S_2;

public final class RaffleNotificationBigBinding implements a_2 {

    public final RelativeLayout rootView;

    public RaffleNotificationBigBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static RaffleNotificationBigBinding bind(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // id of the first required child that is missing
        int missingId = 2131363073;
        // Each check moves missingId on before testing the next child, so if the first two are
        // found and the third is not, the exception names the third id.
        if (((TextView) S_2.b(2131363073, view)) != null) {
            missingId = 2131363074;
            if (((TextView) S_2.b(2131363074, view)) != null) {
                missingId = 2131363075;
                if (((TextView) S_2.b(2131363075, view)) != null) {
                    return new RaffleNotificationBigBinding(relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static RaffleNotificationBigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RaffleNotificationBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(2131558676, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
