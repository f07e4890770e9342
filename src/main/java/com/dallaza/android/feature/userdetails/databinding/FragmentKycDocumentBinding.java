/*
 * Binds the fragment_kyc_document layout: a ConstraintLayout root with two RecyclerViews,
 * document_list and rv_items, and a ProgressBar between them in lookup order. inflate produces the
 * root and hands it to bind. bind resolves the three children or throws with the first missing id.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentKycDocumentBinding implements ViewBinding {
    public final RecyclerView documentList;
    public final ProgressBar progressBar;
    public final RecyclerView rvItems;

    public final ConstraintLayout rootView;

    public FragmentKycDocumentBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ProgressBar progressBar, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.documentList = recyclerView;
        this.progressBar = progressBar;
        this.rvItems = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The two RecyclerViews are distinct children found by separate ids, unlike
     * fragment_bank_details, where the root itself is the list. id advances document_list,
     * progress_bar, rv_items; if document_list and progress_bar exist but rv_items does not, the
     * message names rv_items.
     */
    public static FragmentKycDocumentBinding bind(View view) {
        int id = R.id.document_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.document_list);
        if (recyclerView != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.rv_items;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_items);
                if (recyclerView2 != null) {
                    return new FragmentKycDocumentBinding((ConstraintLayout) view, recyclerView, progressBar, recyclerView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentKycDocumentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then adds to viewGroup only when attachToParent is true, which needs a
     * non-null viewGroup.
     */
    public static FragmentKycDocumentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_kyc_document, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
