/*
 * Wraps the closed-loop dialog layout's root and five child views in one object. bind looks each
 * id up in a fixed order and builds the binding only when all five are found. Callers pass it an
 * already inflated root.
 */
package com.dallaza.android.feature.closed_loop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.dallaza.R;

/**
 * Binds closed_loop_dialog: the title, body, caption, primary button and image of a closed-loop
 * popup. Each view must be present.
 */
public final class ClosedLoopDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView dialogTextTitle;
    @NonNull
    public final TextView dialogTextBody;
    @NonNull
    public final TextView dialogTextCaption;
    @NonNull
    public final TextView dialogButtonPrimary;
    @NonNull
    public final ImageView dialogImage;

    public ClosedLoopDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTextTitle, @NonNull TextView dialogTextBody, @NonNull TextView dialogTextCaption, @NonNull TextView dialogButtonPrimary, @NonNull ImageView dialogImage) {
        this.rootView = rootView;
        this.dialogTextTitle = dialogTextTitle;
        this.dialogTextBody = dialogTextBody;
        this.dialogTextCaption = dialogTextCaption;
        this.dialogButtonPrimary = dialogButtonPrimary;
        this.dialogImage = dialogImage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClosedLoopDialogBinding bind(@NonNull View rootView) {
        // The order of ids matches the constructor's arguments: views[0] is the title and views[4]
        // the image, so reordering here means changing the casts below as well.
        int[] ids = {R.id.dialogTextTitle, R.id.dialogTextBody, R.id.dialogTextCaption, R.id.dialogButtonPrimary, R.id.dialogImage};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first id not found and names it; later ids are not checked.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts rely on the layout's view types: the root must be a LinearLayout and the fifth
        // view an ImageView, or a ClassCastException is thrown.
        return new ClosedLoopDialogBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4]);
    }
}
