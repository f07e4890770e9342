/*
 * Writes a GetMyEvents.NeededPersonalizationField as __typename, name and type. Each goes to the
 * responseFields entry at the same index, and absent optionals are written as null.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$NeededPersonalizationField$1 implements l {
    public final GetMyEvents.NeededPersonalizationField this$0;

    public GetMyEvents$NeededPersonalizationField$1(GetMyEvents.NeededPersonalizationField field) {
        this$0 = field;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.NeededPersonalizationField.responseFields[0], this$0.__typename);
      writer.writeString(GetMyEvents.NeededPersonalizationField.responseFields[1], this$0.name.isPresent() ? this$0.name.get() : null);
      // A present type is converted with rawValue before writing, so its string form is sent
      // rather than the object itself.
      writer.writeString(GetMyEvents.NeededPersonalizationField.responseFields[2], this$0.type.isPresent() ? this$0.type.get().rawValue() : null);
    }
}
