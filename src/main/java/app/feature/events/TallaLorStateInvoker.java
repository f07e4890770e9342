/*
 * A composable wrapper that renders the entity list with a captured feed state and five callbacks.
 * It uses the first argument as the Composer and ignores the second.
 */
package app.feature.events;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

public final class TallaLorStateInvoker implements Function2 {
    public final FeedBlock.State state;
    public final Function2 scope;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function1 onVisible;
    public final Function2 onClick;
    /**
     * Kept so invoke can derive the changed flags from the value given at construction.
     */
    public final int flags;

    public TallaLorStateInvoker(
        FeedBlock.State state, Function2 scope, Function1 onSelect,
        Function1 onLongPress, Function1 onVisible, Function2 onClick, int flags
    ) {
        this.state = state;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onVisible = onVisible;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags have their lowest bit forced on before updateChangedFlags; for example,
        // flags 6 becomes 6 | 1 = 7, and a value that already has the bit set is unchanged.
        int i = ComposerUtils.updateChangedFlags(this.flags | 1);
        EntityListKt.renderEntityList(
            this.state, this.scope, this.onSelect, this.onLongPress, this.onVisible, this.onClick,
            (Composer) obj,
            i
        );
        return Unit.INSTANCE;
    }
}
