/*
 * Writes the elements of a Node2 barcodes list, one GetMyEvents$Barcode$1 per element, in list
 * order.
 */
package com.dallaza.query;

import g.d.a.i.j.n;

import java.util.List;

public class GetMyEvents$Node2$1$1 implements n.b {
    public final GetMyEvents$Node2$1 this$1;

    public GetMyEvents$Node2$1$1(GetMyEvents$Node2$1 marshaller) {
        this$1 = marshaller;
    }

    @Override
    public void write(List list, n.a listItemWriter) {
      // The unchecked cast means any element that is not a Barcode fails with ClassCastException.
      for (GetMyEvents.Barcode barcode : (List<GetMyEvents.Barcode>) list) {
        listItemWriter.writeObject(new GetMyEvents$Barcode$1(barcode));
      }
    }
}
