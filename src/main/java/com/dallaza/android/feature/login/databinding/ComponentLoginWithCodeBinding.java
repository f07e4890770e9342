/*
 * Binds a LinearLayout-rooted layout to typed references for a CodeFormView, a NoticeView and a
 * BigButtonView. bind resolves the three children by ID in that order and throws with the resource
 * name of the first one absent, so each constructed binding holds non-null views. The inflate
 * overloads inflate the layout, optionally add it to the parent, and pass it to bind. getRoot
 * returns the LinearLayout.
 */
package com.dallaza.android.feature.login.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dallaza.android.ui.legacy.components.view.BigButtonView;
import com.dallaza.android.ui.legacy.components.view.CodeFormView;
import com.dallaza.android.ui.legacy.components.view.NoticeView;

import n4.a_2;

public final class ComponentLoginWithCodeBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CodeFormView codeFormView;

    @NonNull
    public final NoticeView noticeView;

    @NonNull
    public final BigButtonView bigButtonView;

    public ComponentLoginWithCodeBinding(@NonNull LinearLayout linearLayout, @NonNull CodeFormView codeFormView, @NonNull NoticeView noticeView, @NonNull BigButtonView bigButtonView) {
        this.rootView = linearLayout;
        this.codeFormView = codeFormView;
        this.noticeView = noticeView;
        this.bigButtonView = bigButtonView;
    }

    @NonNull
    public static ComponentLoginWithCodeBinding bind(@NonNull View view) {
        // missingId starts at the CodeFormView's ID and advances before each later lookup. With
        // the CodeFormView and NoticeView present but no view at 2131363116, the exception names
        // 2131363116.
        int missingId = 2131362122;
        CodeFormView codeFormView = (CodeFormView) i_2.b(2131362122, view);
        if (codeFormView != null) {
            missingId = 2131362817;
            NoticeView noticeView = (NoticeView) i_2.b(2131362817, view);
            if (noticeView != null) {
                missingId = 2131363116;
                BigButtonView bigButtonView = (BigButtonView) i_2.b(2131363116, view);
                if (bigButtonView != null) {
                    return new ComponentLoginWithCodeBinding((LinearLayout) view, codeFormView, noticeView, bigButtonView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ComponentLoginWithCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The single-argument overload passes a null parent and false, so the root is added
        // nowhere and takes no layout params from a parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentLoginWithCodeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558512, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
