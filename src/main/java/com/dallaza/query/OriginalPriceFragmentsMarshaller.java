/*
 * Writes the money fragment attached to the listing-level OriginalPrice by passing the fragment's
 * marshaller to the response writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OriginalPriceFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.OriginalPrice.Fragments fragments;

  public OriginalPriceFragmentsMarshaller(GetListing.OriginalPrice.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Although this is the same fragment field name as in OriginalPrice1FragmentsMarshaller, it
    // belongs to a separate Fragments type.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.money.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
