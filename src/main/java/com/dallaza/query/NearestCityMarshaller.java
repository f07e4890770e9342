package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class NearestCityMarshaller implements ResponseFieldMarshaller {
  public final GetNearbyCity.NearestCity outer;

  public NearestCityMarshaller(GetNearbyCity.NearestCity outer) {
    this.outer = outer;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeString(GetNearbyCity.NearestCity.$responseFields[0], outer.typename);
    // CityGeo fields are written flat into this writer right after __typename, not nested.
    new NearestCityFragmentsMarshaller(outer.fragments).marshal(writer);
  }
}
