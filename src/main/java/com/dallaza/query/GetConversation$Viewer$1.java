/*
 * Writes a GetConversation.Viewer as two fields, in the index order of Viewer.responseFields: the
 * typename string and the custom-typed id.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Viewer
 */
public class GetConversation$Viewer$1 implements ResponseFieldMarshaller {
    public final GetConversation.Viewer viewer;

    public GetConversation$Viewer$1(GetConversation.Viewer viewer) {
        this.viewer = viewer;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Viewer.responseFields[0], this.viewer.typename);
        // The descriptor at index 1 is cast to CustomTypeField for writeCustom, and any other
        // descriptor kind throws ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Viewer.responseFields[1], this.viewer.id);
    }
}
