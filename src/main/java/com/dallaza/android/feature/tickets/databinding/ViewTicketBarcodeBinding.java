/*
 * Wraps the ticket barcode view, whose root is a FrameLayout, and exposes a rounded barcode image,
 * a code text view, a pulsating background and a pill button. Like the ticket viewer binding, it
 * implements RootBinding and looks up children with ViewLookup.findChildView using integer
 * resource IDs. bind returns only when all four children are found and otherwise throws naming the
 * first missing one.
 */
package com.dallaza.android.feature.tickets.databinding;

import viewutil.ViewLookup;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dallaza.android.ui.legacy.components.view.PillButtonView;
import com.dallaza.android.ui.legacy.components.view.PulsatingBackground;

public final class ViewTicketBarcodeBinding implements RootBinding {
    public final FrameLayout rootView;
    public final RoundedImageView barcodeImage;
    public final TextView codeView;
    public final PulsatingBackground pulsatingBackground;
    public final PillButtonView pillButton;

    public ViewTicketBarcodeBinding(FrameLayout rootView, RoundedImageView barcodeImage, TextView codeView, PulsatingBackground pulsatingBackground, PillButtonView pillButton) {
        this.rootView = rootView;
        this.barcodeImage = barcodeImage;
        this.codeView = codeView;
        this.pulsatingBackground = pulsatingBackground;
        this.pillButton = pillButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The image is looked up first, then the root is cast, then the text view, pulsating
     * background and pill button, in ascending ID order. id is set before each lookup. If the
     * pulsating background is absent, for example, id holds 2131362882 and getResourceName turns
     * it into that view's name for the message.
     */
    public static ViewTicketBarcodeBinding bind(View rootView) {
        int id = 2131361996;
        RoundedImageView roundedImageView = (RoundedImageView) ViewLookup.findChildView(2131361996, rootView);
        if (roundedImageView != null) {
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = 2131362377;
            TextView textView = (TextView) ViewLookup.findChildView(2131362377, rootView);
            if (textView != null) {
                id = 2131362882;
                PulsatingBackground pulsatingBackground = (PulsatingBackground) ViewLookup.findChildView(2131362882, rootView);
                if (pulsatingBackground != null) {
                    id = 2131363202;
                    PillButtonView pillButton = (PillButtonView) ViewLookup.findChildView(2131363202, rootView);
                    if (pillButton != null) {
                        return new ViewTicketBarcodeBinding(frameLayout, roundedImageView, textView, pulsatingBackground, pillButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewTicketBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The layout resource is given as an integer ID. parent must be non-null when attachToParent
     * is true. The root is inflated unattached so bind receives it rather than parent.
     */
    public static ViewTicketBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558800, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
