/*
 * Pauses the held ExoPlayer when its lifecycle reports ON_PAUSE; every other lifecycle event
 * leaves the player untouched.
 */
package app.media2;

public final class PlayerLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
   public final com.google.android.exoplayer2.ExoPlayer player;

   public PlayerLifecycleObserver(com.google.android.exoplayer2.ExoPlayer player) {
      this.player = player;
   }

   @Override
   public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
      if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
         this.player.pause();
      }
   }
}
