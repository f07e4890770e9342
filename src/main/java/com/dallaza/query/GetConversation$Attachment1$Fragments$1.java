/*
 * Writes the attachment fragment held by an Attachment1.Fragments by giving that fragment's
 * marshaller to writeFragment. It is called by the Attachment1 marshaller after the typename has
 * been written.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Fragments
 */
public class GetConversation$Attachment1$Fragments$1 implements ResponseFieldMarshaller {
    public final GetConversation.Attachment1.Fragments fragments;

    public GetConversation$Attachment1$Fragments$1(GetConversation.Attachment1.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.attachment.marshaller());
    }
}
