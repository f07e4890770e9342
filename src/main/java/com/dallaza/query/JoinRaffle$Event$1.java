/*
 * Serializes an Event through a ResponseWriter by writing the six entries of Event.responseFields
 * in index order. Required values are written directly. The optional endDate and location are
 * unwrapped from their Optionals, and null is written when they are absent.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$Event$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.Event this$0;

    public JoinRaffle$Event$1(JoinRaffle.Event event) {
        this.this$0 = event;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.Event.responseFields[0], this.this$0.typename);
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.Event.responseFields[1], this.this$0.id);
        w.writeString(JoinRaffle.Event.responseFields[2], this.this$0.name);
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.Event.responseFields[3], this.this$0.startDate);
        ResponseField responseField = JoinRaffle.Event.responseFields[4];
        JoinRaffle$Location$1 locationMarshaller = null;
        // endDate is an Optional; an absent value becomes null so that the nullable custom field
        // at index 4 is still written.
        Object endDate = this.this$0.endDate.isPresent() ? this.this$0.endDate.get() : null;
        w.writeCustom((ResponseField.CustomTypeField) responseField, endDate);
        ResponseField responseField2 = JoinRaffle.Event.responseFields[5];
        // A nested Location marshaller is built only for a present location; otherwise the null
        // set above is handed to writeObject.
        if (this.this$0.location.isPresent()) {
            locationMarshaller = new JoinRaffle$Location$1(this.this$0.location.get());
        }
        w.writeObject(responseField2, locationMarshaller);
    }
}
