/*
 * Same shape as SheetActionLambda: kind 0 sends d_2.h_2.a to onEvent and returns D_2.a, and any
 * other kind returns the result of MediaInputSheetContentKt.c for onEvent.
 */
package app.ui.callbacks;

import Wu.D_2;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.jvm.functions.Function1;

public final class SheetDismissLambda implements lv.a_2 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final Function1 onEvent;

   public SheetDismissLambda(Function1 onEvent, int kind) {
      this.kind = kind;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.onEvent.invoke(com.stripe.android.customersheet.d_2.h_2.a);
            return D_2.a;
         default:
            return MediaInputSheetContentKt.c(this.onEvent);
      }
   }
}
