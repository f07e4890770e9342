/*
 * Serializes a GetListing.OriginalPrice1, the price nested under Price. It writes __typename, then
 * appends the money fragment fields through OriginalPrice1FragmentsMarshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class OriginalPrice1Marshaller implements ResponseFieldMarshaller {
  public final GetListing.OriginalPrice1 price;

  public OriginalPrice1Marshaller(GetListing.OriginalPrice1 price) {
    this.price = price;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.OriginalPrice1.responseFields[0], price.__typename);

    // The fragment fields go into the same writer right after __typename, not into a nested
    // object.
    new OriginalPrice1FragmentsMarshaller(price.fragments).marshal(writer);
  }
}
