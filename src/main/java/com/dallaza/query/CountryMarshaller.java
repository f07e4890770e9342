/*
 * Writes a Country as its __typename followed by its fragment fields, both on one ResponseWriter.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CountryMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.Country country;

    public CountryMarshaller(GetUserPayouts.Country country) {
        this.country = country;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.Country.FIELDS[0], country.typename);
        // Called directly rather than through writeObject, so the fragment's fields land in this
        // same object instead of a nested one.
        new CountryFragmentsMarshaller(country.fragments).marshal(writer);
    }
}
