/*
 * Builds LaplacianBlurDetector objects from one stored g_2 field holding an Android Context. get()
 * reads the Context and passes it to newInstance, which calls the detector's constructor.
 */
package com.stripe.android.identity.states;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

import android.content.Context;

public final class LaplacianBlurDetector_Factory implements c_2<LaplacianBlurDetector> {
  private final g_2<Context> contextProvider;

  public LaplacianBlurDetector_Factory(g_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LaplacianBlurDetector get() {
    // A new detector is built on every call, so a caller wanting one shared instance must keep it
    // itself.
    return newInstance(contextProvider.get());
  }

  public static LaplacianBlurDetector_Factory create(a_2<Context> contextProvider) {
    // The a_2 argument goes through h_2.a before it is stored.
    return new LaplacianBlurDetector_Factory(h_2.a(contextProvider));
  }

  public static LaplacianBlurDetector_Factory create(g_2<Context> contextProvider) {
    return new LaplacianBlurDetector_Factory(contextProvider);
  }

  public static LaplacianBlurDetector newInstance(Context context) {
    return new LaplacianBlurDetector(context);
  }
}
