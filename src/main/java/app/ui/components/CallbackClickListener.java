/*
 * On click, runs the callback stored in the ButtonComponent's onClick field, if there is one.
 */
package app.ui.components;

import android.view.View;

import kotlin.Unit;

import app.ui.component.ButtonComponent;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final ButtonComponent callbacks;

    public CallbackClickListener(ButtonComponent buttonComponent) {
        this.callbacks = buttonComponent;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> callback = this.callbacks.onClick;
        // The field is read on each click, so a null value makes the click a no-op and a
        // reassigned callback takes effect at once.
        if (callback != null) {
            callback.invoke();
        }
    }
}
