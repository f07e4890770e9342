package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

public class CityMarshaller implements ResponseFieldMarshaller {
    public final GetRisingEvents.City city;

    public CityMarshaller(GetRisingEvents.City city) {
        this.city = city;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Writes fields in the same index order as City.$responseFields, which City.Mapper also
        // reads by.
        writer.writeString(GetRisingEvents.City.$responseFields[0], city.__typename);
        writer.writeString(GetRisingEvents.City.$responseFields[1], city.name);
    }
}
