/*
 * Writes a GetRisingEvents.Location by the positions in Location.$responseFields, giving a present
 * city to a new CityMarshaller and passing null to writeObject when city.isPresent() is false.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class LocationMarshaller implements l {
    public final GetRisingEvents.Location location;

    public LocationMarshaller(GetRisingEvents.Location location) {
        this.location = location;
    }

    @Override
    public void marshal(n writer) {
        writer.writeString(GetRisingEvents.Location.$responseFields[0], location.__typename);
        writer.writeString(GetRisingEvents.Location.$responseFields[1], location.name);
        writer.writeObject(GetRisingEvents.Location.$responseFields[2], location.city.isPresent() ? new CityMarshaller(location.city.get()) : null);

    }
}
