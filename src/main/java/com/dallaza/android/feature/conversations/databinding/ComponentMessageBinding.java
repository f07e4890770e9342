/*
 * Binds the component_message layout and holds its ConstraintLayout root plus seven children: a
 * LinearLayout, an AppCompatImageView and five TextViews. bind fetches them one at a time in a
 * fixed order. Each lookup is nested inside the previous success, so bind throws as soon as one is
 * missing and names that id. The inflate overloads inflate the layout detached, optionally add it
 * to a parent, then run the same bind.
 */
package com.dallaza.android.feature.conversations.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComponentMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout layout;
    public final AppCompatImageView imageView;
    /**
     * The firstText to fifthText fields follow lookup order. firstText is
     * component_message_text_view and secondText is component_message_text_view_2. thirdText is
     * item_attachment_text_view, fourthText is component_message_text_view_3 and fifthText is
     * component_message_text_view_4.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Parameters map to fields in the same order, and bind passes the views in the order it found
     * them.
     */
    public ComponentMessageBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout,
            AppCompatImageView appCompatImageView, TextView textView, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.layout = linearLayout;
        this.imageView = appCompatImageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    public static ComponentMessageBinding bind(View view) {
        // id is set before each lookup. For example, if component_message_text_view_3 is missing,
        // id stays at that value and the exception names it, even though the four earlier lookups
        // succeeded.
        int id = R.id.component_message_linear_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.component_message_linear_layout);
        if (linearLayout != null) {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView);
            if (appCompatImageView != null) {
                id = R.id.component_message_text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.component_message_text_view);
                if (textView != null) {
                    id = R.id.component_message_text_view_2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.component_message_text_view_2);
                    if (textView2 != null) {
                        id = R.id.item_attachment_text_view;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_attachment_text_view);
                        if (textView3 != null) {
                            id = R.id.component_message_text_view_3;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.component_message_text_view_3);
                            if (textView4 != null) {
                                id = R.id.component_message_text_view_4;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.component_message_text_view_4);
                                if (textView5 != null) {
                                    // Reached only when all seven lookups return non-null. The
                                    // root cast throws ClassCastException if the view is not a
                                    // ConstraintLayout.
                                    return new ComponentMessageBinding((ConstraintLayout) view, linearLayout, appCompatImageView,
                                            textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ComponentMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComponentMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is false so the inflated view itself reaches bind; attachToParent true
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.component_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
