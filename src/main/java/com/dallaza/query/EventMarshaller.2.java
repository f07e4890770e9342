/*
 * Writes one trending event: first its __typename under Event.responseFields[0], then its fragment
 * fields through EventFragmentsMarshaller on the same writer, in the same order Event.Mapper reads
 * them.
 */
package com.dallaza.query;

import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseWriter;

public class EventMarshaller implements ResponseFieldMarshaller {

    public final GetTrendingEvents.Event event;

    public EventMarshaller(GetTrendingEvents.Event event) {
        this.event = event;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetTrendingEvents.Event.responseFields[0], this.event.typename);
        new EventFragmentsMarshaller(event.fragments).marshal(writer);
    }
}
