package com.dallaza.query;

import com.apollographql.apollo2.api.internal.ResponseWriter;

import java.util.List;

public class GetMyEvents$Node2$1$1 implements ResponseWriter.ListWriter {
    public final GetMyEvents$Node2$1 this$1;

    public GetMyEvents$Node2$1$1(GetMyEvents$Node2$1 marshaller) {
        this$1 = marshaller;
    }

    @Override
    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
      // Each element must be a Barcode or the cast throws; barcodes are written in list order.
      for (GetMyEvents.Barcode barcode : (List<GetMyEvents.Barcode>) list) {
        listItemWriter.writeObject(new GetMyEvents$Barcode$1(barcode));
      }
    }
}
