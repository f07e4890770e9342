/*
 * Writes a PageInfo object: its __typename, then its fragment fields into the same object.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PageInfoMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.PageInfo pageInfo;

    public PageInfoMarshaller(GetUserPayouts.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.PageInfo.FIELDS[0], pageInfo.typename);
        // Called directly on this writer, not via writeObject, because fragment fields are not a
        // nested object.
        new PageInfoFragmentsMarshaller(pageInfo.fragments).marshal(writer);
    }
}
