/*
 * On click, runs the component's onClick callback, if one is set.
 */
package app.ui.components;

import android.view.View;

import kotlin.Unit;

import app.ui.component.BigButtonComponent;

import kotlin.jvm.functions.Function0;

public final class ButtonCallbackClickListener implements View.OnClickListener {
    public final BigButtonComponent callbacks;

    public ButtonCallbackClickListener(BigButtonComponent bigButtonComponent) {
        this.callbacks = bigButtonComponent;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> callback = this.callbacks.getOnClick();
        // A null callback makes the click do nothing. The getter is read on each click, so a
        // callback replaced later is the one that runs.
        if (callback != null) {
            callback.invoke();
        }
    }
}
