/*
 * Writes a GetListing.LoggedInUser. It writes __typename, then the checkout, if present, as a
 * nested object through CheckoutMarshaller.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class LoggedInUserMarshaller implements ResponseFieldMarshaller {
  public final GetListing.LoggedInUser user;

  public LoggedInUserMarshaller(GetListing.LoggedInUser user) {
    this.user = user;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetListing.LoggedInUser.responseFields[0], user.__typename);
    // An absent checkout is passed as a null marshaller, so no CheckoutMarshaller is created for
    // users without one.
    writer.writeObject(GetListing.LoggedInUser.responseFields[1], user.checkout.isPresent() ? new CheckoutMarshaller(user.checkout.get()) : null);
  }
}
