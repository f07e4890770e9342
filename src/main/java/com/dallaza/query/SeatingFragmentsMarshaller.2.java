/*
 * Writes a GetMyEvents seating's fragment data by passing the seating fragment's marshaller to
 * writeFragment on the given writer.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class SeatingFragmentsMarshaller implements l {
  public final GetMyEvents.Seating.Fragments outer;

  public SeatingFragmentsMarshaller(GetMyEvents.Seating.Fragments outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeFragment(outer.seating.marshaller());
  }
}
