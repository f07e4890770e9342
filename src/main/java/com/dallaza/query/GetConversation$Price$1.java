/*
 * Writes a GetConversation.Price: its typename string goes first, then its fragment data is passed
 * to a fragments marshaller that writes into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Price
 */
public class GetConversation$Price$1 implements ResponseFieldMarshaller {
    public final GetConversation.Price price;

    public GetConversation$Price$1(GetConversation.Price price) {
        this.price = price;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Price.responseFields[0], this.price.typename);
        // The fragments marshaller is called directly on this writer, so no nested object is
        // added.
        new GetConversation$Price$Fragments$1(this.price.fragments).marshal(writer);
    }
}
