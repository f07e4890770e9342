/*
 * Writes the attachment fragment held by an Attachment.Fragments by handing that fragment's own
 * marshaller to ResponseWriter.writeFragment. It is called by the Attachment marshaller after the
 * typename has been written.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Fragments
 */
public class GetConversation$Attachment$Fragments$1 implements ResponseFieldMarshaller {
    public final GetConversation.Attachment.Fragments fragments;

    public GetConversation$Attachment$Fragments$1(GetConversation.Attachment.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.attachment.marshaller());
    }
}
