/*
 * Restart callback for TicketPreviewScreen.DefaultPreviewScreen. It captures nothing and always
 * passes flags derived from the constant 7.
 */
package app.ticket.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambdaK implements Function2 {
  public ComposeContentLambdaK() {
      
  }

  // Restarts the preview composable.
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    TicketPreviewScreen.DefaultPreviewScreen(composer, RecomposeScopeImplKt.updateChangedFlags(7));
    return Unit.INSTANCE;
  }
}
