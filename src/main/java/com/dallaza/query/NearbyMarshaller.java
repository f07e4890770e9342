/*
 * Writes a GetNearbyCity.Nearby back out through a response writer, the reverse of Nearby.Mapper.
 * It writes __typename as a string, then nearestCity as a nested object, or null when it is
 * absent.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class NearbyMarshaller implements l {
  public final GetNearbyCity.Nearby outer;

  public NearbyMarshaller(GetNearbyCity.Nearby outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetNearbyCity.Nearby.$responseFields[0], outer.typename);
    writer.writeObject(GetNearbyCity.Nearby.$responseFields[1], outer.nearestCity.isPresent() ? new NearestCityMarshaller(outer.nearestCity.get()) : null);
  }
}
