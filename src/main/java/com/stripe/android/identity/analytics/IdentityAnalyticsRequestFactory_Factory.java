/*
 * Creates IdentityAnalyticsRequestFactory objects from four providers: the Android Context, the
 * verification sheet arguments, the IdentityRepository, and an A_2 value passed as scope.
 * Construction only stores the providers. Each call to get reads all four in that order and hands
 * them to newInstance, which always builds a new object.
 */
package com.stripe.android.identity.analytics;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

import android.content.Context;

import com.stripe.android.identity.IdentityVerificationSheetContract;
import com.stripe.android.identity.networking.IdentityRepository;

import qs.A_2;

public final class IdentityAnalyticsRequestFactory_Factory implements c_2<IdentityAnalyticsRequestFactory> {
  private final g_2<Context> contextProvider;

  private final g_2<IdentityVerificationSheetContract.Args> argsProvider;

  private final g_2<IdentityRepository> identityRepositoryProvider;

  private final g_2<A_2> scopeProvider;

  public IdentityAnalyticsRequestFactory_Factory(g_2<Context> contextProvider,
      g_2<IdentityVerificationSheetContract.Args> argsProvider, g_2<IdentityRepository> identityRepositoryProvider,
      g_2<A_2> scopeProvider) {
    this.contextProvider = contextProvider;
    this.argsProvider = argsProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public IdentityAnalyticsRequestFactory get() {
    return newInstance(contextProvider.get(), argsProvider.get(), identityRepositoryProvider.get(), scopeProvider.get());
  }

  /**
   * Stores the given providers as they are, without wrapping them.
   */
  public static IdentityAnalyticsRequestFactory_Factory create(g_2<Context> contextProvider,
      g_2<IdentityVerificationSheetContract.Args> argsProvider, g_2<IdentityRepository> identityRepositoryProvider,
      g_2<A_2> scopeProvider) {
    return new IdentityAnalyticsRequestFactory_Factory(contextProvider, argsProvider, identityRepositoryProvider, scopeProvider);
  }

  // Wraps the given providers before building the factory.
  public static IdentityAnalyticsRequestFactory_Factory create(a_2<Context> contextProvider,
      a_2<IdentityVerificationSheetContract.Args> argsProvider, a_2<IdentityRepository> identityRepositoryProvider,
      a_2<A_2> scopeProvider) {
    return new IdentityAnalyticsRequestFactory_Factory(h_2.a(contextProvider), h_2.a(argsProvider), h_2.a(identityRepositoryProvider), h_2.a(scopeProvider));
  }

  /**
   * The arguments must stay in the same order as the constructor's parameters. Reordering two
   * arguments of the same type would still compile and silently swap them.
   */
  public static IdentityAnalyticsRequestFactory newInstance(Context context, IdentityVerificationSheetContract.Args args,
      IdentityRepository identityRepository, A_2 scope) {
    return new IdentityAnalyticsRequestFactory(context, args, identityRepository, scope);
  }
}
