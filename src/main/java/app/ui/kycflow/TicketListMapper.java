/*
 * Callback that, on each DeviceEvent, converts the captured items into a new list of key and value
 * Pairs and posts it to the presenter's fieldsState. The pairs come from items rather than from
 * the event, and a fresh list is posted on every call.
 */
package app.ui.kycflow;

import app.support.EventLiveData;

import base.Pair;
import base.Unit;

import cart.CartSource;

import events.DeviceEvent;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import util.CollectionUtils;

public final class TicketListMapper implements Function1 {
    public final List items;
    public final BasicKycFieldsViewModel presenter;

    public TicketListMapper(BasicKycFieldsViewModel basicKycFieldsViewModel, List list) {
        this.presenter = basicKycFieldsViewModel;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        DeviceEvent event = (DeviceEvent) object;
        EventLiveData fieldsState = this.presenter.fieldsState;
        Iterable entries = (Iterable) this.items;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
        // Every element of items must be a CartSource.CartEntry, or the loop throws
        // ClassCastException.
        for (CartSource.CartEntry entry : (Iterable<CartSource.CartEntry>) entries) {
            // Each entry becomes one Pair of its key and value, in the same order as items.
            arrayList.add(new Pair(entry.key, entry.value));
        }
        fieldsState.postEvent(arrayList);
        return Unit.INSTANCE;
    }
}
