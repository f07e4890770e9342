package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import items.ListItem;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent2 implements Function2 {

    public final Modifier modifier;
    public final ListItem listItem;

    public ModifierContent2(ListItem listItem, Modifier modifier, int flags) {
        this.listItem = listItem;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Calls KeyChecker.ModifierContent again with the captured item and modifier. The caller's
        // changed value only passes a cast check.
        KeyChecker.ModifierContent(this.listItem, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
