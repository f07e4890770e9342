/*
 * Writes a GetRisingEvents.City back out through the writer, putting __typename and then name
 * under the first two entries of City.$responseFields.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class CityMarshaller implements l {
    public final GetRisingEvents.City city;

    public CityMarshaller(GetRisingEvents.City city) {
        this.city = city;
    }

    @Override
    public void marshal(n writer) {
        writer.writeString(GetRisingEvents.City.$responseFields[0], city.__typename);
        writer.writeString(GetRisingEvents.City.$responseFields[1], city.name);
    }
}
