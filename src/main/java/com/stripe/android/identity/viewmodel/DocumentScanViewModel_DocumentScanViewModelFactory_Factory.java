/*
 * Builds DocumentScanViewModel.DocumentScanViewModelFactory objects from five stored g_2 fields: a
 * VerificationFlowFinishable, a ModelPerformanceTracker, a LaplacianBlurDetector, an FPSTracker
 * and an IdentityAnalyticsRequestFactory. Setup goes through one of the two create overloads,
 * which differ only in whether each argument first passes through h_2.a. After that, get() reads
 * all five fields and hands the values to newInstance, the single place where the nested factory's
 * constructor is called. The five-argument order is the same in the constructor, both create
 * overloads, get() and newInstance.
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

public final class DocumentScanViewModel_DocumentScanViewModelFactory_Factory implements c_2<DocumentScanViewModel.DocumentScanViewModelFactory> {
  /**
   * The five fields are set once in the constructor and never reassigned, so one instance can
   * serve repeated get() calls.
   */
  private final g_2<VerificationFlowFinishable> verificationFlowFinishableProvider;

  private final g_2<ModelPerformanceTracker> modelPerformanceTrackerProvider;

  private final g_2<LaplacianBlurDetector> laplacianBlurDetectorProvider;

  private final g_2<FPSTracker> fpsTrackerProvider;

  private final g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider;

  public DocumentScanViewModel_DocumentScanViewModelFactory_Factory(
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
  public DocumentScanViewModel.DocumentScanViewModelFactory get() {
    // Each call reads every field again and builds a new DocumentScanViewModelFactory. The values
    // go in this order: finishable, performance tracker, blur detector, FPS tracker, analytics
    // request factory.
    return newInstance(verificationFlowFinishableProvider.get(), modelPerformanceTrackerProvider.get(), laplacianBlurDetectorProvider.get(), fpsTrackerProvider.get(), identityAnalyticsRequestFactoryProvider.get());
  }

  public static DocumentScanViewModel_DocumentScanViewModelFactory_Factory create(
      a_2<VerificationFlowFinishable> verificationFlowFinishableProvider,
      a_2<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      a_2<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      a_2<FPSTracker> fpsTrackerProvider,
      a_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    // Wraps each of the five a_2 arguments with h_2.a, keeping their order, before calling the
    // constructor.
    return new DocumentScanViewModel_DocumentScanViewModelFactory_Factory(h_2.a(verificationFlowFinishableProvider), h_2.a(modelPerformanceTrackerProvider), h_2.a(laplacianBlurDetectorProvider), h_2.a(fpsTrackerProvider), h_2.a(identityAnalyticsRequestFactoryProvider));
  }

  public static DocumentScanViewModel_DocumentScanViewModelFactory_Factory create(
      g_2<VerificationFlowFinishable> verificationFlowFinishableProvider,
      g_2<ModelPerformanceTracker> modelPerformanceTrackerProvider,
      g_2<LaplacianBlurDetector> laplacianBlurDetectorProvider,
      g_2<FPSTracker> fpsTrackerProvider,
      g_2<IdentityAnalyticsRequestFactory> identityAnalyticsRequestFactoryProvider) {
    return new DocumentScanViewModel_DocumentScanViewModelFactory_Factory(verificationFlowFinishableProvider, modelPerformanceTrackerProvider, laplacianBlurDetectorProvider, fpsTrackerProvider, identityAnalyticsRequestFactoryProvider);
  }

  /**
   * The last parameter takes the IdentityAnalyticsRequestFactory value itself, not a g_2. It is
   * passed straight to the nested factory's constructor as its fifth argument.
   */
  public static DocumentScanViewModel.DocumentScanViewModelFactory newInstance(
      VerificationFlowFinishable verificationFlowFinishable,
      ModelPerformanceTracker modelPerformanceTracker, LaplacianBlurDetector laplacianBlurDetector,
      FPSTracker fpsTracker,
      IdentityAnalyticsRequestFactory identityAnalyticsRequestFactoryProvider) {
    return new DocumentScanViewModel.DocumentScanViewModelFactory(verificationFlowFinishable, modelPerformanceTracker, laplacianBlurDetector, fpsTracker, identityAnalyticsRequestFactoryProvider);
  }
}
