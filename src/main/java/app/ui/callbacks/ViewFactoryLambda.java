/*
 * Runs one of two zero-argument actions chosen by kind: kind 0 sends d_2.a_2.a to a callback and
 * returns D_2.a, and any other kind returns a View.
 */
package app.ui.callbacks;

import Wu.D_2;

import android.view.View;

import app.views.HostView;

import kotlin.jvm.functions.Function1;

public final class ViewFactoryLambda implements lv.a_2 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final Object target;

   public ViewFactoryLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            Function1 callback = (Function1)this.target;
            callback.invoke(com.stripe.android.customersheet.d_2.a_2.a);
            return D_2.a;
         }
         default: {
            View view = (HostView)this.target;
            // A new View is created on every call, using only the host's context, so repeated
            // calls never return the same instance.
            return new View(view.getContext());
         }
      }
   }
}
