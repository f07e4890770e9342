/*
 * Serializes the listing-level GetListing.OriginalPrice. It writes __typename, then writes the
 * money fragment fields through OriginalPriceFragmentsMarshaller into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OriginalPriceMarshaller implements ResponseFieldMarshaller {
  public final GetListing.OriginalPrice price;

  public OriginalPriceMarshaller(GetListing.OriginalPrice price) {
    this.price = price;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.OriginalPrice.responseFields[0], price.__typename);

    // Invoking the fragment marshaller directly keeps its fields beside __typename instead of
    // nesting them.
    new OriginalPriceFragmentsMarshaller(price.fragments).marshal(writer);
  }
}
