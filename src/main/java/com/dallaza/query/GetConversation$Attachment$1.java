/*
 * Writes a GetConversation.Attachment through an Apollo ResponseWriter: its typename string goes
 * first, then its fragment data is passed to a separate fragments marshaller that writes into the
 * same writer.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Attachment
 */
public class GetConversation$Attachment$1 implements ResponseFieldMarshaller {
    public final GetConversation.Attachment attachment;

    public GetConversation$Attachment$1(GetConversation.Attachment attachment) {
        this.attachment = attachment;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Attachment.responseFields[0], this.attachment.typename);
        // The fragments marshaller is called directly with this writer, not through writeObject,
        // so no nested field is added under the attachment.
        new GetConversation$Attachment$Fragments$1(this.attachment.fragments).marshal(writer);
    }
}
