/*
 * Builds ScreenTracker objects, each from one IdentityAnalyticsRequestFactory read from the stored
 * provider when get is called.
 */
package com.stripe.android.identity.analytics;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

public final class ScreenTracker_Factory implements c_2<ScreenTracker> {
  private final g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  public ScreenTracker_Factory(
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
  }

  @Override
  public ScreenTracker get() {
    return newInstance(identityAnalyticsRequestFactoryProvider.get());
  }

  public static ScreenTracker_Factory create(
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new ScreenTracker_Factory(identityAnalyticsRequestFactoryProvider);
  }

  // Wraps the given provider before building the factory.
  public static ScreenTracker_Factory create(
      a_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new ScreenTracker_Factory(h_2.a(identityAnalyticsRequestFactoryProvider));
  }

  public static ScreenTracker newInstance(
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    return new ScreenTracker(identityAnalyticsRequestFactory);
  }
}
