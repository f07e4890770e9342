/*
 * Binds the fragment_new_event layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the RecyclerView and Toolbar among the root's descendants and wraps
 * them with the root CoordinatorLayout. If a required ID is absent, binding fails at once with a
 * NullPointerException that names the first missing ID, so a layout edit that drops or renames a
 * view shows up at bind time rather than at first use.
 */
package com.dallaza.android.feature.newevent.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

public final class FragmentNewEventBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public FragmentNewEventBinding(final CoordinatorLayout rootView, final RecyclerView recyclerView,
            final Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentNewEventBinding inflate(final LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is never
        // attached to one.
        return inflate(inflater, null, false);
    }

    public static FragmentNewEventBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the container supply layout params while
        // keeping the layout's own root as the return value, so bind always sees that root;
        // attaching is then done by hand. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_new_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewEventBinding bind(final View rootView) {
        int id;
        // The labeled block is a shared failure path. Each lookup sets id before searching, so a
        // break leaves id naming the missing view; a layout that has recyclerView but no toolbar
        // exits with id equal to R.id.toolbar.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
            return new FragmentNewEventBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
