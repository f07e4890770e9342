/*
 * Function2 that renders CardComponents.AnimatedPanel from the captured expanded flag, texts,
 * content, items, click handler and state whenever it is invoked with a Composer and an Integer.
 * The captured changed and defaultsMask words travel with the call.
 */
package app.cover;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.MutableState;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

import java.util.List;

public final class ListItemLambda implements Function2 {
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final CoverContent content;
    public final List items;
    public final Function0 onClick;
    public final MutableState state;
    /**
     * Changed bits from the caller; invoke always sets bit 0 before converting them.
     */
    public final int changed;
    /**
     * Passed to AnimatedPanel exactly as captured.
     */
    public final int defaultsMask;

    public ListItemLambda(boolean z, String str, String str2, CoverContent coverContent, List list, Function0 function0, MutableState mutableState, int i, int i2) {
        this.expanded = z;
        this.title = str;
        this.subtitle = str2;
        this.content = coverContent;
        this.items = list;
        this.onClick = function0;
        this.state = mutableState;
        this.changed = i;
        this.defaultsMask = i2;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set first, so a captured changed of 4 becomes 5 before conversion; the Integer
        // argument is only null-checked.
        int flags = ComposerUtils.changedFlags(this.changed | 1);
        CardComponents.AnimatedPanel(this.expanded, this.title, this.subtitle, this.content, this.items, this.onClick, this.state, composer, flags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
