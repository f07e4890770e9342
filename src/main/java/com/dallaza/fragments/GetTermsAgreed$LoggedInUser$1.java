/*
 * Maps a LoggedInUser back into response fields, writing its type name and then its optional terms
 * flag in the same order as LoggedInUser.responseFields.
 */
package com.dallaza.fragments;

import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseWriter;

/** Writes the fields of a {@link GetTermsAgreed.LoggedInUser} to a response writer. */
public class GetTermsAgreed$LoggedInUser$1 implements ResponseFieldMarshaller {
    /**
     * The user whose values are written; marshal reads it on each call.
     */
    public final GetTermsAgreed.LoggedInUser this$0;

    public GetTermsAgreed$LoggedInUser$1(GetTermsAgreed.LoggedInUser user) {
        this$0 = user;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetTermsAgreed.LoggedInUser.responseFields[0], this$0.typename);
        // An absent Optional is written as a null boolean, so a user with no flag yields an
        // explicit null rather than a missing field.
        writer.writeBoolean(GetTermsAgreed.LoggedInUser.responseFields[1],
                this$0.hasAgreedToLatestTermsAndPrivacyPolicy.isPresent() ? this$0.hasAgreedToLatestTermsAndPrivacyPolicy.get() : null);
    }
}
