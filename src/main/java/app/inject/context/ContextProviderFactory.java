package app.inject.context;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import android.content.Context;

/**
 * Supplies a ContextProvider built around the Context held by the wrapped InstanceFactory.
 */
public final class ContextProviderFactory implements Factory {
   public final InstanceFactory provider;

   public ContextProviderFactory(InstanceFactory contextInstanceFactory) {
      this.provider = contextInstanceFactory;
   }

   @Override
   public final Object get() {
      // provider.b must hold a Context, or the cast throws ClassCastException.
      Context context = (Context)this.provider.b;
      // A new ContextProvider is made on every get() call.
      return new ContextProvider(context);
   }
}
