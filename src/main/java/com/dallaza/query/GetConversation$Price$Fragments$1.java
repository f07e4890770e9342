/*
 * Writes the money fragment held by a Price.Fragments by passing that fragment's own marshaller to
 * writeFragment. It is called by the Price marshaller after the typename.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Fragments
 */
public class GetConversation$Price$Fragments$1 implements ResponseFieldMarshaller {
    public final GetConversation.Price.Fragments fragments;

    public GetConversation$Price$Fragments$1(GetConversation.Price.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.money.marshaller());
    }
}
