/*
 * Writes the fragment data of a checkout object by handing the fragment's marshaller to
 * writeFragment on the supplied writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CheckoutFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Checkout.Fragments fragments;

  public CheckoutFragmentsMarshaller(GetListing.Checkout.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The writer delegates to this marshaller, so changes to which checkout fields are emitted
    // belong in the fragment type, not here.
    final ResponseFieldMarshaller $fragmentSimpleFieldsMarshaller = fragments.checkout.marshaller();
    writer.writeFragment($fragmentSimpleFieldsMarshaller);
  }
}
