/*
 * Writes one GetMyEvents.Node1 into the writer: __typename, id, title and startDate, then the
 * optional endDate, neededPersonalizationFields list and tickets object. Each write is paired with
 * the Node1.responseFields entry at the same index, and absent optionals are written as null.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Node1$1 implements l {
    public final GetMyEvents.Node1 this$0;

    public GetMyEvents$Node1$1(GetMyEvents.Node1 node) {
        this$0 = node;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Node1.responseFields[0], this$0.__typename);
      // This cast, and the ones for startDate and endDate, require those responseFields entries to
      // be CustomTypeField instances.
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node1.responseFields[1], this$0.id);
      writer.writeString(GetMyEvents.Node1.responseFields[2], this$0.title);
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node1.responseFields[3], this$0.startDate);
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node1.responseFields[4], this$0.endDate.isPresent() ? this$0.endDate.get() : null);
      // The list is passed, or null when absent, with GetMyEvents$Node1$1$1 to write each
      // personalization field item.
      writer.writeList(GetMyEvents.Node1.responseFields[5], this$0.neededPersonalizationFields.isPresent() ? this$0.neededPersonalizationFields.get() : null, new GetMyEvents$Node1$1$1(this));
      // tickets uses the same present-or-null rule as the other optionals. When present it is
      // wrapped in GetMyEvents$Tickets$1 as a nested object.
      ResponseField ticketsField = GetMyEvents.Node1.responseFields[6];
      GetMyEvents$Tickets$1 ticketsMarshaller;
      if (this$0.tickets.isPresent()) {
        ticketsMarshaller = new GetMyEvents$Tickets$1(this$0.tickets.get());
      } else {
        ticketsMarshaller = null;
      }

      writer.writeObject(ticketsField, ticketsMarshaller);
    }
}
