/*
 * Returns the second component of the holder's cached result when ConfigDecoder.compareVersions
 * accepts its first component against holder.source.expectedVersion(). It returns null when the
 * check fails or when anything throws.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public final class CryptogramCallable implements Callable {
   public final ExecutorReactionWorker holder;

   public CryptogramCallable(ExecutorReactionWorker holder) {
      this.holder = holder;
   }

   @Override
   public final Object call() {
      ExecutorReactionWorker holder = this.holder;
      // Read outside the try but dereferenced inside it, so a null result ends in the catch and
      // yields null.
      Z5.e_2 cached = holder.result;

      try {
         byte[] first = {};
         ExecutorReactionWorker.decode(first, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         new String(first, charset).intern();
         byte[] second = {};
         ExecutorReactionWorker.decode(second,
               new byte[]{});
         new String(second, charset).intern();
         String expected = holder.source.expectedVersion();
         if (ConfigDecoder.compareVersions(cached.a(), expected)) {
            return cached.b();
         }
         return null;
      } catch (Exception error) {
         byte[] first = {};
         ExecutorReactionWorker.decode(first, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         new String(first, charset).intern();
         byte[] second = {};
         ExecutorReactionWorker.decode(second,
               new byte[]{});
         new String(second, charset).intern();
         error.toString();
         return null;
      }
   }
}
