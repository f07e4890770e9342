/*
 * Gives typed access to the countdown button component, a ConstraintLayout root holding one label
 * TextView found through ViewLookup. inflate builds the layout and delegates to bind.
 */
package com.dallaza.android.feature.userdetails.databinding;

import views.ViewLookup;

import binding.LayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.feature.userdetails.R;

public final class ComponentCountdownButtonBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final TextView label;

    public ComponentCountdownButtonBinding(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    /**
     * A null label lookup throws NullPointerException naming
     * R.id.component_countdown_button_label. Otherwise the root is cast to ConstraintLayout, which
     * throws ClassCastException if it is another type.
     */
    public static ComponentCountdownButtonBinding bind(View view) {
        int i = R.id.component_countdown_button_label;
        TextView label = (TextView) ViewLookup.findChildViewById(R.id.component_countdown_button_label, view);
        if (label != null) {
            return new ComponentCountdownButtonBinding((ConstraintLayout) view, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static ComponentCountdownButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * viewGroup is only touched when z is true, so it may be null otherwise; the inflated root is
     * added before bind runs.
     */
    public static ComponentCountdownButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.component_countdown_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
