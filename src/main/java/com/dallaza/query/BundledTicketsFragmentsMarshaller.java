/*
 * Writes the fragment data attached to a bundled-tickets object by passing that fragment's own
 * marshaller to the response writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class BundledTicketsFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.BundledTickets.Fragments fragments;

  public BundledTicketsFragmentsMarshaller(GetListing.BundledTickets.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The fragment supplies its own marshaller, so its fields are written by the fragment's code
    // rather than listed here.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.bundledTickets.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
