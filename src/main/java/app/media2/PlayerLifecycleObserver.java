package app.media2;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Forwards only ON_PAUSE to the player. Every other lifecycle event is ignored.
 */
public final class PlayerLifecycleObserver implements LifecycleEventObserver {
   public final com.google.android.exoplayer2.i_2 player;

   public PlayerLifecycleObserver(com.google.android.exoplayer2.i_2 player) {
      this.player = player;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_PAUSE) {
         this.player.d();
      }
   }
}
