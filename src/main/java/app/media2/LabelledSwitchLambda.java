package app.media2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders ExpandableSection. The field named title holds the modifier, and state holds the
 * expanded flag.
 */
public final class LabelledSwitchLambda implements Function2 {
   public final Modifier title;
   public final boolean state;
   public final String content;
   public final ComposableLambda header;
   public final int changedFlags;

   public LabelledSwitchLambda(Modifier title, boolean state, String content, ComposableLambda header, int changedFlags) {
      this.title = title;
      this.state = state;
      this.content = content;
      this.header = header;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Modifier modifier = this.title;
      boolean expanded = this.state;
      String text = this.content;
      ComposableLambda header = this.header;
      int changed = this.changedFlags;
      byte one = 1;
      // The low bit is forced on. For example, changedFlags 4 gives 5.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | one);
      ExpandableSectionKt.ExpandableSection(modifier, expanded, text, header, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
