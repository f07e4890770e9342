/*
 * Builds DefaultIdentityModelFetcher objects from two stored g_2 fields holding an
 * IdentityRepository and an IdentityIO. A caller sets it up through either create overload and
 * then calls get(). get() reads both fields and hands the values to newInstance, the one place
 * where the fetcher's constructor is called.
 */
package com.stripe.android.identity.networking;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

import com.stripe.android.identity.utils.IdentityIO;

public final class DefaultIdentityModelFetcher_Factory implements c_2<DefaultIdentityModelFetcher> {
  private final g_2<IdentityRepository> identityRepositoryProvider;

  private final g_2<IdentityIO> identityIOProvider;

  public DefaultIdentityModelFetcher_Factory(g_2<IdentityRepository> identityRepositoryProvider,
      g_2<IdentityIO> identityIOProvider) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.identityIOProvider = identityIOProvider;
  }

  @Override
  public DefaultIdentityModelFetcher get() {
    // Each call reads both fields anew and builds a fresh fetcher, passing the repository first
    // and the IO second, as the constructor expects.
    return newInstance(identityRepositoryProvider.get(), identityIOProvider.get());
  }

  public static DefaultIdentityModelFetcher_Factory create(
      a_2<IdentityRepository> identityRepositoryProvider, a_2<IdentityIO> identityIOProvider) {
    // Each a_2 argument is passed through h_2.a so it can be stored as a g_2; the other overload
    // skips this step and stores its arguments as given.
    return new DefaultIdentityModelFetcher_Factory(h_2.a(identityRepositoryProvider), h_2.a(identityIOProvider));
  }

  public static DefaultIdentityModelFetcher_Factory create(
      g_2<IdentityRepository> identityRepositoryProvider, g_2<IdentityIO> identityIOProvider) {
    return new DefaultIdentityModelFetcher_Factory(identityRepositoryProvider, identityIOProvider);
  }

  public static DefaultIdentityModelFetcher newInstance(IdentityRepository identityRepository,
      IdentityIO identityIO) {
    return new DefaultIdentityModelFetcher(identityRepository, identityIO);
  }
}
