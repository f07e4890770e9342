/*
 * Writes the logged-in user: __typename, then the payouts object through PayoutsMarshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LoggedInUserMarshaller implements ResponseFieldMarshaller {
    public final GetUserPayouts.LoggedInUser user;

    public LoggedInUserMarshaller(GetUserPayouts.LoggedInUser user) {
        this.user = user;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetUserPayouts.LoggedInUser.FIELDS[0], user.typename);
        // payouts is optional. When it is absent, writeObject receives null instead of a
        // marshaller, so the field is written as null.
        writer.writeObject(GetUserPayouts.LoggedInUser.FIELDS[1], user.payouts.isPresent() ? new PayoutsMarshaller(user.payouts.get()) : null);
    }
}
