package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class SeatingFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetMyEvents.Seating.Fragments outer;

  public SeatingFragmentsMarshaller(GetMyEvents.Seating.Fragments outer) {
    this.outer = outer;
  }

  /**
   * Writes the seating fragment's fields into this same writer, not as a nested object.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeFragment(outer.seating.marshaller());
  }
}
