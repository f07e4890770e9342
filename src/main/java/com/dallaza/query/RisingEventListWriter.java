package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseWriter;

import java.util.List;

public class RisingEventListWriter implements ResponseWriter.ListWriter {
    public final NearbyMarshaller nearbyMarshaller;

    public RisingEventListWriter(NearbyMarshaller nearbyMarshaller) {
        this.nearbyMarshaller = nearbyMarshaller;
    }

    @Override
    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        // NearbyMarshaller passes Nearby.risingEvents here, which is why the unchecked cast holds.
        // An empty list writes no elements.
        for (GetRisingEvents.RisingEvent event : (List<GetRisingEvents.RisingEvent>) items) {
            listItemWriter.writeObject(new RisingEventMarshaller(event));
        }
    }
}
