/*
 * Ends the current process. System.exit(0) normally does not return, and the finally block calls
 * Process.killProcess with this process's own pid whatever happens in the try.
 */
package unnamed;

import android.os.Process;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class KillProcessRunnable implements Runnable {
   @Override
   public final void run() {
      try {
         System.exit(0);
         byte[] message = {};
         ProcessTerminator.decode(message,
               new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         String text = new String(message, charset).intern();
         throw new RuntimeException(text);
      } catch (Exception e) {
         return;
      } finally {
         Process.killProcess(Process.myPid());
      }
   }
}
