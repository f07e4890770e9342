/*
 * Captures the inputs of TicketCard and repeats that call each time a Composer and an Integer are
 * passed in. The captured values include a ServiceBase, a DateRange, an ArrayList, a Money value,
 * a boolean and a Function0. Two int masks are captured with them and passed on at the end.
 */
package app.event.alerts;

import com.dallaza.android.core.model.event.DateRange;
import com.dallaza.android.core.model.event.Money;

import java.util.ArrayList;

import androidx.compose.ui.d_2;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class EventInfoSection implements Function2 {
    public final DateRange $artistSize;
    public final int $changed1;
    public final String $eventDate;
    public final String $eventId;
    public final int $eventName;
    public final boolean $eventTypeName;
    public final Money $minPrice;
    public final d_2 $modifier;
    public final Function0 $onBuy;
    public final ArrayList $seating;
    public final ServiceBase $uiState;
    public final String $venueName;
    public final int $$changed;

    /**
     * Values are kept in constructor order and passed to TicketCard in that same order. Reordering
     * the field declarations changes nothing, but reordering either parameter list shifts values
     * into the wrong slots.
     */
    public EventInfoSection(d_2 modifier, ServiceBase serviceBase, String str, int i, DateRange dateRange, ArrayList arrayList, String str3, String str4, Money money, boolean z, Function0 function0, int i2, int i3) {
        this.$modifier = modifier;
        this.$uiState = serviceBase;
        this.$eventId = str;
        this.$eventName = i;
        this.$artistSize = dateRange;
        this.$seating = arrayList;
        this.$venueName = str3;
        this.$eventDate = str4;
        this.$minPrice = money;
        this.$eventTypeName = z;
        this.$onBuy = function0;
        this.$$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask gets bit 1 OR-ed in, so 16 becomes 17. The second mask passes through
        // updateChangedFlags as captured.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.$changed1);
        EventTicketComponentsKt.TicketCard(this.$modifier, this.$uiState, this.$eventId, this.$eventName, this.$artistSize, this.$seating, this.$venueName, this.$eventDate, this.$minPrice, this.$eventTypeName, this.$onBuy, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
