/*
 * Builds DefaultIdentityRepository objects from three stored g_2 fields holding a
 * StripeNetworkClient, an IdentityIO and an Android Context. get() reads all three fields and
 * passes the values to newInstance, which calls the repository's constructor. The two create
 * overloads differ only in whether each argument is first run through h_2.a.
 */
package com.stripe.android.identity.networking;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

import android.content.Context;

import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.identity.utils.IdentityIO;

public final class DefaultIdentityRepository_Factory implements c_2<DefaultIdentityRepository> {
  private final g_2<StripeNetworkClient> stripeNetworkClientProvider;

  private final g_2<IdentityIO> identityIOProvider;

  private final g_2<Context> contextProvider;

  public DefaultIdentityRepository_Factory(g_2<StripeNetworkClient> stripeNetworkClientProvider,
      g_2<IdentityIO> identityIOProvider, g_2<Context> contextProvider) {
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.identityIOProvider = identityIOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultIdentityRepository get() {
    // Fields are read in constructor parameter order: network client, IO, then context. Each call
    // yields a new repository rather than a cached one.
    return newInstance(stripeNetworkClientProvider.get(), identityIOProvider.get(), contextProvider.get());
  }

  public static DefaultIdentityRepository_Factory create(
      a_2<StripeNetworkClient> stripeNetworkClientProvider, a_2<IdentityIO> identityIOProvider,
      a_2<Context> contextProvider) {
    // Converts each a_2 argument with h_2.a, keeping the same order, before calling the
    // constructor.
    return new DefaultIdentityRepository_Factory(h_2.a(stripeNetworkClientProvider), h_2.a(identityIOProvider), h_2.a(contextProvider));
  }

  public static DefaultIdentityRepository_Factory create(
      g_2<StripeNetworkClient> stripeNetworkClientProvider, g_2<IdentityIO> identityIOProvider,
      g_2<Context> contextProvider) {
    return new DefaultIdentityRepository_Factory(stripeNetworkClientProvider, identityIOProvider, contextProvider);
  }

  /**
   * Lets a caller build a repository directly from ready values, without going through any g_2
   * fields.
   */
  public static DefaultIdentityRepository newInstance(StripeNetworkClient stripeNetworkClient,
      IdentityIO identityIO, Context context) {
    return new DefaultIdentityRepository(stripeNetworkClient, identityIO, context);
  }
}
