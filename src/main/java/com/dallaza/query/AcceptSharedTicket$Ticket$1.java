/*
 * Writes one AcceptSharedTicket.Ticket: its __typename, then the id through writeCustom with the
 * field cast to ResponseField.CustomTypeField, then eventType as a nested
 * AcceptSharedTicket$EventType$1, which in turn nests the event marshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class AcceptSharedTicket$Ticket$1 implements l {
    public final AcceptSharedTicket.Ticket ticket;

    public AcceptSharedTicket$Ticket$1(AcceptSharedTicket.Ticket ticket) {
        this.ticket = ticket;
    }

    public void marshal(n writer) {
        writer.writeString(AcceptSharedTicket.Ticket.fields[0], this.ticket.typename);
        writer.writeCustom((ResponseField.CustomTypeField) AcceptSharedTicket.Ticket.fields[1], this.ticket.id);
        writer.writeObject(AcceptSharedTicket.Ticket.fields[2], new AcceptSharedTicket$EventType$1(this.ticket.eventType));
    }
}
