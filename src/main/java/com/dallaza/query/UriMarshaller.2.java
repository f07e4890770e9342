package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class UriMarshaller implements ResponseFieldMarshaller {
  public final GetMyEvents.Uri outer;

  public UriMarshaller(GetMyEvents.Uri outer) {
    this.outer = outer;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GetMyEvents.Uri.$responseFields[0], outer.typename);
    // Fragment fields go into the same writer, next to __typename, not into a child object.
    new UriFragmentsMarshaller(outer.fragments).marshal(writer);
  }
}
