/*
 * Holds the arguments for one SelectEventTypeContent call (text, both lists, the selection
 * callback and the date formatter) and repeats that call with whatever Composer it is given.
 */
package app.events.ui;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import app.dateformat.RelativeDateFormatter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

public final class EventListLambda implements Function2 {
    public final String text;
    public final List firstList;
    public final List secondList;
    public final Function1 onSelect;
    public final RelativeDateFormatter dateFormatter;

    public EventListLambda(String text, List firstList, List secondList, Function1 onSelect, RelativeDateFormatter dateFormatter, int changed) {
        this.text = text;
        this.firstList = firstList;
        this.secondList = secondList;
        this.onSelect = onSelect;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Throws ClassCastException if the first argument is not a Composer or the second is not an
     * Integer, and NullPointerException if the second is null; the Integer's value is otherwise
     * ignored, and the flags always come from the fixed constant, so every call passes the same
     * value.
     */
    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposerUtils.updateChangedFlags(32769);
        SelectEventTypeKt.SelectEventTypeContent(this.text, this.firstList, this.secondList, this.onSelect, this.dateFormatter, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
