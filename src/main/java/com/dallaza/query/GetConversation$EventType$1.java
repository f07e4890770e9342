/*
 * Writes a GetConversation.EventType as three fields, in the index order of
 * EventType.responseFields: the typename string, the custom-typed id and the title string.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for EventType
 */
public class GetConversation$EventType$1 implements ResponseFieldMarshaller {
    public final GetConversation.EventType eventType;

    public GetConversation$EventType$1(GetConversation.EventType eventType) {
        this.eventType = eventType;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.EventType.responseFields[0], this.eventType.typename);
        // The descriptor at index 1 is cast to CustomTypeField because writeCustom requires one.
        // Any other descriptor kind throws ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.EventType.responseFields[1], this.eventType.id);
        writer.writeString(GetConversation.EventType.responseFields[2], this.eventType.title);
    }
}
