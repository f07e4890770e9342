/*
 * Writes a GetConversation.Seller as four fields, each looked up by its index in
 * Seller.responseFields: the typename, the custom-typed id, and the optional avatar and firstname
 * strings.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for Seller
 */
public class GetConversation$Seller$1 implements ResponseFieldMarshaller {
    public final GetConversation.Seller seller;

    public GetConversation$Seller$1(GetConversation.Seller seller) {
        this.seller = seller;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.Seller.responseFields[0], this.seller.typename);
        // writeCustom needs a CustomTypeField, so the descriptor at index 1 is cast. A descriptor
        // of another kind would throw ClassCastException here.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.Seller.responseFields[1], this.seller.id);
        ResponseField responseField = GetConversation.Seller.responseFields[2];
        String str = null;
        // When avatar is absent, null is passed for index 2 and the field is not skipped.
        writer.writeString(responseField, this.seller.avatar.isPresent() ? this.seller.avatar.get() : null);
        ResponseField responseField2 = GetConversation.Seller.responseFields[3];
        // firstname is unwrapped the same way, and str stays null when it is absent.
        if (this.seller.firstname.isPresent()) {
            str = this.seller.firstname.get();
        }
        writer.writeString(responseField2, str);
    }
}
