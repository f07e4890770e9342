/*
 * Writes a nearest-city object: __typename first, then the CityGeo fragment fields into the same
 * writer rather than as a nested object.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class NearestCityMarshaller implements l {
  public final GetNearbyCity.NearestCity outer;

  public NearestCityMarshaller(GetNearbyCity.NearestCity outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeString(GetNearbyCity.NearestCity.$responseFields[0], outer.typename);
    new NearestCityFragmentsMarshaller(outer.fragments).marshal(writer);
  }
}
