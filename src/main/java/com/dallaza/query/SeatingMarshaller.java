/*
 * Serializes a GetListing.Seating. It writes __typename, then writes the seating fragment fields
 * through SeatingFragmentsMarshaller into the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class SeatingMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Seating seating;

  public SeatingMarshaller(GetListing.Seating seating) {
    this.seating = seating;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.Seating.responseFields[0], seating.__typename);

    // The fragment fields follow __typename at the same object level, not as a nested object.
    new SeatingFragmentsMarshaller(seating.fragments).marshal(writer);
  }
}
