/*
 * Holds the twelve values of one TextRowKt.TextRow call and repeats that call when invoked with a
 * composer. The second invocation argument must be an Integer, or the cast throws, but its value
 * is not used. Only the stored changed and defaults flags reach TextRow.
 */
package app.eventdetail;

import L0.L0_2;

import L0.h_2;

import Wu.D_2;

import app.ui.leading.IconSpec;

import app.ui.leading.Label;

import app.ui.leading.Variant;

import java.util.List;

public final class EventDetailScreenContentLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Variant eventItem;
    public final String title;
    public final String date;
    public final String venueName;
    public final Label statusLabel;
    public final CloseDialogLambda onEventClick;
    /**
     * Raw List: the element type is not checked here, and the list is handed to TextRow as-is.
     */
    public final List eventsForMonth;
    public final IconSpec error;
    public final lv.a_2 onClick;
    public final int changed;
    public final int defaults;

    public EventDetailScreenContentLambda(androidx.compose.ui.d_2 modifier, Variant eventItem, String title, String date, String venueName, Label statusLabel, CloseDialogLambda onEventClick, List eventsForMonth, IconSpec error, lv.a_2 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.eventItem = eventItem;
        this.title = title;
        this.date = date;
        this.venueName = venueName;
        this.statusLabel = statusLabel;
        this.onEventClick = onEventClick;
        this.eventsForMonth = eventsForMonth;
        this.error = error;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // Argument order must match TextRow's parameters: the composer sits after onClick and
        // before the flags. changed gets its lowest bit set before L0_2.a, so 6 becomes 7.
        TextRowKt.TextRow(this.modifier, this.eventItem, this.title, this.date, this.venueName, this.statusLabel, this.onEventClick, this.eventsForMonth, this.error, this.onClick, composer, L0_2.a(this.changed | 1), this.defaults);
        return D_2.a;
    }
}
