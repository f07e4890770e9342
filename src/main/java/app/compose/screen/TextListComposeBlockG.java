/*
 * Keeps a title, a list, a selection callback, an enabled flag and two int flag values. On invoke
 * it calls FollowSuggestionsSection.render with them and the Composer from the first argument.
 */
package app.compose.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class TextListComposeBlockG implements Function2 {
    
    public final String title;
    
    public final List data;
    
    public final Function1 onSelect;
    
    public final boolean enabled;
    
    public final int changed;
    
    public final int defaults;
    
    public TextListComposeBlockG(String title, List data, Function1 onSelect, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.data = data;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored changed value has its lowest bit set before updateChangedFlags, so 6 becomes
        // 7 and 7 stays 7. The defaults value is passed on unchanged.
        FollowSuggestionsSection.render(this.title, this.data, this.onSelect, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
