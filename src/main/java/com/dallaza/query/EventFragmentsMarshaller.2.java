/*
 * Writes an event's EventResultItemFields fragment by passing that fragment's own marshaller to
 * writeFragment; EventMarshaller calls it right after writing the event's __typename.
 */
package com.dallaza.query;

import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseWriter;

public class EventFragmentsMarshaller implements ResponseFieldMarshaller {

    public final GetTrendingEvents.Event.Fragments fragments;

    public EventFragmentsMarshaller(GetTrendingEvents.Event.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(fragments.eventResultItemFields.marshaller());
    }
}
