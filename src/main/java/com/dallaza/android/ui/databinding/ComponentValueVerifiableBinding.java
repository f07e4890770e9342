/*
 * Verifies that the component_value_verifiable layout holds its six required children, then stores
 * only the ConstraintLayout root. The children are barrier, checkmark, icon, selection, value and
 * verifyButton. bind checks each id in that order and throws a NullPointerException with the
 * resource name of the first id that returns null. None of the found children are kept, so other
 * code reaches them through getRoot.
 */
package com.dallaza.android.ui.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.legacy.components.view.PillButtonView;
import com.dallaza.dallaza.R;

import bindings.OriginTracker;

public final class ComponentValueVerifiableBinding implements OriginTracker {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ComponentValueVerifiableBinding(@NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static ComponentValueVerifiableBinding bind(@NonNull View rootView) {
        // The Barrier is checked like any other child, so a layout without it fails bind even
        // though it draws nothing.
        int i = R.id.barrier;
        if (((Barrier) ViewFinder.findChildViewById(R.id.barrier, rootView)) != null) {
            i = R.id.checkmark;
            if (((ImageView) ViewFinder.findChildViewById(R.id.checkmark, rootView)) != null) {
                i = R.id.icon;
                if (((ImageView) ViewFinder.findChildViewById(R.id.icon, rootView)) != null) {
                    // The root is cast midway through the checks, after icon and before selection.
                    // A wrong root type therefore raises ClassCastException only when the first
                    // three children are present.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    i = R.id.selection;
                    if (((TextView) ViewFinder.findChildViewById(R.id.selection, rootView)) != null) {
                        i = R.id.value;
                        if (((TextView) ViewFinder.findChildViewById(R.id.value, rootView)) != null) {
                            i = R.id.verifyButton;
                            if (((PillButtonView) ViewFinder.findChildViewById(R.id.verifyButton, rootView)) != null) {
                                // When this line is reached, all six lookups have returned
                                // non-null. For example, if verifyButton were absent, i would be
                                // R.id.verifyButton at the throw.
                                return new ComponentValueVerifiableBinding(root);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ComponentValueVerifiableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentValueVerifiableBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned root as the ConstraintLayout that bind needs. A
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.component_value_verifiable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
