/*
 * Writes a GetConversation.Ticket in the index order of Ticket.responseFields: the typename, the
 * nested event and event type objects, the optional barcodes and redactedBarcodes lists, and the
 * optional custom boughtAt value.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Ticket
 */
public class GetConversation$Ticket$1 implements ResponseFieldMarshaller {
    public final GetConversation.Ticket ticket;

    public GetConversation$Ticket$1(GetConversation.Ticket ticket) {
        this.ticket = ticket;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Ticket.responseFields[0], this.ticket.typename);
        // The event and event type are wrapped in marshallers on every call, with no presence
        // check.
        writer.writeObject(GetConversation.Ticket.responseFields[1], new GetConversation$Event$1(this.ticket.event));
        writer.writeObject(GetConversation.Ticket.responseFields[2], new GetConversation$EventType$1(this.ticket.eventType));
        // When a list optional is empty, a null list is passed. Otherwise the matching list writer
        // turns each element into its own object.
        writer.writeList(GetConversation.Ticket.responseFields[3], this.ticket.barcodes.isPresent() ? this.ticket.barcodes.get() : null, new GetConversation$Ticket$1$1(this));
        writer.writeList(GetConversation.Ticket.responseFields[4], this.ticket.redactedBarcodes.isPresent() ? this.ticket.redactedBarcodes.get() : null, new GetConversation$Ticket$1$2(this));
        // boughtAt is a custom scalar, so its descriptor is cast to CustomTypeField. It becomes
        // null when the optional is empty.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Ticket.responseFields[5], this.ticket.boughtAt.isPresent() ? this.ticket.boughtAt.get() : null);
    }
}
