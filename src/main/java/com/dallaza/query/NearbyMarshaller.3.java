/*
 * Writes the nearby object: its __typename under index 0, then the events list under index 1
 * through NearbyEventsWriter, passing null when events is not present. Data's marshaller invokes
 * it for the nearby field.
 */
package com.dallaza.query;

import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseWriter;

public class NearbyMarshaller implements ResponseFieldMarshaller {

    public final GetTrendingEvents.Nearby nearby;

    public NearbyMarshaller(GetTrendingEvents.Nearby nearby) {
        this.nearby = nearby;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetTrendingEvents.Nearby.responseFields[0], this.nearby.typename);
        writer.writeList(GetTrendingEvents.Nearby.responseFields[1], this.nearby.events.isPresent() ? this.nearby.events.get() : null, new NearbyEventsWriter(this));
    }
}
