/*
 * Builds DefaultIdentityIO objects from a single g_2 field holding an Android Context. get() reads
 * that field and passes the Context to newInstance, which calls the constructor.
 */
package com.stripe.android.identity.utils;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

import android.content.Context;

public final class DefaultIdentityIO_Factory implements c_2<DefaultIdentityIO> {
  private final g_2<Context> contextProvider;

  public DefaultIdentityIO_Factory(g_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultIdentityIO get() {
    // Reads the Context field on each call and returns a new DefaultIdentityIO every time.
    return newInstance(contextProvider.get());
  }

  public static DefaultIdentityIO_Factory create(a_2<Context> contextProvider) {
    // Runs the a_2 argument through h_2.a; the g_2 overload below stores its argument as is.
    return new DefaultIdentityIO_Factory(h_2.a(contextProvider));
  }

  public static DefaultIdentityIO_Factory create(g_2<Context> contextProvider) {
    return new DefaultIdentityIO_Factory(contextProvider);
  }

  public static DefaultIdentityIO newInstance(Context context) {
    return new DefaultIdentityIO(context);
  }
}
