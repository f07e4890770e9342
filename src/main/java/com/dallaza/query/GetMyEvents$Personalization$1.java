/*
 * Writes a GetMyEvents.Personalization into the writer: __typename, id, then the optional name,
 * email, gender, phone and dateOfBirth values. Each write is paired with the
 * Personalization.responseFields entry at the same index. Any absent optional is written as null,
 * so all eight slots get one write.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Personalization$1 implements l {
    public final GetMyEvents.Personalization this$0;

    public GetMyEvents$Personalization$1(GetMyEvents.Personalization personalization) {
        this$0 = personalization;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Personalization.responseFields[0], this$0.__typename);
      // id and dateOfBirth go through writeCustom, so responseFields[1] and responseFields[7] must
      // be CustomTypeField instances or the cast throws.
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Personalization.responseFields[1], this$0.id);
      // firstName, lastName, email, gender and phone are plain strings. Each is unwrapped when
      // present and written as null otherwise.
      writer.writeString(GetMyEvents.Personalization.responseFields[2], this$0.firstName.isPresent() ? this$0.firstName.get() : null);
      writer.writeString(GetMyEvents.Personalization.responseFields[3], this$0.lastName.isPresent() ? this$0.lastName.get() : null);
      writer.writeString(GetMyEvents.Personalization.responseFields[4], this$0.email.isPresent() ? this$0.email.get() : null);
      writer.writeString(GetMyEvents.Personalization.responseFields[5], this$0.gender.isPresent() ? this$0.gender.get() : null);
      writer.writeString(GetMyEvents.Personalization.responseFields[6], this$0.phone.isPresent() ? this$0.phone.get() : null);
      writer.writeCustom((ResponseField.CustomTypeField) GetMyEvents.Personalization.responseFields[7], this$0.dateOfBirth.isPresent() ? this$0.dateOfBirth.get() : null);
    }
}
