/*
 * Writes a GetRisingEvents.Nearby: first its __typename, then the risingEvents list, or null when
 * the wrapped list isn't present, with RisingEventListWriter writing the elements.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class NearbyMarshaller implements l {
    public final GetRisingEvents.Nearby nearby;

    public NearbyMarshaller(GetRisingEvents.Nearby nearby) {
        this.nearby = nearby;
    }

    @Override
    public void marshal(n writer) {
        writer.writeString(GetRisingEvents.Nearby.$responseFields[0], nearby.__typename);
        writer.writeList(GetRisingEvents.Nearby.$responseFields[1], nearby.risingEvents.isPresent() ? nearby.risingEvents.get() : null, new RisingEventListWriter(this));
    }

}
