/*
 * Writes an event Location as its __typename and name, both plain strings, in Location.FIELDS
 * order.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LocationMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.Location location;

    public LocationMarshaller(GetUserPayouts.Location location) {
        this.location = location;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.Location.FIELDS[0], location.typename);
        // name is required in Location, so it is written directly without an Optional check.
        writer.writeString(GetUserPayouts.Location.FIELDS[1], location.name);
    }
}
