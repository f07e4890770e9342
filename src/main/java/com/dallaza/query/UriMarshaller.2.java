/*
 * Writes a uri object: __typename first, then its fragment fields into the same writer through
 * UriFragmentsMarshaller rather than as a nested object.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class UriMarshaller implements l {
  public final GetMyEvents.Uri outer;

  public UriMarshaller(GetMyEvents.Uri outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetMyEvents.Uri.$responseFields[0], outer.typename);
    new UriFragmentsMarshaller(outer.fragments).marshal(writer);
  }
}
