/*
 * Writes one Search1 object: its __typename first, under Search1.RESPONSE_FIELDS[0], then its
 * fragments through Search1FragmentsMarshaller; Data's marshaller creates it only when search is
 * present.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class Search1Marshaller implements l {
    public final Search.Search1 search1;

    public Search1Marshaller(Search.Search1 search1) {
        this.search1 = search1;
    }

    @Override
    public void marshal(n writer) {
        writer.writeString(Search.Search1.RESPONSE_FIELDS[0], search1.typename);
        new Search1FragmentsMarshaller(search1.fragments).marshal(writer);
    }
}
