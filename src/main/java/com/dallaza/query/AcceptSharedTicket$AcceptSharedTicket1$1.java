/*
 * Writes one AcceptSharedTicket1 payload in the index order of its fields array. It writes the
 * __typename string, then the ticket as a nested AcceptSharedTicket$Ticket$1, or null when absent,
 * then the errors list, whose items AcceptSharedTicket$AcceptSharedTicket1$1$1 writes.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class AcceptSharedTicket$AcceptSharedTicket1$1 implements l {
    public final AcceptSharedTicket.AcceptSharedTicket1 acceptSharedTicket1;

    public AcceptSharedTicket$AcceptSharedTicket1$1(AcceptSharedTicket.AcceptSharedTicket1 acceptSharedTicket1) {
        this.acceptSharedTicket1 = acceptSharedTicket1;
    }

    public void marshal(n writer) {
        writer.writeString(AcceptSharedTicket.AcceptSharedTicket1.fields[0], this.acceptSharedTicket1.typename);
        writer.writeObject(AcceptSharedTicket.AcceptSharedTicket1.fields[1], this.acceptSharedTicket1.ticket.isPresent() ? new AcceptSharedTicket$Ticket$1(this.acceptSharedTicket1.ticket.get()) : null);
        writer.writeList(AcceptSharedTicket.AcceptSharedTicket1.fields[2], this.acceptSharedTicket1.errors, new AcceptSharedTicket$AcceptSharedTicket1$1$1(this));
    }
}
