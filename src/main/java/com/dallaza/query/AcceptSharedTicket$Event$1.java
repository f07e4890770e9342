package com.dallaza.query;

import com.apollographql.apollo2.api.ResponseField;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

/**
 * Marshaller for Event. The write order follows Event.fields.
 */
public class AcceptSharedTicket$Event$1 implements ResponseFieldMarshaller {
    public final AcceptSharedTicket.Event event;

    public AcceptSharedTicket$Event$1(AcceptSharedTicket.Event event) {
        this.event = event;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(AcceptSharedTicket.Event.fields[0], this.event.typename);
        writer.writeString(AcceptSharedTicket.Event.fields[1], this.event.name);
        // id is written as a custom type, so the cast needs fields[2] to remain the forCustomType
        // entry.
        writer.writeCustom((ResponseField.CustomTypeField) AcceptSharedTicket.Event.fields[2], this.event.id);
    }
}
