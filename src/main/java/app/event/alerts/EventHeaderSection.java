/*
 * Captures the full argument list of EventTicketItem and repeats that call each time it is invoked
 * with a Composer and an Integer. The captured values include the Event and its EventType, the
 * ticket count and ticket state, an AutoBuyEntryPoint, several booleans and four actions. Three
 * int masks are captured with them and passed along at the end.
 */
package app.event.alerts;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.core.model.event.EventType;

import java.util.Objects;

import androidx.compose.ui.d_2;
import app.autobuy3.AutoBuyEntryPoint;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class EventHeaderSection implements Function2 {
    public final Function0 $actions;
    public final EventTicketsCount $actionsHolder;
    public final AutoBuyEntryPoint $autobuyAnalytics;
    public final EventTicketsState $bindProps;
    public final int $changed1;
    public final int $changed2;
    public final boolean $compact;
    public final int $$changed;
    public final boolean $expanded;
    public final Event $genrePage;
    public final Function0 $groupActions;
    public final Function0 $secondaryAction;
    public final boolean $highlighted;
    public final boolean $isApproveTickets;
    public final boolean $isEnableInteractions;
    public final EventType $item;
    public final Function0 $onAction;
    public final d_2 $onBuy;

    /**
     * Parameters are stored one to one in the order EventTicketItem takes them. Five are booleans
     * and four are Function0, so swapping two of the same type would still compile but would feed
     * the wrong slot.
     */
    public EventHeaderSection(d_2 modifier, Event event, EventType eventType, EventTicketsCount eventTicketsCount, EventTicketsState eventTicketsState, boolean z, boolean z2, boolean z3, AutoBuyEntryPoint autoBuyEntryPoint, boolean z4, Function0 function0, Function0 function02, Function0 function03, Function0 function04, boolean z5, int i, int i2, int i3) {
        this.$onBuy = modifier;
        this.$genrePage = event;
        this.$item = eventType;
        this.$actionsHolder = eventTicketsCount;
        this.$bindProps = eventTicketsState;
        this.$expanded = z;
        this.$isApproveTickets = z2;
        this.$isEnableInteractions = z3;
        this.$autobuyAnalytics = autoBuyEntryPoint;
        this.$compact = z4;
        this.$onAction = function0;
        this.$actions = function02;
        this.$groupActions = function03;
        this.$secondaryAction = function04;
        this.$highlighted = z5;
        this.$$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Objects.requireNonNull((Integer) obj2);
        // Only the first mask gets bit 1 OR-ed in, so a captured 8 becomes 9. The second mask goes
        // through updateChangedFlags as captured.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.$changed1);
        // $changed2 is passed last, without going through updateChangedFlags.
        EventTicketItemKt.EventTicketItem(this.$onBuy, this.$genrePage, this.$item, this.$actionsHolder, this.$bindProps, this.$expanded, this.$isApproveTickets, this.$isEnableInteractions, this.$autobuyAnalytics, this.$compact, this.$onAction, this.$actions, this.$groupActions, this.$secondaryAction, this.$highlighted, composer, updateChangedFlags, updateChangedFlags2, this.$changed2);
        return Unit.INSTANCE;
    }
}
