/*
 * Writes a GetMyEvents types holder: __typename, then edges as a list through TypesEdgesWriter, or
 * null when the edges holder is empty.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class TypesMarshaller implements l {
  public final GetMyEvents.Types outer;

  public TypesMarshaller(GetMyEvents.Types outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetMyEvents.Types.$responseFields[0], outer.typename);
    writer.writeList(GetMyEvents.Types.$responseFields[1], outer.edges.isPresent() ? outer.edges.get() : null, new TypesEdgesWriter(this));
  }
}
