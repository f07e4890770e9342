/*
 * Replays a SearchSheet.show call: each invoke passes the captured option, two texts, trigger and
 * three callbacks, with the Composer received as the first argument.
 */
package app.search.compose;

import com.dallaza.android.tracking.source.Search;

import app.search.EventTypeOption;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchComposeWrapper implements Function2 {
    /**
     * Changed flags from the call being replayed; invoke sets bit 0 before passing them on.
     */
    public final int changed;
    public final EventTypeOption option;
    public final String primaryText;
    public final String secondaryText;
    public final Search.SearchTrigger trigger;
    public final Function1 onTextChange;
    public final Function1 onOptionSelect;
    public final Function0 onDismiss;
    public final SearchSheet owner;

    public SearchComposeWrapper(SearchSheet searchSheet, EventTypeOption eventTypeOption, String str, String str2, Search.SearchTrigger searchTrigger, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.owner = searchSheet;
        this.option = eventTypeOption;
        this.primaryText = str;
        this.secondaryText = str2;
        this.trigger = searchTrigger;
        this.onTextChange = function1;
        this.onOptionSelect = function12;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // RecomposeScopeImplKt.updateChangedFlags receives changed | 1, so a stored 4 is passed in
        // as 5; the second argument is cast to Integer but its value is unused.
        this.owner.show(this.option, this.primaryText, this.secondaryText, this.trigger, this.onTextChange, this.onOptionSelect, this.onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Returns Unit.INSTANCE whatever show does.
        return Unit.INSTANCE;
    }
}
