/*
 * Writes a GetConversation.Country: its typename string goes first, then its fragment data is
 * passed to a fragments marshaller that writes into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Country
 */
public class GetConversation$Country$1 implements ResponseFieldMarshaller {
    public final GetConversation.Country country;

    public GetConversation$Country$1(GetConversation.Country country) {
        this.country = country;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Country.responseFields[0], this.country.typename);
        // The fragments marshaller is called directly on this writer, so no nested object is
        // written.
        new GetConversation$Country$Fragments$1(this.country.fragments).marshal(writer);
    }
}
