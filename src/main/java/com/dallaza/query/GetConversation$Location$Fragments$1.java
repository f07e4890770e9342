/*
 * Writes the location fragment held by a Location.Fragments, which is stored in the locationFields
 * field, by passing that fragment's own marshaller to writeFragment. It is called by the Location
 * marshaller after the typename.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Fragments
 */
public class GetConversation$Location$Fragments$1 implements ResponseFieldMarshaller {
    public final GetConversation.Location.Fragments fragments;

    public GetConversation$Location$Fragments$1(GetConversation.Location.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.locationFields.marshaller());
    }
}
