/*
 * Copies a GetMyEvents.Barcode into the writer: __typename first, then type, value and
 * formattedValue, each paired with the Barcode.responseFields entry at the matching index.
 */
package com.dallaza.query;

import g.d.a.i.j.l;
import g.d.a.i.j.n;

public class GetMyEvents$Barcode$1 implements l {
    public final GetMyEvents.Barcode this$0;

    public GetMyEvents$Barcode$1(GetMyEvents.Barcode barcode) {
        this$0 = barcode;
    }

    @Override
    public void marshal(n writer) {
      writer.writeString(GetMyEvents.Barcode.responseFields[0], this$0.__typename);
      // Each absent optional becomes a null write, so the field slot is still emitted.
      writer.writeString(GetMyEvents.Barcode.responseFields[1], this$0.type.isPresent() ? this$0.type.get() : null);
      writer.writeString(GetMyEvents.Barcode.responseFields[2], this$0.value.isPresent() ? this$0.value.get() : null);
      writer.writeString(GetMyEvents.Barcode.responseFields[3], this$0.formattedValue.isPresent() ? this$0.formattedValue.get() : null);
    }
}
