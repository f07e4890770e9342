/*
 * Writes a GetMyEvents seller as three string fields, in order: __typename, then name and
 * avatarUrl. Each optional field is written as null when its holder is empty.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class SellerMarshaller implements l {
  public final GetMyEvents.Seller outer;

  public SellerMarshaller(GetMyEvents.Seller outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetMyEvents.Seller.$responseFields[0], outer.typename);
    writer.writeString(GetMyEvents.Seller.$responseFields[1], outer.name.isPresent() ? outer.name.get() : null);
    writer.writeString(GetMyEvents.Seller.$responseFields[2], outer.avatarUrl.isPresent() ? outer.avatarUrl.get() : null);
  }
}
