/*
 * Writes a GetConversation.Attachment1 through a ResponseWriter: its typename string goes first,
 * then its fragment data is passed to a fragments marshaller that uses the same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Attachment1
 */
public class GetConversation$Attachment1$1 implements ResponseFieldMarshaller {
    /**
     * Holds an Attachment1 even though the field is named attachment.
     */
    public final GetConversation.Attachment1 attachment;

    public GetConversation$Attachment1$1(GetConversation.Attachment1 attachment1) {
        this.attachment = attachment1;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Attachment1.responseFields[0], this.attachment.typename);
        // The fragments marshaller is called directly with this writer rather than through
        // writeObject, so its output sits beside the typename.
        new GetConversation$Attachment1$Fragments$1(this.attachment.fragments).marshal(writer);
    }
}
