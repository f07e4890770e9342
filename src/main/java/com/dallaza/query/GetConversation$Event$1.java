/*
 * Writes a GetConversation.Event in the index order of Event.responseFields: the typename, the
 * custom id, the name, the custom startDate, the nested country and optional location objects, and
 * the optional cancellation reason.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Event
 */
public class GetConversation$Event$1 implements ResponseFieldMarshaller {
    public final GetConversation.Event event;

    public GetConversation$Event$1(GetConversation.Event event) {
        this.event = event;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Event.responseFields[0], this.event.typename);
        // The id and startDate are custom scalars, so their descriptors are cast to
        // CustomTypeField before writeCustom.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Event.responseFields[1], this.event.id);
        writer.writeString(GetConversation.Event.responseFields[2], this.event.name);
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Event.responseFields[3], this.event.startDate);
        ResponseField responseField = GetConversation.Event.responseFields[4];
        GetConversation.Country country = this.event.country;
        GetConversation$Location$1 locationMarshaller = null;
        // The country is wrapped in a marshaller and written as an object on every call, with no
        // presence check.
        writer.writeObject(responseField, new GetConversation$Country$1(country));
        ResponseField responseField2 = GetConversation.Event.responseFields[5];
        // A location marshaller is built only when the optional holds a value. Otherwise
        // locationMarshaller stays null, and that null is passed to writeObject for index 5.
        if (this.event.location.isPresent()) {
            GetConversation.Location location = this.event.location.get();
            locationMarshaller = new GetConversation$Location$1(location);
        }
        writer.writeObject(responseField2, locationMarshaller);
        ResponseField responseField3 = GetConversation.Event.responseFields[6];
        // cancellationReason is written as its rawValue string, or as null when the optional is
        // empty.
        writer.writeString(responseField3, this.event.cancellationReason.isPresent() ? this.event.cancellationReason.get().rawValue() : null);
    }
}
