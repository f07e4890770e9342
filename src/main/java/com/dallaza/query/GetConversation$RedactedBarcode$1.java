/*
 * Writes a GetConversation.RedactedBarcode as two fields, taken by position from
 * RedactedBarcode.responseFields: the typename string and the optional formatted value.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for RedactedBarcode
 */
public class GetConversation$RedactedBarcode$1 implements ResponseFieldMarshaller {
    public final GetConversation.RedactedBarcode barcode;

    public GetConversation$RedactedBarcode$1(GetConversation.RedactedBarcode barcode) {
        this.barcode = barcode;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.RedactedBarcode.responseFields[0], this.barcode.typename);
        // formattedValue is an optional wrapper and is unwrapped first. For example, an empty
        // optional leads to writeString(responseFields[1], null), so the field is written with no
        // value. Every call writes both fields.
        ResponseField responseField = GetConversation.RedactedBarcode.responseFields[1];
        String str = null;
        if (this.barcode.formattedValue.isPresent()) {
            str = this.barcode.formattedValue.get();
        }
        writer.writeString(responseField, str);
    }
}
