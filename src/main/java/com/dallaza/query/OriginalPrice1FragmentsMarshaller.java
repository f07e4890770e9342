/*
 * Writes the money fragment attached to an OriginalPrice1 value by handing the fragment's own
 * marshaller to writeFragment.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OriginalPrice1FragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.OriginalPrice1.Fragments fragments;

  public OriginalPrice1FragmentsMarshaller(GetListing.OriginalPrice1.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The money fragment decides which fields are emitted. This class only forwards its marshaller
    // to the writer.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.money.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
