/*
 * Composable lambda object that captures the data for one ticket list row: title, subtitle, start
 * and end times, count, price, availability, an extra list, an action and flags. Each invocation
 * renders the row by calling EventComposablesKt.TicketListItem with those values and the supplied
 * composer.
 */
package app.ui.event;

import L0.h_2;

import Wu.D_2;

import com.dallaza.android.core.model.event.Money;

import composition.ComposerUtils;

import java.time.OffsetDateTime;
import java.util.List;

import lv.a_2;
import lv.o_2;

public final class EventSummaryComposable implements o_2
{
    public final String title;
    public final String subtitle;
    public final OffsetDateTime start;
    public final OffsetDateTime end;
    public final int count;
    public final Money price;
    public final boolean available;
    /**
     * Declared as Object, but it is assigned only from the List constructor parameter, so the cast
     * back to List in invoke cannot fail.
     */
    public final Object extra;
    public final a_2 action;
    public final int flags;

    public EventSummaryComposable(String title, String subtitle, OffsetDateTime start, OffsetDateTime end,
                                  int count, Money price, boolean available, List extra, a_2 action, int flags)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.start = start;
        this.end = end;
        this.count = count;
        this.price = price;
        this.available = available;
        this.extra = extra;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        h_2 composer = (h_2)composerArg;
        ((Integer)changedArg).intValue();
        // Stored flags of 8 reach updateChangedFlags as 9, since bit 0 is forced on.
        int changedFlags = ComposerUtils.updateChangedFlags(flags | 1);

        EventComposablesKt.TicketListItem(
            title, subtitle, start, end, count, price, available, (List) extra, action, composer, changedFlags
        );

        return D_2.a;
    }
}
