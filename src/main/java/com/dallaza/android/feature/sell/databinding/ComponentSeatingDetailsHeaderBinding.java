/*
 * Binds the component_seating_details_header layout, a ConstraintLayout root with barcode,
 * iconLayout, thumbnail and title, to typed fields. inflate reads the layout and hands the root to
 * bind. bind requires those four children plus a TextView whose id is view, and throws a
 * NullPointerException naming the first absent id. getRoot returns the stored root.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentSeatingDetailsHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView barcode;
    public final ConstraintLayout iconLayout;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * Parameter order differs from field order: thumbnail, barcode, title, root, iconLayout.
     * barcode and title are both TextViews, and root and iconLayout are both ConstraintLayouts, so
     * a swapped pair compiles but binds the wrong view.
     */
    public ComponentSeatingDetailsHeaderBinding(ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.barcode = textView;
        this.iconLayout = constraintLayout2;
        this.thumbnail = imageView;
        this.title = textView2;
    }

    public static ComponentSeatingDetailsHeaderBinding bind(View view) {
        int i = R.id.barcode;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.barcode);
        if (textView != null) {
            i = R.id.iconLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.iconLayout);
            if (constraintLayout != null) {
                i = R.id.thumbnail;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                if (imageView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView2 != null) {
                        // The TextView with id view is the last check. It must exist, but it is
                        // not stored in the binding.
                        i = R.id.view;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.view)) != null) {
                            // The arguments follow the constructor's order, so the outer view goes
                            // fourth as root and the looked-up constraintLayout goes fifth as
                            // iconLayout.
                            return new ComponentSeatingDetailsHeaderBinding(imageView, textView, textView2, (ConstraintLayout) view, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentSeatingDetailsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is false so the header root, not viewGroup, reaches bind. addView attaches it
     * afterwards only when asked, and that needs a non-null viewGroup.
     */
    public static ComponentSeatingDetailsHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_seating_details_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
