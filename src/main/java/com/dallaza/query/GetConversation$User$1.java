/*
 * Writes a GetConversation.User as four fields, each looked up by its index in
 * User.responseFields: the typename, the custom-typed id, and the optional firstname and avatar
 * strings.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Marshaller for User
 */
public class GetConversation$User$1 implements ResponseFieldMarshaller {
    public final GetConversation.User user;

    public GetConversation$User$1(GetConversation.User user) {
        this.user = user;
    }

    @Override // ResponseFieldMarshaller
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetConversation.User.responseFields[0], this.user.typename);
        // The descriptor at index 1 is cast to CustomTypeField because writeCustom requires one.
        writer.writeCustom((ResponseField.CustomTypeField) GetConversation.User.responseFields[1], this.user.id);
        ResponseField responseField = GetConversation.User.responseFields[2];
        String str = null;
        // In this type, firstname sits at index 2 and avatar at index 3, which is the reverse of
        // the Buyer and Seller order. An empty optional is written as null.
        writer.writeString(responseField, this.user.firstname.isPresent() ? this.user.firstname.get() : null);
        ResponseField responseField2 = GetConversation.User.responseFields[3];
        // avatar is unwrapped the same way, and str stays null when it is absent.
        if (this.user.avatar.isPresent()) {
            str = this.user.avatar.get();
        }
        writer.writeString(responseField2, str);
    }
}
