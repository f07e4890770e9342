/*
 * Each get call builds a new ContextProvider from provider.b cast to Context, so a value that is
 * not a Context fails with ClassCastException.
 */
package app.inject.context;

import android.content.Context;

public final class ContextProviderFactory implements Lt.d_2 {
   public final Lt.e_2 provider;

   public ContextProviderFactory(Lt.e_2 contextInstanceFactory) {
      this.provider = contextInstanceFactory;
   }

   @Override
   public final Object get() {
      Context context = (Context)this.provider.b;
      return new ContextProvider(context);
   }
}
