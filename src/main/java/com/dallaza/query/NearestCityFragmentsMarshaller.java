package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class NearestCityFragmentsMarshaller implements ResponseFieldMarshaller {
  public final GetNearbyCity.NearestCity.Fragments outer;

  public NearestCityFragmentsMarshaller(GetNearbyCity.NearestCity.Fragments outer) {
    this.outer = outer;
  }

  /**
   * Serialization is handed entirely to the CityGeo fragment's own marshaller.
   */
  @Override public void marshal(ResponseWriter writer) {
    writer.writeFragment(outer.cityGeo.marshaller());
  }
}
