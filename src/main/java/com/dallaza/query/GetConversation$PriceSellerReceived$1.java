/*
 * Writes a GetConversation.PriceSellerReceived: its typename string goes first, then its fragment
 * data is passed to a fragments marshaller that writes into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for PriceSellerReceived
 */
public class GetConversation$PriceSellerReceived$1 implements ResponseFieldMarshaller {
    public final GetConversation.PriceSellerReceived received;

    public GetConversation$PriceSellerReceived$1(GetConversation.PriceSellerReceived received) {
        this.received = received;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.PriceSellerReceived.responseFields[0], this.received.typename);
        // The fragments marshaller is called directly on this writer rather than through
        // writeObject, so its output sits beside the typename.
        new GetConversation$PriceSellerReceived$Fragments$1(this.received.fragments).marshal(writer);
    }
}
