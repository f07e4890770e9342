/*
 * Binds a smaller RelativeLayout notification layout, which requires two TextView children and
 * keeps only the root. bind tests the children through S_2.b in order and throws for the first one
 * missing. inflate creates the tree detached from any parent, optionally adds it, and then passes
 * it to bind.
 */
package com.dallaza.android.raffle.databinding;

import X4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import l5.S_2;

public final class RaffleNotificationSmallBinding implements a_2 {

    public final RelativeLayout rootView;

    public RaffleNotificationSmallBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static RaffleNotificationSmallBinding bind(View view) {
        // The cast runs before any child check, so a root of another type fails with
        // ClassCastException rather than with the missing-view message.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // id of the first required child that is missing
        int missingId = 2131363073;
        if (((TextView) S_2.b(2131363073, view)) != null) {
            missingId = 2131363075;
            if (((TextView) S_2.b(2131363075, view)) != null) {
                return new RaffleNotificationSmallBinding(relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static RaffleNotificationSmallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RaffleNotificationSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(2131558677, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
