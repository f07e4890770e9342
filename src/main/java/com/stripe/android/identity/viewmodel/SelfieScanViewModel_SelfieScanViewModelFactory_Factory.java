/*
 * Builds SelfieScanViewModel.SelfieScanViewModelFactory objects from five stored g_2 fields
 * holding a VerificationFlowFinishable, a ModelPerformanceTracker, a LaplacianBlurDetector, an
 * FPSTracker and an IdentityAnalyticsRequestFactory. Either create overload sets it up; the a_2
 * one runs each argument through h_2.a first. Then get() reads all five fields and hands the
 * values to newInstance, which alone calls the nested factory's constructor. It takes the same
 * five dependency types, in the same order, as the document scan counterpart and differs only in
 * the type it builds.
 */
package com.stripe.android.identity.viewmodel;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

import com.stripe.android.identity.VerificationFlowFinishable;
import com.stripe.android.identity.analytics.FPSTracker;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory;
import com.stripe.android.identity.analytics.ModelPerformanceTracker;
import com.stripe.android.identity.states.LaplacianBlurDetector;

public final class SelfieScanViewModel_SelfieScanViewModelFactory_Factory implements c_2<SelfieScanViewModel.SelfieScanViewModelFactory> {
  /**
   * All five fields are final and assigned only in the constructor, so repeated get() calls read
   * the same g_2 objects.
   */
  private final g_2<VerificationFlowFinishable> verificationFlowFinishableProvider;

  private final g_2<ModelPerformanceTracker> modelPerformanceTrackerProvider;

  private final g_2<LaplacianBlurDetector> laplacianBlurDetectorProvider;

  private final g_2<FPSTracker> fpsTrackerProvider;

  private final g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  public SelfieScanViewModel_SelfieScanViewModelFactory_Factory(
      g_2<VerificationFlowFinishable> verificationFlowFinishableProvider,
      g_2<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      g_2<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      g_2<FPSTracker> fpsTrackerProvider,
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    this.verificationFlowFinishableProvider = verificationFlowFinishableProvider;
    this.modelPerformanceTrackerProvider = modelPerformanceTrackerProvider;
    this.laplacianBlurDetectorProvider = laplacianBlurDetectorProvider;
    this.fpsTrackerProvider = fpsTrackerProvider;
    this.identityAnalyticsRequestFactoryProvider = identityAnalyticsRequestFactoryProvider;
  }

  @Override
  public SelfieScanViewModel.SelfieScanViewModelFactory get() {
    // Reads the fields anew on every call, so each returned SelfieScanViewModelFactory is a new
    // object built from whatever values the fields give at that moment.
    return newInstance(verificationFlowFinishableProvider.get(), modelPerformanceTrackerProvider.get(), laplacianBlurDetectorProvider.get(), fpsTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get());
  }

  public static SelfieScanViewModel_SelfieScanViewModelFactory_Factory create(
      a_2<VerificationFlowFinishable> verificationFlowFinishableProvider,
      a_2<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      a_2<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      a_2<FPSTracker> fpsTrackerProvider,
      a_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    // Each a_2 argument is wrapped by h_2.a, in the order it was given, before the constructor
    // stores it.
    return new SelfieScanViewModel_SelfieScanViewModelFactory_Factory(h_2.a(verificationFlowFinishableProvider), h_2.a(modelPerformanceTrackerProvider), h_2.a(laplacianBlurDetectorProvider), h_2.a(fpsTrackerProvider), h_2.a(identityAnalyticsRequestFactoryProvider));
  }

  public static SelfieScanViewModel_SelfieScanViewModelFactory_Factory create(
      g_2<VerificationFlowFinishable> verificationFlowFinishableProvider,
      g_2<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      g_2<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      g_2<FPSTracker> fpsTrackerProvider,
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new SelfieScanViewModel_SelfieScanViewModelFactory_Factory(verificationFlowFinishableProvider, modelPerformanceTrackerProvider, laplacianBlurDetectorProvider, fpsTrackerProvider, identityAnalyticsRequestFactoryProvider);
  }

  /**
   * Builds the nested factory straight from ready values. The final parameter, though named as a
   * provider, receives the IdentityAnalyticsRequestFactory itself.
   */
  public static SelfieScanViewModel.SelfieScanViewModelFactory newInstance(
      VerificationFlowFinishable verificationFlowFinishable,
      ModelPerformanceTracker modelPerformanceTracker, LaplacianBlurDetector laplacianBlurDetector,
      FPSTracker fpsTracker,
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactoryProvider) {
    return new SelfieScanViewModel.SelfieScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker, laplacianBlurDetector, fpsTracker, identityAnalyticsRequestFactoryProvider);
  }
}
