/*
 * Writes one GetRisingEvents.RisingEvent using the six entries of RisingEvent.$responseFields in
 * index order, passing its location to a new LocationMarshaller, or null when no location is
 * present.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class RisingEventMarshaller implements l {
    public final GetRisingEvents.RisingEvent event;

    public RisingEventMarshaller(GetRisingEvents.RisingEvent event) {
        this.event = event;
    }

    @Override
    public void marshal(n writer) {
        writer.writeString(GetRisingEvents.RisingEvent.$responseFields[0], event.__typename);
        // These casts, here and for startDate, rely on indices 1 and 3 being the forCustomType
        // entries for id and startDate; rearranging the array would make them throw
        // ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) GetRisingEvents.RisingEvent.$responseFields[1], event.id);
        writer.writeString(GetRisingEvents.RisingEvent.$responseFields[2], event.name);
        writer.writeCustom((ResponseField.CustomTypeField) GetRisingEvents.RisingEvent.$responseFields[3], event.startDate);
        writer.writeObject(GetRisingEvents.RisingEvent.$responseFields[4], event.location.isPresent() ? new LocationMarshaller(event.location.get()) : null);
        writer.writeInt(GetRisingEvents.RisingEvent.$responseFields[5], event.availableTicketsCount);
    }
}
