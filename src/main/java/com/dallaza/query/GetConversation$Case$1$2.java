/*
 * Writes the messages list of a Case. Each element's own marshaller() is passed to the item
 * writer, in iteration order, and no separate wrapper class is used.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

/**
 * Write method for messages
 */
public class GetConversation$Case$1$2 implements ResponseWriter.ListWriter {
    public final GetConversation$Case$1 caseMarshaller;

    public GetConversation$Case$1$2(GetConversation$Case$1 GetConversation_Case_1) {
        this.caseMarshaller = GetConversation_Case_1;
    }

    @Override // ResponseWriter.ListWriter
    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
        // Each element is cast to GetConversation.Message, so an item of another type throws
        // ClassCastException.
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            listItemWriter.writeObject(((GetConversation.Message) it.next()).marshaller());
        }
    }
}
