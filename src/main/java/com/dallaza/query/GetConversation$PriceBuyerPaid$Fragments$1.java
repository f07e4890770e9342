/*
 * Writes the money fragment held by a PriceBuyerPaid.Fragments by passing that fragment's own
 * marshaller to writeFragment. It is called by the PriceBuyerPaid marshaller after the typename.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Fragments
 */
public class GetConversation$PriceBuyerPaid$Fragments$1 implements ResponseFieldMarshaller {
    public final GetConversation.PriceBuyerPaid.Fragments fragments;

    public GetConversation$PriceBuyerPaid$Fragments$1(GetConversation.PriceBuyerPaid.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.money.marshaller());
    }
}
