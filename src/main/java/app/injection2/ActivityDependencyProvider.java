package app.injection2;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di3.ContextBoundProvider;
import app.di3.Logger2;
import app.googlepay.GooglePayConfig;

public final class ActivityDependencyProvider implements Factory {

  public final InstanceFactory instanceFactory;

  public final Provider<Logger2> contextProvider;

  public ActivityDependencyProvider(InstanceFactory instanceFactory,
      ContextBoundProvider contextProvider) {
    this.instanceFactory = instanceFactory;
    this.contextProvider = (Provider<Logger2>) (Provider) contextProvider;
  }

  @Override
  public final Object get() {
    // Builds a new ActivityDependency on every call; a held value that is not a GooglePayConfig
    // throws ClassCastException here.
    return new ActivityDependency((GooglePayConfig) instanceFactory.b, contextProvider.get());
  }
}
