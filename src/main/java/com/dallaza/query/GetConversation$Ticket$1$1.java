/*
 * Writes the barcodes list of a Ticket. Each element is wrapped in a Barcode marshaller and passed
 * to the item writer, in iteration order.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

/**
 * Write method for barcodes
 */
public class GetConversation$Ticket$1$1 implements ResponseWriter.ListWriter {
    public final GetConversation$Ticket$1 ticketMarshaller;

    public GetConversation$Ticket$1$1(GetConversation$Ticket$1 GetConversation_Ticket_1) {
        this.ticketMarshaller = GetConversation_Ticket_1;
    }

    @Override // ResponseWriter.ListWriter
    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
        // Each element is cast to GetConversation.Barcode, so an item of another type throws
        // ClassCastException.
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            listItemWriter.writeObject(new GetConversation$Barcode$1((GetConversation.Barcode) it.next()));
        }
    }
}
