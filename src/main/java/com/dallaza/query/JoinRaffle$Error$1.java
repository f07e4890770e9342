/*
 * Writes one Error object to a ResponseWriter; JoinRaffle$JoinRaffle1$1$1 builds one of these for
 * each item of the errors list.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class JoinRaffle$Error$1 implements ResponseFieldMarshaller {
    public final JoinRaffle.Error this$0;

    public JoinRaffle$Error$1(JoinRaffle.Error error) {
        this.this$0 = error;
    }

    @Override
    public void marshal(ResponseWriter w) {
        w.writeString(JoinRaffle.Error.responseFields[0], this.this$0.typename);
        // The enum goes out as its raw string through rawValue(); the Error constructor rejects a
        // null code, so a value is always there to read.
        w.writeString(JoinRaffle.Error.responseFields[1], this.this$0.code.rawValue());
        w.writeString(JoinRaffle.Error.responseFields[2], this.this$0.message);
    }
}
