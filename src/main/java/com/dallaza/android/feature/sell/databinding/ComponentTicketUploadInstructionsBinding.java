/*
 * Checks that the ticket upload instructions layout contains six views (a Barrier, three
 * AppCompatImageView elements and two text views), then wraps its ConstraintLayout root. No child
 * reference is stored, so the root is the binding's only field. bind runs the checks in a fixed
 * order. Both inflate overloads inflate the layout and delegate to it, so either inflate path
 * meets the same checks.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.sell.R;

public final class ComponentTicketUploadInstructionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ComponentTicketUploadInstructionsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentTicketUploadInstructionsBinding bind(@NonNull View rootView) {
        // The Barrier is looked up like any other child, so a layout without it fails at this
        // first check and none of the later views are looked up.
        int id = R.id.barrier;
        if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier)) != null) {
            id = R.id.infoButton;
            // Casting the lookup result to AppCompatImageView throws ClassCastException if the
            // view with this id has another type. A null result passes the cast and is caught by
            // the comparison.
            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.infoButton)) != null) {
                id = R.id.nextButton;
                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.nextButton)) != null) {
                    id = R.id.stepTitle;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.stepTitle)) != null) {
                        id = R.id.uploadTicketAction;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.uploadTicketAction)) != null) {
                            // This is the last of six checks. For example, if only
                            // uploadTicketMessage is absent, five lookups succeed and the message
                            // names uploadTicketMessage.
                            id = R.id.uploadTicketMessage;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.uploadTicketMessage)) != null) {
                                return new ComponentTicketUploadInstructionsBinding((ConstraintLayout) rootView);
                            }
                        }
                    }
                }
            }
        }
        // The id reaching this line is always the one whose lookup returned null, since each step
        // sets id before looking it up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ComponentTicketUploadInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentTicketUploadInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root itself; attaching to the
        // parent is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.component_ticket_upload_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
