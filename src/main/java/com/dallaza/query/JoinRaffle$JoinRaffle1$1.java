/*
 * Serializes the joinRaffle payload: __typename, then the optional raffle as a nested marshaller
 * or null, then the errors list through the list writer in JoinRaffle$JoinRaffle1$1$1.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$JoinRaffle1$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.JoinRaffle1 this$0;

    public JoinRaffle$JoinRaffle1$1(JoinRaffle.JoinRaffle1 joinRaffle1) {
        this.this$0 = joinRaffle1;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.JoinRaffle1.responseFields[0], this.this$0.typename);
        w.writeObject(JoinRaffle.JoinRaffle1.responseFields[1], this.this$0.raffle.isPresent() ? new JoinRaffle$Raffle$1(this.this$0.raffle.get()) : null);
        // The JoinRaffle1 constructor rejects a null errors list, so the list writer always
        // receives a list, possibly an empty one.
        w.writeList(JoinRaffle.JoinRaffle1.responseFields[2], this.this$0.errors, new JoinRaffle$JoinRaffle1$1$1(this));
    }
}
