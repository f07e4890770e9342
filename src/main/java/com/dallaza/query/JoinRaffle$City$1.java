/*
 * Writes a City back out through a ResponseWriter, emitting __typename and then name at the two
 * positions of City.responseFields; JoinRaffle$Location$1 creates one only when a location has a
 * city.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$City$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.City this$0;

    public JoinRaffle$City$1(JoinRaffle.City city) {
        this.this$0 = city;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.City.responseFields[0], this.this$0.typename);
        w.writeString(JoinRaffle.City.responseFields[1], this.this$0.name);
    }
}
