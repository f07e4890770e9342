/*
 * Runs one of two no-argument actions chosen by kind. A kind of 0 shows a toast for the
 * ComposeView receiver, and any other value posts D_2.a to the HelpViewModel receiver's
 * finishEvent.
 */
package app.feature.upload;

import Wu.D_2;

import androidx.compose.ui.platform.ComposeView;

import app.help2.HelpViewModel;

import app.support.EventLiveData;

import app.ui.toast.Toaster;

import n4.e0_2;

public final class FileUploadLambda implements lv.a_2 {
   public final int kind;
   public final Object receiver;

   public FileUploadLambda(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      // The receiver's runtime type must match kind, otherwise the cast throws ClassCastException.
      switch(this.kind) {
         case 0:
            Toaster.show(2131361897, e0_2.a((ComposeView) this.receiver));
            return D_2.a;
         default:
            {
               EventLiveData<D_2> finishEvent = ((HelpViewModel) this.receiver).finishEvent;
               D_2 unit = D_2.a;
               finishEvent.postEvent(unit);
               return unit;
            }
      }
   }
}
