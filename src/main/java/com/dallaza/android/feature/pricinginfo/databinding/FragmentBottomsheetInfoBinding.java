/*
 * Wraps an inflated info bottom sheet whose root is a LinearLayout and keeps typed references to
 * that root and its RecyclerView. Both inflate overloads inflate the layout and then call bind.
 * bind looks up the list by id and throws when it is absent, so an instance that comes from bind
 * or inflate always holds a list that was found.
 */
package com.dallaza.android.feature.pricinginfo.databinding;

import views.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.pricinginfo.R;

public final class FragmentBottomsheetInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentBottomsheetInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomsheetInfoBinding bind(@NonNull View rootView) {
        // A null lookup result counts as a missing view, and the error message carries the
        // resource name of the id rather than its number.
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(R.id.recyclerView, rootView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        // The root is cast without a check, so a root that is not a LinearLayout fails here with
        // ClassCastException.
        return new FragmentBottomsheetInfoBinding((LinearLayout) rootView, recyclerView);
    }

    @NonNull
    public static FragmentBottomsheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomsheetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent from receiving the view at inflation, but a non-null
        // parent still supplies the root's layout params. Attaching happens separately below, and
        // a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_bottomsheet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
