/*
 * One-argument callback whose behaviour is chosen by kind: kind 0 wraps a TicketItem in d_2.k_2
 * and forwards it, and any other kind finishes a SpotifyActivity. Both branches return D_2.a.
 */
package app.ui.callbacks;

import Wu.D_2;

import android.app.Activity;

import app.order.TicketItem;

import com.dallaza.android.feature.spotify.ui.SpotifyActivity;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackLambda implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final Object target;

   public ResultCallbackLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            Function1 callback = (Function1)this.target;
            TicketItem item = (TicketItem)value;
            callback.invoke(new com.stripe.android.customersheet.d_2.k_2(item));
            return D_2.a;
         }
         default: {
            Activity activity = (SpotifyActivity)this.target;
            ((Boolean)value).booleanValue();
            activity.finish();
            return D_2.a;
         }
      }
   }
}
