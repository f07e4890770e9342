/*
 * Writes the tickets list of a Case. Each element is wrapped in a Ticket marshaller and passed to
 * the item writer, in the list's own iteration order.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

/**
 * Write method for tickets
 */
public class GetConversation$Case$1$1 implements ResponseWriter.ListWriter {
    public final GetConversation$Case$1 caseMarshaller;

    public GetConversation$Case$1$1(GetConversation$Case$1 GetConversation_Case_1) {
        this.caseMarshaller = GetConversation_Case_1;
    }

    @Override // ResponseWriter.ListWriter
    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
        // Each element is cast to GetConversation.Ticket, so an item of any other type throws
        // ClassCastException.
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            listItemWriter.writeObject(new GetConversation$Ticket$1((GetConversation.Ticket) it.next()));
        }
    }
}
