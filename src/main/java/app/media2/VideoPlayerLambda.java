/*
 * Captures the inputs for VideoPlayerKt.VideoPlayer and calls it when invoked, passing the first
 * argument cast to L0.h_2. The second argument must be a non-null Number and is not otherwise
 * used.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

import android.net.Uri;

public final class VideoPlayerLambda implements lv.o_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final Uri provider;
   public final ProviderSource uri;
   public final lv.a_2 onEnded;

   public VideoPlayerLambda(androidx.compose.ui.d_2 modifier, Uri provider, ProviderSource uri, lv.a_2 onEnded, int changed) {
      this.modifier = modifier;
      this.provider = provider;
      this.uri = uri;
      this.onEnded = onEnded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      androidx.compose.ui.d_2 modifier = this.modifier;
      // The field provider holds the Uri and the field uri holds the ProviderSource, and they are
      // passed in that order.
      Uri videoUri = this.provider;
      ProviderSource source = this.uri;
      lv.a_2 onEnded = this.onEnded;
      // A fixed 385, not a captured flag, goes through L0_2.a.
      int flags = 385;
      int updatedFlags = L0_2.a(flags);
      VideoPlayerKt.VideoPlayer(modifier, videoUri, source, onEnded, composer, updatedFlags);
      return D_2.a;
   }
}
