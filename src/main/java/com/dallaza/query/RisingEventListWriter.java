/*
 * Writes each element of the risingEvents list as an object through a new RisingEventMarshaller,
 * casting the raw list on the assumption that it holds only RisingEvent values.
 */
package com.dallaza.query;

import g.d.a.i.j.n;

import java.util.List;

public class RisingEventListWriter implements n.b {
    public final NearbyMarshaller nearbyMarshaller;

    public RisingEventListWriter(NearbyMarshaller nearbyMarshaller) {
        this.nearbyMarshaller = nearbyMarshaller;
    }

    @Override
    public void write(List items, n.a listItemWriter) {
        for (GetRisingEvents.RisingEvent event : (List<GetRisingEvents.RisingEvent>) items) {
            listItemWriter.writeObject(new RisingEventMarshaller(event));
        }
    }
}
