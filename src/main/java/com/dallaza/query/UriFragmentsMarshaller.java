/*
 * Writes the uri fragment of a Uri object by handing the fragment's marshaller to writeFragment on
 * the supplied writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class UriFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Uri.Fragments fragments;

  public UriFragmentsMarshaller(GetListing.Uri.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The uri fragment's own marshaller decides which fields are emitted. This class only forwards
    // it.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.uri.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
