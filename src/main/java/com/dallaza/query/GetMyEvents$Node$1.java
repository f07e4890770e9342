/*
 * Writes one GetMyEvents.Node into the writer. Plain strings go through writeString, and id and
 * the dates go through writeCustom with a CustomTypeField cast. Nested objects such as uri,
 * location, closedLoopInformation and types go through their own marshaller classes. Each write
 * uses the responseFields entry at the same index, so the order below mirrors that array, and
 * absent optionals are written as null.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Node$1 implements l {
    public final GetMyEvents.Node this$0;

    public GetMyEvents$Node$1(GetMyEvents.Node node) {
        this$0 = node;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Node.responseFields[0], this$0.__typename);
      // The cast requires responseFields[1] to be a CustomTypeField; any other field kind throws
      // ClassCastException, and the same holds for indices 4 and 5.
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node.responseFields[1], this$0.id);
      writer.writeString(GetMyEvents.Node.responseFields[2], this$0.name);
      // uri is wrapped without an isPresent check, so it is treated as always set, unlike location
      // and closedLoopInformation.
      writer.writeObject(GetMyEvents.Node.responseFields[3], new GetMyEvents$Uri$1(this$0.uri));
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node.responseFields[4], this$0.startDate);
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Node.responseFields[5], this$0.endDate.isPresent() ? this$0.endDate.get() : null);
      // status has no presence check and is converted with rawValue, so a null status throws
      // NullPointerException.
      writer.writeString(GetMyEvents.Node.responseFields[6], this$0.status.rawValue());
      writer.writeObject(GetMyEvents.Node.responseFields[7], this$0.location.isPresent() ? new GetMyEvents$Location$1(this$0.location.get()) : null);
      writer.writeString(GetMyEvents.Node.responseFields[8], this$0.facebookUrl.isPresent() ? this$0.facebookUrl.get() : null);
      writer.writeString(GetMyEvents.Node.responseFields[9], this$0.imageUrl.isPresent() ? this$0.imageUrl.get() : null);
      writer.writeObject(GetMyEvents.Node.responseFields[10], this$0.closedLoopInformation.isPresent() ? new GetMyEvents$ClosedLoopInformation$1(this$0.closedLoopInformation.get()) : null);
      // types follows the same present-or-null rule as the other optional objects. Here it is
      // written out as an if/else instead of a ternary.
      ResponseField typesField = GetMyEvents.Node.responseFields[11];
      GetMyEvents$Types$1 typesMarshaller;
      if (this$0.types.isPresent()) {
        typesMarshaller = new GetMyEvents$Types$1(this$0.types.get());
      } else {
        typesMarshaller = null;
      }

      writer.writeObject(typesField, typesMarshaller);
    }
}
