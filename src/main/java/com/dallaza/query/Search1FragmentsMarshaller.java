/*
 * Writes the fragment part of a Search1 by passing its SearchFields marshaller to
 * writer.writeFragment; Search1Marshaller calls it after writing __typename.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class Search1FragmentsMarshaller implements l {
    public final Search.Search1.Fragments fragments;

    public Search1FragmentsMarshaller(Search.Search1.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(n writer) {
        writer.writeFragment(fragments.searchFields.marshaller());
    }
}
