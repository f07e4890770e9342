package app.media2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import android.net.Uri;

/**
 * Renders VideoPlayer. The field named provider holds the Uri, and the field named uri holds the
 * ProviderSource.
 */
public final class VideoPlayerLambda implements Function2 {
   public final Modifier modifier;
   public final Uri provider;
   public final ProviderSource uri;
   public final Function0 onEnded;

   public VideoPlayerLambda(Modifier modifier, Uri provider, ProviderSource uri, Function0 onEnded, int changed) {
      this.modifier = modifier;
      this.provider = provider;
      this.uri = uri;
      this.onEnded = onEnded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Modifier modifier = this.modifier;
      Uri videoUri = this.provider;
      ProviderSource source = this.uri;
      Function0 onEnded = this.onEnded;
      // The fixed 385 replaces the constructor's changed argument, which is not stored.
      int flags = 385;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      VideoPlayerKt.VideoPlayer(modifier, videoUri, source, onEnded, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
