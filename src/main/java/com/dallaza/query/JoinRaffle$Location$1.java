/*
 * Serializes a Location: __typename, the custom-typed id and name, then city through a nested
 * JoinRaffle$City$1 when it is present or null when it is absent; JoinRaffle$Event$1 calls it for
 * present locations.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$Location$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.Location this$0;

    public JoinRaffle$Location$1(JoinRaffle.Location location) {
        this.this$0 = location;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.Location.responseFields[0], this.this$0.typename);
        // id is declared with CustomType.ID, so it goes through writeCustom with the field cast to
        // CustomTypeField.
        w.writeCustom((ResponseField.CustomTypeField) JoinRaffle.Location.responseFields[1], this.this$0.id);
        w.writeString(JoinRaffle.Location.responseFields[2], this.this$0.name);
        w.writeObject(JoinRaffle.Location.responseFields[3], this.this$0.city.isPresent() ? new JoinRaffle$City$1(this.this$0.city.get()) : null);
    }
}
