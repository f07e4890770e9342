/*
 * Binds a LinearLayout-rooted signup layout to typed references for a MaterialProgressSwitch, two
 * TextInputEditText fields, a TextView, a CodeFormView, a NoticeView and a BigButtonView. bind
 * walks nine child IDs in a fixed order and throws on the first absent one, naming it by resource
 * name. Two of those nine are TextInputLayouts that are only checked for presence and not stored,
 * so the binding exposes seven children plus its root. The inflate overloads inflate the layout
 * and pass the root to bind, and getRoot returns it.
 */
package com.dallaza.android.feature.login.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;
import com.dallaza.android.ui.legacy.components.view.CodeFormView;
import com.dallaza.android.ui.legacy.components.view.MaterialProgressSwitch;
import com.dallaza.android.ui.legacy.components.view.NoticeView;

import n4.a_2;

public final class ComponentSignupBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialProgressSwitch materialProgressSwitch;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextInputEditText secondTextInputEditText;

    @NonNull
    public final CodeFormView codeFormView;

    @NonNull
    public final NoticeView noticeView;

    @NonNull
    public final BigButtonView bigButtonView;

    public ComponentSignupBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialProgressSwitch materialProgressSwitch, @NonNull TextInputEditText textInputEditText, @NonNull TextView textView, @NonNull TextInputEditText secondTextInputEditText, @NonNull CodeFormView codeFormView, @NonNull NoticeView noticeView, @NonNull BigButtonView bigButtonView) {
        this.rootView = linearLayout;
        this.materialProgressSwitch = materialProgressSwitch;
        this.textInputEditText = textInputEditText;
        this.textView = textView;
        this.secondTextInputEditText = secondTextInputEditText;
        this.codeFormView = codeFormView;
        this.noticeView = noticeView;
        this.bigButtonView = bigButtonView;
    }

    @NonNull
    public static ComponentSignupBinding bind(@NonNull View view) {
        // missingId tracks the lookup in progress. For example, a present switch and first text
        // field but no view at 2131362493 leave 2131362493 in the message, and every later lookup
        // is skipped.
        int missingId = 2131362256;
        MaterialProgressSwitch materialProgressSwitch = (MaterialProgressSwitch) i_2.b(2131362256, view);
        if (materialProgressSwitch != null) {
            missingId = 2131362492;
            TextInputEditText textInputEditText = (TextInputEditText) i_2.b(2131362492, view);
            if (textInputEditText != null) {
                missingId = 2131362493;
                // The TextInputLayout result is tested and then discarded. This makes the layout's
                // presence a precondition for a successful bind without keeping a reference to it.
                if (((TextInputLayout) i_2.b(2131362493, view)) != null) {
                    missingId = 2131362601;
                    TextView textView = (TextView) i_2.b(2131362601, view);
                    if (textView != null) {
                        missingId = 2131362660;
                        TextInputEditText secondTextInputEditText = (TextInputEditText) i_2.b(2131362660, view);
                        if (secondTextInputEditText != null) {
                            missingId = 2131362661;
                            // This is the same presence-only check as above, for the layout after
                            // the second text field. Both edit texts and both of these layouts
                            // must exist for bind to return.
                            if (((TextInputLayout) i_2.b(2131362661, view)) != null) {
                                missingId = 2131362689;
                                CodeFormView codeFormView = (CodeFormView) i_2.b(2131362689, view);
                                if (codeFormView != null) {
                                    missingId = 2131362817;
                                    // This lookup uses the same ID, 2131362817, that the
                                    // code-entry binding uses for its NoticeView.
                                    NoticeView noticeView = (NoticeView) i_2.b(2131362817, view);
                                    if (noticeView != null) {
                                        missingId = 2131363115;
                                        BigButtonView bigButtonView = (BigButtonView) i_2.b(2131363115, view);
                                        if (bigButtonView != null) {
                                            // The two TextInputEditText lookups go into separate
                                            // fields: textInputEditText comes from 2131362492 and
                                            // secondTextInputEditText from 2131362660. Callers
                                            // must pick the field that matches that lookup order.
                                            return new ComponentSignupBinding((LinearLayout) view, materialProgressSwitch, textInputEditText, textView, secondTextInputEditText, codeFormView, noticeView, bigButtonView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ComponentSignupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentSignupBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the inflated root, and addView does the
        // optional attach afterwards.
        View inflate = layoutInflater.inflate(2131558526, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
