/*
 * Writes the ticket connection of a listing. It writes __typename, the required pageInfo through
 * PageInfoMarshaller, and the optional edges list, with each edge written as an object by
 * EdgeMarshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public class TicketsMarshaller implements ResponseFieldMarshaller {
  public final GetListing.Tickets tickets;

  public TicketsMarshaller(GetListing.Tickets tickets) {
    this.tickets = tickets;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.Tickets.responseFields[0], tickets.__typename);
    writer.writeObject(GetListing.Tickets.responseFields[1], new PageInfoMarshaller(tickets.pageInfo));
    // When edges is absent, null is passed as the list value instead of an empty list.
    writer.writeList(GetListing.Tickets.responseFields[2], tickets.edges.isPresent() ? tickets.edges.get() : null, new ResponseWriter.ListWriter() {
      @Override
      public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
        // The raw List is cast back to Edge because the items are the edges list handed to
        // writeList just above. Each edge gets its own EdgeMarshaller, in list order.
        for (GetListing.Edge edge : (List<GetListing.Edge>) items) {
          listItemWriter.writeObject(new EdgeMarshaller(edge));
        }
      }
    });
  }
}
