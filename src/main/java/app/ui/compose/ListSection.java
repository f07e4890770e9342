/*
 * Replays a CountryCodeUtils.Section call with the stored button width, item list and callback,
 * using the composer from the first argument. The second argument must be an Integer but is
 * ignored. Flags come from updateChangedFlags(1), and items is cast back from Object to List.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function2;

public final class ListSection implements Function2 {
    public final ButtonWidth buttonWidth;

    public final Object items;

    public final Function1 callback;

    public ListSection(ButtonWidth buttonWidth, List items, Function1 callback, int flags) {
        this.buttonWidth = buttonWidth;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        CountryCodeUtils.Section(this.buttonWidth, (List) this.items, this.callback, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
