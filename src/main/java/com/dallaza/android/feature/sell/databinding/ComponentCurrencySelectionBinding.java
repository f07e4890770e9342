/*
 * Checks that a currency selection layout with a ConstraintLayout root contains its dropdown icon
 * and two text views, then wraps the root. Only the root is stored. The children are checked for
 * presence and not kept, so callers reach them through the root. Both inflate overloads inflate
 * the layout and route through bind, which holds the checks.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.sell.R;

public final class ComponentCurrencySelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ComponentCurrencySelectionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCurrencySelectionBinding bind(@NonNull View rootView) {
        // id tracks the view being checked so the single throw below can name the first lookup
        // that failed. For example, if the icon and selectedCurrency are found but
        // selectedCurrencyLabel is not, the message names selectedCurrencyLabel.
        int id = R.id.dropdownIcon;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.dropdownIcon)) != null) {
            id = R.id.selectedCurrency;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.selectedCurrency)) != null) {
                id = R.id.selectedCurrencyLabel;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.selectedCurrencyLabel)) != null) {
                    // The cast to ConstraintLayout is reached only after all three lookups
                    // succeed.
                    return new ComponentCurrencySelectionBinding((ConstraintLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ComponentCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes get no container to resolve against,
        // and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked, so bind runs on the
        // same view in both cases.
        View root = inflater.inflate(R.layout.component_currency_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
