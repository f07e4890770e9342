package app.media2;

/**
 * Forwards only ON_PAUSE to the player. Every other lifecycle event is ignored.
 */
public final class PlayerLifecycleObserver implements androidx.lifecycle.D_2 {
   public final com.google.android.exoplayer2.i_2 player;

   public PlayerLifecycleObserver(com.google.android.exoplayer2.i_2 player) {
      this.player = player;
   }

   @Override
   public final void k(androidx.lifecycle.F_2 owner, androidx.lifecycle.u_2.a_2 event) {
      if (event == androidx.lifecycle.u_2.a_2.ON_PAUSE) {
         this.player.d();
      }
   }
}
