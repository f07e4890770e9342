/*
 * Restart callback for BarcodeTicketSection.BarcodeTicket. It keeps the barcode ticket state and
 * the actions, and each invoke calls the composable again with the Composer it receives.
 */
package app.ticket.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ticket.TicketActions;
import app.ticket.TicketState;

public final class ComposeContentLambdaB implements Function2 {
  public final TicketState.Barcode section;

  public final TicketActions state;

  /**
   * The changed argument is not stored, so invoke always builds its flags from the constant 1.
   */
  public ComposeContentLambdaB(TicketState.Barcode section, TicketActions state, int changed) {
      
    this.section = section;
    this.state = state;
  }

  // Restarts the composable with the captured arguments.
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Unlike ComposeContentLambdaI and L, no stored changed bits are carried into the restart.
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    BarcodeTicketSection.BarcodeTicket(this.section, this.state, composer, flags);
    return Unit.INSTANCE;
  }
}
