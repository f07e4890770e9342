/*
 * Writes one AcceptSharedTicket.EventType: its __typename, then its event as a nested
 * AcceptSharedTicket$Event$1. Event is held directly rather than through h, so no presence check
 * is made.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class AcceptSharedTicket$EventType$1 implements l {
    public final AcceptSharedTicket.EventType eventType;

    public AcceptSharedTicket$EventType$1(AcceptSharedTicket.EventType eventType) {
        this.eventType = eventType;
    }

    public void marshal(n writer) {
        writer.writeString(AcceptSharedTicket.EventType.fields[0], this.eventType.typename);
        writer.writeObject(AcceptSharedTicket.EventType.fields[1], new AcceptSharedTicket$Event$1(this.eventType.event));
    }
}
