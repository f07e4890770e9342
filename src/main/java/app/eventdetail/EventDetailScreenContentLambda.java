package app.eventdetail;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.leading.IconSpec;

import app.ui.leading.Label;

import app.ui.leading.Variant;

import java.util.List;

/**
 * Holds all of TextRow's arguments so the call can be repeated with a new composer.
 */
public final class EventDetailScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final Variant eventItem;
    public final String title;
    public final String date;
    public final String venueName;
    public final Label statusLabel;
    public final CloseDialogLambda onEventClick;
    public final List eventsForMonth;
    public final IconSpec error;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Title, date and venueName are all Strings, so swapping them compiles silently; keep the
     * order TextRow expects.
     */
    public EventDetailScreenContentLambda(Modifier modifier, Variant eventItem, String title, String date, String venueName, Label statusLabel, CloseDialogLambda onEventClick, List eventsForMonth, IconSpec error, Function0 onClick, int changed, int defaults) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets bit 0, e.g. 8 becomes 9; defaults goes through unchanged.
        TextRowKt.TextRow(this.modifier, this.eventItem, this.title, this.date, this.venueName, this.statusLabel, this.onEventClick, this.eventsForMonth, this.error, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
