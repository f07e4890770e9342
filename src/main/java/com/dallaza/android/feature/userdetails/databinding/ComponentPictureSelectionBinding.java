/*
 * Binds the component_picture_selection layout: a ConstraintLayout with two Group views, a title,
 * a placeholder image, a rounded picture view and a select button. The two groups let callers show
 * or hide sets of views together. Children are resolved through ViewFinder rather than
 * ViewBindings, and each lookup passes the id first and the root view second. Like the other
 * bindings, inflate feeds bind, and bind either returns a full instance or throws.
 */
package com.dallaza.android.feature.userdetails.databinding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.PillButtonView;

import views.ViewFinder;

public final class ComponentPictureSelectionBinding implements ViewBinding {
    public final Group placeholderGroup;
    public final TextView sectionTitle;
    public final Group selectedGroup;
    public final ImageView shareCoverPlaceholderImage;
    public final RoundedImageView shareCoverPicture;
    public final PillButtonView shareCoverSelectButton;

    /**
     * Set from the view given to bind by a cast, so the bound view must be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public ComponentPictureSelectionBinding(ConstraintLayout constraintLayout, Group group, TextView textView, Group group2, ImageView imageView, RoundedImageView roundedImageView, PillButtonView pillButtonView) {
        this.rootView = constraintLayout;
        this.placeholderGroup = group;
        this.sectionTitle = textView;
        this.selectedGroup = group2;
        this.shareCoverPlaceholderImage = imageView;
        this.shareCoverPicture = roundedImageView;
        this.shareCoverSelectButton = pillButtonView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Six lookups run nested in a fixed order, and any null result stops the chain. id is
     * reassigned just before each lookup so the throw below names the view that failed; for
     * example, if the two groups and the title are found but share_cover_placeholder_image is not,
     * id is that image's id.
     */
    public static ComponentPictureSelectionBinding bind(View view) {
        int id = R.id.placeholder_group;
        // Argument order here is id then view, the reverse of ViewBindings.findChildViewById in
        // the sibling bindings.
        Group group = (Group) ViewFinder.findChildViewById(R.id.placeholder_group, view);
        if (group != null) {
            id = R.id.section_title;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.section_title, view);
            if (textView != null) {
                id = R.id.selected_group;
                Group group2 = (Group) ViewFinder.findChildViewById(R.id.selected_group, view);
                if (group2 != null) {
                    id = R.id.share_cover_placeholder_image;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.share_cover_placeholder_image, view);
                    if (imageView != null) {
                        id = R.id.share_cover_picture;
                        RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.findChildViewById(R.id.share_cover_picture, view);
                        if (roundedImageView != null) {
                            id = R.id.share_cover_select_button;
                            PillButtonView pillButtonView = (PillButtonView) ViewFinder.findChildViewById(R.id.share_cover_select_button, view);
                            if (pillButtonView != null) {
                                return new ComponentPictureSelectionBinding((ConstraintLayout) view, group, textView, group2, imageView, roundedImageView, pillButtonView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ComponentPictureSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the view is added to viewGroup after inflation, so viewGroup
     * must be non-null in that case.
     */
    public static ComponentPictureSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_picture_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
