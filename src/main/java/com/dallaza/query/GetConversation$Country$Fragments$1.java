/*
 * Writes the country fragment held by a Country.Fragments by passing that fragment's own
 * marshaller to writeFragment. It is called by the Country marshaller after the typename.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Fragments
 */
public class GetConversation$Country$Fragments$1 implements ResponseFieldMarshaller {
    public final GetConversation.Country.Fragments fragments;

    public GetConversation$Country$Fragments$1(GetConversation.Country.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.country.marshaller());
    }
}
