/*
 * Writes one AcceptSharedTicket.Event: __typename and name as plain strings, then id through
 * writeCustom. That call takes the field cast to ResponseField.CustomTypeField, because fields[2]
 * was built with forCustomType.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class AcceptSharedTicket$Event$1 implements l {
    public final AcceptSharedTicket.Event event;

    public AcceptSharedTicket$Event$1(AcceptSharedTicket.Event event) {
        this.event = event;
    }

    public void marshal(n writer) {
        writer.writeString(AcceptSharedTicket.Event.fields[0], this.event.typename);
        writer.writeString(AcceptSharedTicket.Event.fields[1], this.event.name);
        writer.writeCustom((ResponseField.CustomTypeField) AcceptSharedTicket.Event.fields[2], this.event.id);
    }
}
