/*
 * A provider whose get builds a new ActivityDependency on every call. It uses a GooglePayConfig
 * cast out of instanceFactory and a Logger2 taken from the context-bound provider.
 */
package app.injection2;

import app.di3.ContextBoundProvider;
import app.di3.Logger2;
import app.googlepay.GooglePayConfig;

public final class ActivityDependencyProvider implements Lt.d_2 {

  public final Lt.e_2 instanceFactory;

  public final Lt.i_2<Logger2> contextProvider;

  public ActivityDependencyProvider(Lt.e_2 instanceFactory,
      ContextBoundProvider contextProvider) {
    this.instanceFactory = instanceFactory;
    // The double cast through the raw type stores the provider with a Logger2 type argument; the
    // element type is only checked when get's result is used.
    this.contextProvider = (Lt.i_2<Logger2>) (Lt.i_2) contextProvider;
  }

  @Override
  public final Object get() {
    return new ActivityDependency((GooglePayConfig) instanceFactory.b, contextProvider.get());
  }
}
