/*
 * Kotlin Function2 that draws FilePicker when invoked with a Composer. It passes on the modifier,
 * configuration and action captured at construction, and returns Unit. The picker therefore gets
 * the same three values on every call.
 */
package app.callbacks;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InboxStateCallback implements Function2 {
    public final Modifier modifier;
    public final FilePickerConfiguration configuration;
    public final Function0 action;

    public InboxStateCallback(Modifier modifier, FilePickerConfiguration configuration, Function0 action, int i) {
        this.modifier = modifier;
        this.configuration = configuration;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Throws NullPointerException if the second argument is null; otherwise its value is not
        // used.
        obj2.getClass();
        // The flags come from a fixed constant rather than from the second argument, so every call
        // passes FilePicker the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        FilePickerKt.FilePicker(this.modifier, this.configuration, this.action, composer, flags);
        return Unit.INSTANCE;
    }
}
