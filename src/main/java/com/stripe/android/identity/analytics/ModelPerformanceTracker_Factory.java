/*
 * Builds ModelPerformanceTracker objects, each from an IdentityAnalyticsRequestFactory read from
 * the stored provider when get is called. Construction only keeps the provider.
 */
package com.stripe.android.identity.analytics;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

public final class ModelPerformanceTracker_Factory implements c_2<ModelPerformanceTracker> {
  private final g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  public ModelPerformanceTracker_Factory(
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
  }

  @Override
  public ModelPerformanceTracker get() {
    return newInstance(identityAnalyticsRequestFactoryProvider.get());
  }

  public static ModelPerformanceTracker_Factory create(
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new ModelPerformanceTracker_Factory(identityAnalyticsRequestFactoryProvider);
  }

  // Wraps the given provider before building the factory.
  public static ModelPerformanceTracker_Factory create(
      a_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new ModelPerformanceTracker_Factory(h_2.a(identityAnalyticsRequestFactoryProvider));
  }

  public static ModelPerformanceTracker newInstance(
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactory) {
    return new ModelPerformanceTracker(identityAnalyticsRequestFactory);
  }
}
