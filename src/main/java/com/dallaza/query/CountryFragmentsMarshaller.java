/*
 * Writes a Country's fragment data by handing the fragment.Country value's own marshaller to
 * writeFragment.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CountryFragmentsMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.Country.Fragments fragments;

    public CountryFragmentsMarshaller(GetUserPayouts.Country.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // No field of its own is written here. CountryMarshaller calls this on its own writer, so
        // the fragment's fields join the Country object.
        writer.writeFragment(fragments.country.marshaller());
    }
}
