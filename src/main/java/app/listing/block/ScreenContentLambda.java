/*
 * A recomposition lambda for ActionCard. It captures the card's modifier, its four texts, the
 * click handler and the Compose masks, and on each call redraws the card with the Composer it is
 * given. The second argument is ignored. The captured changed mask goes through updateChangedFlags
 * with its low bit set, and defaults is passed through unchanged.
 */
package app.listing.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String actionLabel;
    public final Function0 onClick;
    public final int changed;
    /**
     * This mask tells ActionCard which parameters use their default values; it is copied unchanged
     * on every call.
     */
    public final int defaults;

    public ScreenContentLambda(Modifier modifier, String str, String subtitle, String description, String actionLabel, Function0 function0, int changed, int defaults) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = subtitle;
        this.description = description;
        this.actionLabel = actionLabel;
        this.onClick = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.description;
        String actionLabel = this.actionLabel;
        Function0 function0 = this.onClick;
        ActionCardKt.ActionCard(this.modifier, this.title, this.subtitle, str, actionLabel, function0, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
