package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class Search1FragmentsMarshaller implements ResponseFieldMarshaller {
    public final Search.Search1.Fragments fragments;

    public Search1FragmentsMarshaller(Search.Search1.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Delegates to the SearchFields marshaller. Search1Marshaller writes __typename before
        // calling this.
        writer.writeFragment(fragments.searchFields.marshaller());
    }
}
