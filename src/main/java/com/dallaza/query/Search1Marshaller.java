package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class Search1Marshaller implements ResponseFieldMarshaller {
    public final Search.Search1 search1;

    public Search1Marshaller(Search.Search1 search1) {
        this.search1 = search1;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Writes __typename before the fragment fields, matching the read order in Search1.Mapper.
        writer.writeString(Search.Search1.RESPONSE_FIELDS[0], search1.typename);
        new Search1FragmentsMarshaller(search1.fragments).marshal(writer);
    }
}
