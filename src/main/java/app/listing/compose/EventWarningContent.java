/*
 * Holds the arguments of ListingComposablesKt.ListingInfoCard, from the listing state and event
 * warning to many click and selection callbacks, so the card can be composed again later with a
 * Composer. invoke passes the stored fields to ListingInfoCard in declaration order, followed by
 * the Composer and the adjusted flags, and returns Unit.
 */
package app.listing.compose;

import com.dallaza.android.core.model.EventWarning;

import androidx.compose.ui.d_2;

import app.ticket.listing2.ListingDetails;

import java.util.List;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

import closedloop.ClosedLoopUiProvider;

public final class EventWarningContent implements Function2 {

    public final d_2 modifier;
    public final ListingDetails listingState;
    public final String eventName;
    public final EventWarning warning;
    public final ClosedLoopUiProvider.State sellerInfo;
    /**
     * A boxed Integer, so it may be null; it is passed through to the card as is.
     */
    public final Integer maxQuantity;
    public final boolean isEnabled;
    public final boolean fromSaleListing;
    public final Function0 onClickSaleListing;
    /**
     * Raw List; element types are not checked here and the list goes straight to ListingInfoCard,
     * as does categories below.
     */
    public final List list;
    public final boolean selected;
    public final Function1 onSelect;
    public final List categories;
    public final Function1 onFilterSelect;
    public final Function1 onCategoryClick;
    public final Function1 onBack;
    public final Function1 onForward;
    public final Function2 footer;
    public final Function0 onSelectionChange;
    public final Function1 onCancelSelection;
    public final Function0 slots;
    public final Function0 info;
    public final Function0 getSlots;
    public final Function2 getInfo;
    /**
     * Caller's flag bits; invoke sets bit 0 before converting them.
     */
    public final int flags;

    public EventWarningContent(d_2 modifier, ListingDetails listingState, String eventName, EventWarning warning, ClosedLoopUiProvider.State sellerInfo, Integer maxQuantity, boolean isEnabled, boolean fromSaleListing, Function0 onClickSaleListing, List list, boolean selected, Function1 onSelect, List categories, Function1 onFilterSelect, Function1 onCategoryClick, Function1 onBack, Function1 onForward, Function2 footer, Function0 onSelectionChange, Function1 onCancelSelection, Function0 onClearSelection, Function0 slots, Function0 info, Function2 openQrScanner, int flags) {
        this.modifier = modifier;
        this.listingState = listingState;
        this.eventName = eventName;
        this.warning = warning;
        this.sellerInfo = sellerInfo;
        this.maxQuantity = maxQuantity;
        this.isEnabled = isEnabled;
        this.fromSaleListing = fromSaleListing;
        this.onClickSaleListing = onClickSaleListing;
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect; 
        this.categories = categories;
        this.onFilterSelect = onFilterSelect;
        this.onCategoryClick = onCategoryClick;
        this.onBack = onBack;
        this.onForward = onForward;
        this.footer = footer;
        this.onSelectionChange = onSelectionChange;
        this.onCancelSelection = onCancelSelection;
        this.slots = onClearSelection;
        this.info = slots;
        this.getSlots = info;
        this.getInfo = openQrScanner;
        this.flags = flags;
    }

    /**
     * Each call re-reads the same stored fields, so every composition gets identical arguments and
     * only the Composer differs.
     */
    @Override
    public final Object invoke(Object composer, Object comp2) {
        ((Integer) comp2).intValue();
        // The second argument must be an Integer and is otherwise unused; flags 0 become 1 and
        // flags 3 stay 3 before ComposerUtils.changedFlags converts them.
        int arg = ComposerUtils.changedFlags(flags | 1);

        ListingComposablesKt.ListingInfoCard(modifier, listingState, eventName, warning,
            sellerInfo, maxQuantity, isEnabled, fromSaleListing, onClickSaleListing, list,
            selected, onSelect, categories, onFilterSelect, onCategoryClick, onBack,
            onForward, footer, onSelectionChange, onCancelSelection, slots,
            info, getSlots, getInfo, (Composer) composer, arg);

        return Unit.INSTANCE;
    }
}
