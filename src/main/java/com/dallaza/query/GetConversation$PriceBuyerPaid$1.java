/*
 * Writes a GetConversation.PriceBuyerPaid: its typename string goes first, then its fragment data
 * is passed to a fragments marshaller that writes into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for PriceBuyerPaid
 */
public class GetConversation$PriceBuyerPaid$1 implements ResponseFieldMarshaller {
    public final GetConversation.PriceBuyerPaid paid;

    public GetConversation$PriceBuyerPaid$1(GetConversation.PriceBuyerPaid paid) {
        this.paid = paid;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.PriceBuyerPaid.responseFields[0], this.paid.typename);
        // The fragments marshaller is called directly on this writer rather than through
        // writeObject, so no nested field appears.
        new GetConversation$PriceBuyerPaid$Fragments$1(this.paid.fragments).marshal(writer);
    }
}
