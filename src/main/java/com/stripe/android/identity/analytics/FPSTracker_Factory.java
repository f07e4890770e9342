/*
 * Builds FPSTracker objects, each from one IdentityAnalyticsRequestFactory that is read from the
 * stored provider when get is called. Construction only keeps the provider.
 */
package com.stripe.android.identity.analytics;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

public final class FPSTracker_Factory implements c_2<FPSTracker> {
  private final g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  public FPSTracker_Factory(
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
  }

  @Override
  public FPSTracker get() {
    return newInstance(identityAnalyticsRequestFactoryProvider.get());
  }

  public static FPSTracker_Factory create(
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new FPSTracker_Factory(identityAnalyticsRequestFactoryProvider);
  }

  // Wraps the given provider before building the factory.
  public static FPSTracker_Factory create(
      a_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new FPSTracker_Factory(h_2.a(identityAnalyticsRequestFactoryProvider));
  }

  public static FPSTracker newInstance(
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    return new FPSTracker(identityAnalyticsRequestFactory);
  }
}
