/*
 * Writes a GetConversation.User1 as four fields, each looked up by its index in
 * User1.responseFields: the typename, the custom-typed id, and the optional firstname and avatar
 * strings.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for User1
 */
public class GetConversation$User1$1 implements ResponseFieldMarshaller {
    /**
     * Holds a User1 even though the field is named user.
     */
    public final GetConversation.User1 user;

    public GetConversation$User1$1(GetConversation.User1 user1) {
        this.user = user1;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.User1.responseFields[0], this.user.typename);
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.User1.responseFields[1], this.user.id);
        ResponseField responseField = GetConversation.User1.responseFields[2];
        String str = null;
        // firstname sits at index 2 and avatar at index 3, as in User, which is the reverse of
        // Buyer and Seller. An empty firstname is written as null.
        writer.writeString(responseField, this.user.firstname.isPresent() ? this.user.firstname.get() : null);
        ResponseField responseField2 = GetConversation.User1.responseFields[3];
        // avatar is unwrapped the same way, and str stays null when it is absent.
        if (this.user.avatar.isPresent()) {
            str = this.user.avatar.get();
        }
        writer.writeString(responseField2, str);
    }
}
