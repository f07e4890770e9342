package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class UriFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetMyEvents.Uri.Fragments outer;

  public UriFragmentsMarshaller(GetMyEvents.Uri.Fragments outer) {
    this.outer = outer;
  }

  /**
   * Delegates to the uri fragment's own marshaller on the same writer.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeFragment(outer.uri.marshaller());
  }
}
