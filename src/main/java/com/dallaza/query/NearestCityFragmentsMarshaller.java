/*
 * Writes a nearest city's fragment data by passing the CityGeo marshaller to writeFragment on the
 * given writer.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class NearestCityFragmentsMarshaller implements l {
  public final GetNearbyCity.NearestCity.Fragments outer;

  public NearestCityFragmentsMarshaller(GetNearbyCity.NearestCity.Fragments outer) {
    this.outer = outer;
  }

  @Override public void marshal(n writer) {
    writer.writeFragment(outer.cityGeo.marshaller());
  }
}
