/*
 * Writes the seating fragment of a seating object by passing that fragment's own marshaller to the
 * response writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SeatingFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Seating.Fragments fragments;

  public SeatingFragmentsMarshaller(GetListing.Seating.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The fragment's own marshaller decides the emitted seat fields. This class only forwards it.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.seating.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
