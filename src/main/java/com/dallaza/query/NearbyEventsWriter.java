/*
 * Serves as NearbyMarshaller's list writer for the events field. It walks the list in iteration
 * order and writes each element as an object through a new EventMarshaller; an element that is not
 * a GetTrendingEvents.Event makes the cast throw ClassCastException.
 */
package com.dallaza.query;

import g.d.a.i.j.ResponseWriter;

import java.util.Iterator;
import java.util.List;

public class NearbyEventsWriter implements ResponseWriter.ListWriter {

    public final NearbyMarshaller nearbyMarshaller;

    public NearbyEventsWriter(NearbyMarshaller nearbyMarshaller) {
        this.nearbyMarshaller = nearbyMarshaller;
    }

    @Override
    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            GetTrendingEvents.Event item = (GetTrendingEvents.Event) iterator.next();
            listItemWriter.writeObject(new EventMarshaller(item));
        }
    }
}
