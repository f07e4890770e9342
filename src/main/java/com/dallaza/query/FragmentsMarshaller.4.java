/*
 * Adapts an Items.Fragments value to the writer interface. Its marshal hands the whole job to the
 * GroupItemConnection's own marshaller, writing that fragment into whatever writer ItemsMarshaller
 * passes in.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the GroupItemConnection fragment of an Items object.
 */
public class FragmentsMarshaller implements ResponseFieldMarshaller {

    public final GetGroupItems.Items.Fragments fragments;

    public FragmentsMarshaller(GetGroupItems.Items.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(fragments.groupItemConnection.marshaller());
    }
}
