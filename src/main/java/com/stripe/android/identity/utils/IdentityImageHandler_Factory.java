/*
 * Builds IdentityImageHandler objects from one g_2 field that holds an IdentityIO. get() reads
 * that field and passes the value to newInstance, which calls the handler's constructor.
 */
package com.stripe.android.identity.utils;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

public final class IdentityImageHandler_Factory implements c_2<IdentityImageHandler> {
  private final g_2<IdentityIO> identityIOProvider;

  public IdentityImageHandler_Factory(g_2<IdentityIO> identityIOProvider) {
    this.identityIOProvider = identityIOProvider;
  }

  @Override
  public IdentityImageHandler get() {
    // Every call builds a new handler around whatever IdentityIO the field returns at that moment.
    return newInstance(identityIOProvider.get());
  }

  public static IdentityImageHandler_Factory create(a_2<IdentityIO> identityIOProvider) {
    // The a_2 argument is passed through h_2.a before it is stored.
    return new IdentityImageHandler_Factory(h_2.a(identityIOProvider));
  }

  public static IdentityImageHandler_Factory create(g_2<IdentityIO> identityIOProvider) {
    return new IdentityImageHandler_Factory(identityIOProvider);
  }

  public static IdentityImageHandler newInstance(IdentityIO identityIO) {
    return new IdentityImageHandler(identityIO);
  }
}
