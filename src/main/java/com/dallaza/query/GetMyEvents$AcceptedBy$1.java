/*
 * Writes one GetMyEvents.AcceptedBy into the writer given to marshal. Each value goes to the
 * AcceptedBy.responseFields entry at the same index, so the call order must follow that array.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$AcceptedBy$1 implements l {
    public final GetMyEvents.AcceptedBy this$0;

    public GetMyEvents$AcceptedBy$1(GetMyEvents.AcceptedBy acceptedBy) {
        this$0 = acceptedBy;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.AcceptedBy.responseFields[0], this$0.__typename);
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.AcceptedBy.responseFields[1], this$0.id);
      // An absent firstname or avatarBig is written as null rather than skipped, so each of the
      // four indices still gets one write.
      writer.writeString(GetMyEvents.AcceptedBy.responseFields[2], this$0.firstname.isPresent() ? this$0.firstname.get() : null);
      writer.writeString(GetMyEvents.AcceptedBy.responseFields[3], this$0.avatarBig.isPresent() ? this$0.avatarBig.get() : null);
    }
}
