/*
 * Writes a GetConversation.Location: its typename string goes first, then its fragment data is
 * passed to a fragments marshaller that writes into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Location
 */
public class GetConversation$Location$1 implements ResponseFieldMarshaller {
    public final GetConversation.Location location;

    public GetConversation$Location$1(GetConversation.Location location) {
        this.location = location;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Location.responseFields[0], this.location.typename);
        // The fragments marshaller is called directly on this writer rather than through
        // writeObject.
        new GetConversation$Location$Fragments$1(this.location.fragments).marshal(writer);
    }
}
