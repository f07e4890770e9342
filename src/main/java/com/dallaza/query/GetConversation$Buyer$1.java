/*
 * Writes a GetConversation.Buyer as four fields, each looked up by its index in
 * Buyer.responseFields: the typename, the custom-typed id, and the optional avatar and firstname
 * strings.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Buyer
 */
public class GetConversation$Buyer$1 implements ResponseFieldMarshaller {
    public final GetConversation.Buyer buyer;

    public GetConversation$Buyer$1(GetConversation.Buyer buyer) {
        this.buyer = buyer;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Buyer.responseFields[0], this.buyer.typename);
        // writeCustom needs a CustomTypeField, so the descriptor at index 1 is cast. A descriptor
        // of another kind would throw ClassCastException here.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Buyer.responseFields[1], this.buyer.id);
        ResponseField responseField = GetConversation.Buyer.responseFields[2];
        String str = null;
        // When avatar is absent, null is passed for index 2. An empty optional is never skipped.
        writer.writeString(responseField, this.buyer.avatar.isPresent() ? this.buyer.avatar.get() : null);
        ResponseField responseField2 = GetConversation.Buyer.responseFields[3];
        // firstname is unwrapped the same way, and str stays null when it is absent.
        if (this.buyer.firstname.isPresent()) {
            str = this.buyer.firstname.get();
        }
        writer.writeString(responseField2, str);
    }
}
