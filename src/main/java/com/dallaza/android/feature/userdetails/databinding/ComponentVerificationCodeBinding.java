/*
 * Gives typed access to the verification code component: six TextInputEditText fields and a resend
 * label under a ConstraintLayout root. bind resolves codeInput1 through codeInput6 and then
 * resend_label strictly in that order through ViewLookup. It throws as soon as one is missing, so
 * a binding exists only when all seven children were found. inflate builds the layout and
 * delegates to bind.
 */
package com.dallaza.android.feature.userdetails.databinding;

import views.ViewLookup;

import binding.LayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.dallaza.android.feature.userdetails.R;

public final class ComponentVerificationCodeBinding implements LayoutBinding {
    public final ConstraintLayout root;
    /**
     * codeInput1 to codeInput6 keep the order of their IDs, one field per ID with the same number.
     */
    public final TextInputEditText codeInput1;
    public final TextInputEditText codeInput2;
    public final TextInputEditText codeInput3;
    public final TextInputEditText codeInput4;
    public final TextInputEditText codeInput5;
    public final TextInputEditText codeInput6;
    public final TextView resendLabel;

    public ComponentVerificationCodeBinding(ConstraintLayout root, TextInputEditText codeInput1, TextInputEditText codeInput2, TextInputEditText codeInput3, TextInputEditText codeInput4, TextInputEditText codeInput5, TextInputEditText codeInput6, TextView resendLabel) {
        this.root = root;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.codeInput5 = codeInput5;
        this.codeInput6 = codeInput6;
        this.resendLabel = resendLabel;
    }

    /**
     * Because the lookups are nested, later ones run only after earlier ones succeed, so one call
     * reports at most one missing ID.
     */
    public static ComponentVerificationCodeBinding bind(View view) {
        // i is reassigned before each lookup, so it always equals the ID whose lookup returned
        // null. If inputs 1 to 4 resolve and codeInput5 does not, the message names
        // R.id.codeInput5 and the remaining two lookups never run.
        int i = R.id.codeInput1;
        TextInputEditText codeInput1 = (TextInputEditText) ViewLookup.findChildViewById(R.id.codeInput1, view);
        if (codeInput1 != null) {
            i = R.id.codeInput2;
            TextInputEditText codeInput2 = (TextInputEditText) ViewLookup.findChildViewById(R.id.codeInput2, view);
            if (codeInput2 != null) {
                i = R.id.codeInput3;
                TextInputEditText codeInput3 = (TextInputEditText) ViewLookup.findChildViewById(R.id.codeInput3, view);
                if (codeInput3 != null) {
                    i = R.id.codeInput4;
                    TextInputEditText codeInput4 = (TextInputEditText) ViewLookup.findChildViewById(R.id.codeInput4, view);
                    if (codeInput4 != null) {
                        i = R.id.codeInput5;
                        TextInputEditText codeInput5 = (TextInputEditText) ViewLookup.findChildViewById(R.id.codeInput5, view);
                        if (codeInput5 != null) {
                            i = R.id.codeInput6;
                            TextInputEditText codeInput6 = (TextInputEditText) ViewLookup.findChildViewById(R.id.codeInput6, view);
                            if (codeInput6 != null) {
                                i = R.id.resend_label;
                                TextView resendLabel = (TextView) ViewLookup.findChildViewById(R.id.resend_label, view);
                                if (resendLabel != null) {
                                    // The root cast comes last, so a root that is not a
                                    // ConstraintLayout throws ClassCastException only after every
                                    // child was found.
                                    return new ComponentVerificationCodeBinding((ConstraintLayout) view, codeInput1, codeInput2, codeInput3, codeInput4, codeInput5, codeInput6, resendLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentVerificationCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * With z true the root is added to viewGroup, which must then be non-null. The parent is still
     * passed to inflate so it can supply layout params.
     */
    public static ComponentVerificationCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.component_verification_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
