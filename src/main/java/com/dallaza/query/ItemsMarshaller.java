/*
 * Writes one Items object into a response writer in two steps: its __typename under the first
 * Items response field, then its GroupItemConnection fragment through a FragmentsMarshaller given
 * the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes an Items object: its typename followed by its fragments.
 */
public class ItemsMarshaller implements ResponseFieldMarshaller {

    public final GetGroupItems.Items items;

    public ItemsMarshaller(GetGroupItems.Items items) {
        this.items = items;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetGroupItems.Items.responseFields[0], items.typename);
        new FragmentsMarshaller(items.fragments).marshal(writer);
    }
}
