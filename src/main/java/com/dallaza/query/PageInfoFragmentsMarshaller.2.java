/*
 * Writes PageInfo's fragment data by passing the fragment.PageInfo marshaller to writeFragment.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PageInfoFragmentsMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.PageInfo.Fragments fragments;

    public PageInfoFragmentsMarshaller(GetUserPayouts.PageInfo.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // PageInfoMarshaller calls this on its own writer, so the fragment's fields appear beside
        // pageInfo's __typename.
        writer.writeFragment(fragments.pageInfo.marshaller());
    }
}
