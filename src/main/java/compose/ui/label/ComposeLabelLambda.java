/*
 * Restart callback for TextSection.TextSectionLabelStyle. It keeps the style parameters, the text,
 * the enabled state and both flag words, and each invoke calls the composable again with the
 * Composer it receives.
 */
package compose.ui.label;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLabelLambda implements Function2 {
  public final TextStyleParams labelSource;

  public final String text;

  public final boolean enabled;

  public final int flags;

  /**
   * Passed back unchanged as the last argument. Only flags is rewritten on restart.
   */
  public final int defaultFlags;

  public ComposeLabelLambda(TextStyleParams labelSource, String text, boolean enabled, int flags,
      int defaultFlags) {
      
    this.labelSource = labelSource;
    this.text = text;
    this.enabled = enabled;
    this.flags = flags;
    this.defaultFlags = defaultFlags;
  }

  // Restarts the composable with the captured arguments.
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // ORing in 1 sets the lowest bit and keeps the stored bits. For example, a stored 4 becomes 5
    // before updateChangedFlags runs.
    int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    TextSection.TextSectionLabelStyle(this.labelSource, this.text, this.enabled, composer, updated, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
