/*
 * Writes a node's Event fragment to the given writer through the Event's own marshaller, and
 * writes nothing when the fragments hold no event. NodeMarshaller calls it after writing
 * __typename.
 */
package com.dallaza.query;

import fragment.Event;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class FragmentsMarshaller implements l {

    public final GetEvent.Node.Fragments fragments;

    public FragmentsMarshaller(GetEvent.Node.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override // g.d.a.i.j.l
    public void marshal(n writer) {
        Event event;
        if (this.fragments.event.isPresent()) {
            event = this.fragments.event.get();
        } else {
            event = null;
        }
        if (event != null) {
            writer.writeFragment(event.marshaller());
        }
    }
}
