/*
 * Restart callback for TicketPreviewScreen.showTicketPreview. It keeps every argument of the
 * original call plus both flag words, and each invoke repeats the call with the Composer it
 * receives.
 */
package app.ticket.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ticket.TicketActions;
import app.ticket.TicketOptions;
import app.ticket.TicketProperties;

public final class ComposeContentLambdaL implements Function2 {
  /**
   * Passed through unchanged to showTicketPreview.
   */
  public final androidx.compose.ui.d_2 modifier;

  public final PreviewSource screen;

  public final TicketProperties layout;

  public final TicketOptions section;

  public final TicketActions state;

  public final Function2 content;

  public final ListType style;

  public final int flags;

  /**
   * The defaults mask, passed back unchanged. Only the changed flags are rewritten on restart.
   */
  public final int extraFlags;

  public ComposeContentLambdaL(androidx.compose.ui.d_2 modifier, PreviewSource screen, TicketProperties layout,
      TicketOptions section, TicketActions state, Function2 content, ListType style,
      int changed, int defaults) {
      
    this.modifier = modifier;
    this.screen = screen;
    this.layout = layout;
    this.section = section;
    this.state = state;
    this.content = content;
    this.style = style;
    this.flags = changed;
    this.extraFlags = defaults;
  }

  // Restarts the composable with the captured arguments.
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // ORing in 1 sets the lowest bit and keeps the stored bits. For example, a stored 0 becomes 1
    // before updateChangedFlags runs.
    int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    TicketPreviewScreen.showTicketPreview(this.modifier, this.screen, this.layout, this.section, this.state, this.content, this.style, composer, updated, this.extraFlags);
    return Unit.INSTANCE;
  }
}
