/*
 * Gives typed access to the SMS code fragment layout: a BigButtonView and a RecyclerView under a
 * ConstraintLayout root. bind looks up the smsCodeButton first and the list second, throwing on
 * the first one missing. inflate builds the layout and delegates to bind.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

public final class FragmentSmsCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BigButtonView button;
    public final RecyclerView list;

    /**
     * The parameters come list before button, the reverse of the field order, and bind passes them
     * in this parameter order.
     */
    public FragmentSmsCodeBinding(ConstraintLayout root, RecyclerView list, BigButtonView button) {
        this.root = root;
        this.button = button;
        this.list = list;
    }

    public static FragmentSmsCodeBinding bind(View view) {
        // The button is checked before the list, so if both are absent the message names
        // R.id.smsCodeButton.
        int i = R.id.smsCodeButton;
        BigButtonView button = (BigButtonView) ViewBindings.findChildViewById(view, R.id.smsCodeButton);
        if (button != null) {
            i = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (list != null) {
                return new FragmentSmsCodeBinding((ConstraintLayout) view, list, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSmsCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * With z true the root is added to viewGroup, which must then be non-null.
     */
    public static FragmentSmsCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sms_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
