/*
 * Writes a GetConversation.Barcode as two fields, taken by position from Barcode.responseFields:
 * the typename string and the optional formatted value.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Barcode
 */
public class GetConversation$Barcode$1 implements ResponseFieldMarshaller {
    public final GetConversation.Barcode barcode;

    public GetConversation$Barcode$1(GetConversation.Barcode barcode) {
        this.barcode = barcode;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Barcode.responseFields[0], this.barcode.typename);
        // formattedValue is an optional wrapper and is unwrapped before writing. For example, an
        // empty optional leads to writeString(responseFields[1], null), so the field is written
        // with no value rather than skipped.
        ResponseField responseField = GetConversation.Barcode.responseFields[1];
        String str = null;
        if (this.barcode.formattedValue.isPresent()) {
            str = this.barcode.formattedValue.get();
        }
        writer.writeString(responseField, str);
    }
}
