/*
 * Opens and immediately closes a replace group on the composer with the given key, then hands back
 * the unmatched-branch exception without throwing it, so the caller must throw it.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

public final class ExhaustiveWhenHelper {
   public static NoWhenBranchMatchedException noWhenBranchError(Composer composer, int key) {
      composer.startReplaceGroup(key);
      composer.endReplaceGroup();
      return new NoWhenBranchMatchedException();
   }
}
