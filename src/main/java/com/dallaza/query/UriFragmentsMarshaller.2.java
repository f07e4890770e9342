/*
 * Writes a GetMyEvents uri's fragment data by passing the uri fragment's marshaller to
 * writeFragment.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class UriFragmentsMarshaller implements l {
  public final GetMyEvents.Uri.Fragments outer;

  public UriFragmentsMarshaller(GetMyEvents.Uri.Fragments outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeFragment(outer.uri.marshaller());
  }
}
