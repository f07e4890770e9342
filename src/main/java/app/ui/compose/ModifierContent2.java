/*
 * Replays KeyChecker.ModifierContent with the stored list item and modifier and the composer given
 * to invoke. The second argument is only type-checked as an Integer. The flags passed on come from
 * updateChangedFlags(1).
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import items.ListItem;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import tasks.Function2;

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
        KeyChecker.ModifierContent(this.listItem, this.modifier, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
