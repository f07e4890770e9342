/*
 * Serializes an EventType to a ResponseWriter with one write per entry of
 * EventType.responseFields, in index order; JoinRaffle$Listing$1 creates one only when the listing
 * has an event type.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$EventType$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.EventType this$0;

    public JoinRaffle$EventType$1(JoinRaffle.EventType eventType) {
        this.this$0 = eventType;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.EventType.responseFields[0], this.this$0.typename);
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.EventType.responseFields[1], this.this$0.id);
        w.writeString(JoinRaffle.EventType.responseFields[2], this.this$0.title);
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.EventType.responseFields[3], this.this$0.startDate);
        ResponseField responseField = JoinRaffle.EventType.responseFields[4];
        // An absent endDate is written as null, which matches the nullable flag on
        // responseFields[4].
        Object endDate = this.this$0.endDate.isPresent() ? this.this$0.endDate.get() : null;
        w.writeCustom((ResponseField.CustomTypeField) responseField, endDate);
        // evleZaCount is a primitive int, so it always writes a number, zero included, and never
        // null.
        w.writeInt(JoinRaffle.EventType.responseFields[5], this.this$0.evleZaCount);
    }
}
