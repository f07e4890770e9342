/*
 * Serializes a GetListing.Checkout. It writes __typename at position 0 of its responseFields, then
 * appends the fragment fields through CheckoutFragmentsMarshaller into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CheckoutMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Checkout checkout;

  public CheckoutMarshaller(GetListing.Checkout checkout) {
    this.checkout = checkout;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.Checkout.responseFields[0], checkout.__typename);

    // The fragment fields are written after __typename at the same object level, because this
    // marshaller is invoked directly instead of nested.
    new CheckoutFragmentsMarshaller(checkout.fragments).marshal(writer);
  }
}
