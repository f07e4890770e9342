/*
 * Writes an Event's six fields in Event.FIELDS order, nesting location and country as objects
 * through their own marshallers.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class EventMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.Event event;

    public EventMarshaller(GetUserPayouts.Event event) {
        this.event = event;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.Event.FIELDS[0], event.typename);
        // id and startDate are custom-type fields, so FIELDS[1] and FIELDS[3] must be cast to
        // CustomTypeField for writeCustom.
        writer.writeCustom((ResponseField.CustomTypeField) GetUserPayouts.Event.FIELDS[1], event.id);
        writer.writeString(GetUserPayouts.Event.FIELDS[2], event.name);
        writer.writeCustom((ResponseField.CustomTypeField) GetUserPayouts.Event.FIELDS[3], event.startDate);
        // location is optional and is written as null when absent; country is required and always
        // gets a CountryMarshaller.
        writer.writeObject(GetUserPayouts.Event.FIELDS[4], event.location.isPresent() ? new LocationMarshaller(event.location.get()) : null);
        writer.writeObject(GetUserPayouts.Event.FIELDS[5], new CountryMarshaller(event.country));
    }
}
