/*
 * Binds the component_draft_ticket layout, a ConstraintLayout root with nineteen child views, to
 * typed fields. These children include the seating entries, a checkbox, a progress bar, status
 * text and a thumbnail. inflate reads the layout and hands its root to bind, which walks
 * twenty-one ids in a fixed order and requires every one of them. The first absent id ends the
 * walk with a NullPointerException carrying that id's resource name. Otherwise the constructor
 * stores the root and the nineteen kept views, and getRoot returns the root.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentDraftTicketBinding implements ViewBinding {
    /**
     * This is the layout root itself, returned by getRoot. bind gets it by casting the view it was
     * given, not by an id lookup.
     */
    public final ConstraintLayout rootView;
    public final TextView addSeatingDetails;
    public final TextView barcode;
    public final CheckBox checkbox;
    public final LinearLayout howToFix;
    public final ImageView icon;
    /**
     * iconLayout is a ConstraintLayout nested under the root. It is a separate view from rootView
     * and seatingDetails, even though all three share a type.
     */
    public final ConstraintLayout iconLayout;
    public final ProgressBar progress;
    public final ConstraintLayout seatingDetails;
    public final TextView status;
    public final ImageView thumbnail;
    public final TextView title;
    /**
     * The tv fields come in four pairs, entrance, row, seat and section, each made of a plain view
     * and a partner with a Value suffix. bind checks each plain view just before its partner.
     */
    public final TextView tvEntrance;
    public final TextView tvEntranceValue;
    public final TextView tvRow;
    public final TextView tvRowValue;
    public final TextView tvSeat;
    public final TextView tvSeatValue;
    public final TextView tvSection;
    public final TextView tvSectionValue;

    /**
     * Arguments are matched by position only, and many share a type. The twelve TextViews arrive
     * as textView through textView12 in field order. The three ConstraintLayouts arrive as root,
     * iconLayout and seatingDetails. A reordered argument therefore still compiles but binds the
     * wrong view.
     */
    public ComponentDraftTicketBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, CheckBox checkBox, LinearLayout linearLayout, ImageView imageView, ConstraintLayout constraintLayout2, ProgressBar progressBar, ConstraintLayout constraintLayout3, TextView textView3, ImageView imageView2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        this.rootView = constraintLayout;
        this.addSeatingDetails = textView;
        this.barcode = textView2;
        this.checkbox = checkBox;
        this.howToFix = linearLayout;
        this.icon = imageView;
        this.iconLayout = constraintLayout2;
        this.progress = progressBar;
        this.seatingDetails = constraintLayout3;
        this.status = textView3;
        this.thumbnail = imageView2;
        this.title = textView4;
        this.tvEntrance = textView5;
        this.tvEntranceValue = textView6;
        this.tvRow = textView7;
        this.tvRowValue = textView8;
        this.tvSeat = textView9;
        this.tvSeatValue = textView10;
        this.tvSection = textView11;
        this.tvSectionValue = textView12;
    }

    public static ComponentDraftTicketBinding bind(View view) {
        // i always names the id that is about to be looked up. It is set before each lookup, so
        // the single throw at the end reports exactly the id that failed.
        int i = R.id.addSeatingDetails;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addSeatingDetails);
        if (textView != null) {
            i = R.id.barcode;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.barcode);
            if (textView2 != null) {
                i = R.id.barrier;
                // barrier must be present in the layout, but it is only tested for null and is not
                // kept in the binding.
                if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier)) != null) {
                    i = R.id.checkbox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
                    if (checkBox != null) {
                        i = R.id.howToFix;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.howToFix);
                        if (linearLayout != null) {
                            i = R.id.icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                            if (imageView != null) {
                                i = R.id.iconCenter;
                                // iconCenter is likewise required but not stored. It is fetched as
                                // a plain View with no cast, so any view type with this id passes
                                // the check.
                                if (ViewBindings.findChildViewById(view, R.id.iconCenter) != null) {
                                    i = R.id.iconLayout;
                                    // This local is iconLayout. The later constraintLayout2 is
                                    // seatingDetails, and the constructor receives them in those
                                    // slots, after imageView and after progressBar respectively.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.iconLayout);
                                    if (constraintLayout != null) {
                                        i = R.id.progress;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                        if (progressBar != null) {
                                            i = R.id.seatingDetails;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.seatingDetails);
                                            if (constraintLayout2 != null) {
                                                i = R.id.status;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                                if (textView3 != null) {
                                                    i = R.id.thumbnail;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                    if (imageView2 != null) {
                                                        i = R.id.title;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                        if (textView4 != null) {
                                                            i = R.id.tvEntrance;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvEntrance);
                                                            if (textView5 != null) {
                                                                i = R.id.tvEntranceValue;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvEntranceValue);
                                                                if (textView6 != null) {
                                                                    // For example, if tvRow is absent, i has just been
                                                                    // set to R.id.tvRow and the lookup returns null.
                                                                    // Every enclosing if then falls through, and the
                                                                    // message ends in tvRow's full resource name.
                                                                    i = R.id.tvRow;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRow);
                                                                    if (textView7 != null) {
                                                                        i = R.id.tvRowValue;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRowValue);
                                                                        if (textView8 != null) {
                                                                            i = R.id.tvSeat;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSeat);
                                                                            if (textView9 != null) {
                                                                                i = R.id.tvSeatValue;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSeatValue);
                                                                                if (textView10 != null) {
                                                                                    i = R.id.tvSection;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSection);
                                                                                    if (textView11 != null) {
                                                                                        i = R.id.tvSectionValue;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSectionValue);
                                                                                        if (textView12 != null) {
                                                                                            // All twenty-one lookups succeeded. Casting the root
                                                                                            // throws ClassCastException if the view passed in is
                                                                                            // not a ConstraintLayout.
                                                                                            return new ComponentDraftTicketBinding((ConstraintLayout) view, textView, textView2, checkBox, linearLayout, imageView, constraintLayout, progressBar, constraintLayout2, textView3, imageView2, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached from whichever lookup first returned null. The value i held at that
        // moment decides which name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentDraftTicketBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is passed as false so the inflater returns the layout root that bind inspects,
     * rather than viewGroup. The root is then added by hand when attachToParent is true, which
     * requires a non-null viewGroup. If bind throws, it does so after any addView.
     */
    public static ComponentDraftTicketBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_draft_ticket, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
