/*
 * Shows a dialog with an optional title and text plus positive and negative buttons, and reports
 * the user's choice to its parent fragment. newInstance stores every input in the argument bundle,
 * and onViewCreated reads them back into the views. Button listeners set up by the view binding
 * call dismissWithResult. The resultDelivered flag limits each instance to at most one result: a
 * button press delivers its action, and a dismissal without an earlier press delivers null.
 */
package com.dallaza.android.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import app.core.common.main.Id;
import app.core.common.main.Layout;
import app.core.common.main.dialog.BaseDialogFragment;
import app.core.common.main.dialog.DialogResult;
import app.core.common.main.listener.DialogResultListener;
import app.core.common.main.parcel.TextParcel;
import app.core.common.main.util.ext.FragmentUtilsKt;

public class DefaultDialogFragment extends BaseDialogFragment {

    @BindView(Id.title) public TextView title;

    @BindView(Id.text) public TextView text;

    @BindView(Id.positiveButton) public TextView positiveButton;

    @BindView(Id.negativeButton) public TextView negativeButton;

    /**
     * Read from the arguments in onViewCreated and echoed back in the DialogResult, so the parent
     * can tell its dialogs apart.
     */
    public String tag;

    /**
     * Set by the first call to dismissWithResult and never cleared, so later calls do nothing.
     */
    public boolean resultDelivered;

    /**
     * Texts are wrapped as TextParcel so they can be stored as Parcelables. A null text still
     * gives a non-null parcel, and onViewCreated relies on this when it reads .text.
     */
    public static DefaultDialogFragment newInstance(String tag, CharSequence title,
        CharSequence text, CharSequence positiveButtonText, CharSequence negativeButtonText) {
        Bundle bundle = new Bundle();

        bundle.putString("tag", tag);

        bundle.putParcelable("title", parcelText(title));
        bundle.putParcelable("text", parcelText(text));
        bundle.putParcelable("positiveButton", parcelText(positiveButtonText));
        bundle.putParcelable("negativeButton", parcelText(negativeButtonText));

        DefaultDialogFragment fragment = new DefaultDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            // Without a title bar the window draws no title of its own above the layout's title
            // view.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override public int getLayoutId() {
        return Layout.dialog_default;
    }

    /**
     * Example: tapping positive calls this with POSITIVE, which delivers POSITIVE, sets the flag
     * and dismisses. The onDismiss that follows calls this with null, and the flag turns that call
     * into a no-op.
     */
    public final void dismissWithResult(DialogResult.DialogAction result) {
        if (!resultDelivered) {
            deliverResult(tag, result);
            resultDelivered = true;

            // Only a chosen action dismisses the dialog, and only while it is still attached.
            if (result != null && isAdded()) {
                dismiss();
            }
        }
    }

    /**
     * Only a parent fragment that implements DialogResultListener receives the result. With any
     * other host nothing is delivered, but dismissWithResult still sets the flag.
     */
    public void deliverResult(String tag, DialogResult.DialogAction result) {
        Fragment parent = getParentFragment();
        if (parent instanceof DialogResultListener) {
            DialogResultListener listener = (DialogResultListener) parent;
            listener.onDialogResult(new DialogResult(tag, result));
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window;
        if (getDialog() != null && ((window = getDialog().getWindow()) != null)) {
            // A transparent window background lets the layout draw its own background without the
            // default dialog background behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Null reports a dismissal without a button choice, such as back or a touch outside the
        // dialog. It also skips the dismiss call, since the dialog is already closing.
        dismissWithResult(null);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        tag = args.getString("tag");

        // Each getParcelable assumes newInstance built the arguments. Without those keys the
        // lookups return null and reading .text throws.
        TextParcel title = args.getParcelable("title");
        this.title.setText(title.text);
        // A null title hides the view with GONE, while an empty string still shows it.
        this.title.setVisibility(title.text != null ? View.VISIBLE : View.GONE);

        TextParcel text = args.getParcelable("text");
        this.text.setText(text.text);
        this.text.setVisibility(text.text != null ? View.VISIBLE : View.GONE);

        TextParcel positiveText = args.getParcelable("positiveButton");
        FragmentUtilsKt.setButtonText(this.positiveButton, positiveText.text);

        TextParcel negativeText = args.getParcelable("negativeButton");
        FragmentUtilsKt.setButtonText(this.negativeButton, negativeText.text);
    }

    public static TextParcel parcelText(CharSequence text) {
        return new TextParcel(text);
    }
}
