/*
 * Builds IdentityScanViewModel.IdentityScanViewModelFactory instances from three stored a_2
 * sources, typed for a Context, a ModelPerformanceTracker and an f_2 value. create and the
 * constructor only store the sources. Each call to get reads all three through their get methods
 * and hands the results to newInstance, which calls the factory constructor. newInstance can also
 * be called directly with ready values.
 */
package com.stripe.android.identity.viewmodel;

import android.content.Context;

import com.stripe.android.identity.analytics.ModelPerformanceTracker;

import mb0.a_2;

import rb0.f_2;

public final class IdentityScanViewModel_IdentityScanViewModelFactory_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ModelPerformanceTracker> modelPerformanceTrackerProvider;

  private final a_2<f_2> uiContextProvider;

  public IdentityScanViewModel_IdentityScanViewModelFactory_Factory(
      a_2<Context> contextProvider, a_2<ModelPerformanceTracker> modelPerformanceTrackerProvider, a_2<f_2> uiContextProvider) {
    this.contextProvider = contextProvider;
    this.modelPerformanceTrackerProvider = modelPerformanceTrackerProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public IdentityScanViewModel.IdentityScanViewModelFactory get() {
    // Reads the three values in the order context, tracker, UI context on every call, so each get
    // produces a new factory object.
    return newInstance(contextProvider.get(), modelPerformanceTrackerProvider.get(), uiContextProvider.get());
  }

  public static IdentityScanViewModel_IdentityScanViewModelFactory_Factory create(
      a_2<Context> contextProvider, a_2<ModelPerformanceTracker> modelPerformanceTrackerProvider, a_2<f_2> uiContextProvider) {
    return new IdentityScanViewModel_IdentityScanViewModelFactory_Factory(contextProvider, modelPerformanceTrackerProvider, uiContextProvider);
  }

  public static IdentityScanViewModel.IdentityScanViewModelFactory newInstance(Context context,
      ModelPerformanceTracker modelPerformanceTracker, f_2 uiContext) {
    return new IdentityScanViewModel.IdentityScanViewModelFactory(context, modelPerformanceTracker, uiContext);
  }
}
