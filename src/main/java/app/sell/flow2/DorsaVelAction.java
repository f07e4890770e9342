/*
 * Performs one of two actions on the stored target, chosen by type, and returns Unit. Type 0
 * treats the target as a ComposeView passed to Fw.f_2.e; any other type treats it as a
 * DraftTicketsFragment whose manager shows the DorsaVel help collection.
 */
package app.sell.flow2;

import Wu.Unit;

import androidx.compose.ui.platform.ComposeView;

import app.support.EventState;

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

import help.IntercomManager;

import lv.Function0;

public final class DorsaVelAction implements Function0 {
   public final int type;
   public final Object target;

   /**
    * Arguments come target first, then type, the reverse of the field order.
    */
   public DorsaVelAction(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      Object target = this.target;
      Object result = Unit.INSTANCE;
      switch (type) {
         case 0:
            Fw.f_2.e((ComposeView) target).j();
            break;
         default:
            ((EventState) ((DraftTicketsFragment) target).getIntercomManager()).showHelpCollection(IntercomManager.IntercomCollection.DorsaVelHelpCollection);
      }

      return result;
   }
}
