/*
 * Writes the money fragment held by a PriceSellerReceived.Fragments by passing that fragment's own
 * marshaller to writeFragment. It is called by the PriceSellerReceived marshaller after the
 * typename.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Fragments
 */
public class GetConversation$PriceSellerReceived$Fragments$1 implements ResponseFieldMarshaller {
    public final GetConversation.PriceSellerReceived.Fragments fragments;

    public GetConversation$PriceSellerReceived$Fragments$1(GetConversation.PriceSellerReceived.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.money.marshaller());
    }
}
