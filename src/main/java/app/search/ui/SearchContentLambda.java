/*
 * Wraps a call to EntityTypeRowTwoKt.EntityTypeChip as a two-argument function that takes a
 * Compose Composer and an int. The option, the current option, the click action and the changed
 * flags are captured at construction.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.search.EventTypeOption;

public final class SearchContentLambda implements Function2 {

    public final EventTypeOption option;

    public final EventTypeOption currentOption;

    public final Function0 onClick;

    /**
     * Kept so that invoke can derive the flags from it, unlike the wrappers that use a fixed
     * value.
     */
    public final int changed;

    public SearchContentLambda(EventTypeOption option, EventTypeOption currentOption, Function0 onClick, int changed) {
        this.option = option;
        this.currentOption = currentOption;
        this.onClick = onClick;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of the stored flags is forced on before conversion, so 4 becomes 5 and 5
        // stays 5.
        int key = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EntityTypeRowTwoKt.EntityTypeChip(this.option, this.currentOption, this.onClick, composer, key);
        return Unit.INSTANCE;
    }
}
