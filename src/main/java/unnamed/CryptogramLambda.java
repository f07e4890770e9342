/*
 * Runs as a two-argument suspend lambda built by create and invoke, each making a fresh instance
 * bound to the same runner. The first run sets label to 1 and passes itself to the runner's job
 * through job.t. It returns the COROUTINE_SUSPENDED marker when that call does, so a later resume
 * takes the label 1 branch and returns Wu.D_2.a. Any other label enters a loop that rewrites
 * message with key in place, first four bytes at a time and then the trailing length % 4 bytes. It
 * then throws the UTF-8 text as an IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

@cv.e_2(
   f = "TalsecRunner.kt",
   l = {95},
   m = "invokeSuspend",
   c = "com.zallador.talsec_security.security.runner.TalsecRunner$getCryptogram$1"
)
public final class CryptogramLambda extends cv.i_2 implements lv.o_2 {
   // Runner whose job the first resume passes this continuation to; each instance made by create
   // or invoke gets the same runner.
   public final SecurityRunner runner;
   // Resume point: 0 before the join and 1 after it; any other value leads to the throwing branch.
   public int label;

   public CryptogramLambda(SecurityRunner runner, av.f_2<? super CryptogramLambda> $completion) {
      super(2, (av.f_2) $completion);
      this.runner = runner;
   }

   @Override
   public final av.f_2<Wu.D_2> create(Object value, av.f_2<?> completion) {
      return (av.f_2<Wu.D_2>) (av.f_2) new CryptogramLambda(this.runner, (av.f_2) completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Starts a fresh instance at label 0 with the unit value as its initial result; value is
      // ignored, as in create.
      return new CryptogramLambda(this.runner, (av.f_2) completion).invokeSuspend(Wu.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      bv.a_2 suspended = bv.a_2.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         // For labels other than 0 and 1 the loop never returns normally: it ends only by throwing
         // in the string-building case.
         if (label != 1) {
            // Obfuscated state machine: decodes the error text in place, then throws it
            byte[] message = {};
            byte[] key = {};
            byte[] keyView = null;
            // tail, offset and remaining carry positions between cases; offset walks whole words
            // and tail counts the bytes left after them.
            int tail = 0;
            int offset = 0;
            int remaining = 0;
            int state = -894652659;
            byte[] messageView = null;
            while (true) {
               // Each pass scrambles state through fixed masks and a shift into the switch key, so
               // the order of the cases is set by the state values assigned, not by the case
               // labels.
               int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
               int stateShifted = state >>> 8;
               int stateMerged = stateShifted + stateHigh - (stateShifted & stateHigh);
               int stateKey = (stateMerged ^ 0x56e7650f) + (stateMerged & 0x56e7650f) * 2;
               switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                  case -1970406716: {
                     // target and the source index both reduce to length - tail, using (L | n) +
                     // (L & n) = L + n with n = -tail. The byte there is set to the byte-wide
                     // result of 2*(a & ~b) - (a ^ b), which is a - b with b = -current.
                     int length = messageView.length;
                     int negTail = 0 - tail;
                     int notNegTail = ~negTail;
                     int target = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((0x23ed3929 | negTail) & length);
                     byte current = keyView[target];
                     int sourceLength = messageView.length;
                     byte source = keyView[(notNegTail ^ sourceLength) + (negTail | sourceLength) * 2 + 1];
                     int negCurrent = (byte) 0 - (byte) current;
                     keyView[target] = (byte) ((byte) ((byte) 2 * (byte) (source & ~negCurrent)) - (byte) (source ^ negCurrent));
                     state = -34715366;
                     continue;
                  }
                  case -1882653318: {
                     // With offset a multiple of 4, as it is from 0 in steps of 4, pos3 works out
                     // to offset + 3 and pos2 to offset + 2; pos1 comes from Qt.r_2.f.
                     int pos3 = offset - 1 - (offset | 0xfffffffc);
                     byte keyTop = (byte) keyView[pos3];
                     // Key and data bytes are packed into one int each, with the byte at offset as
                     // the low byte and the one at pos3 as the high byte.
                     int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                     int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                     int keyByte2 = keyView[pos2] & 0xff;
                     int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                     int keyUpper = ~((keyTopShifted | (~keyByte2Shifted | 0x45bca602)) - (0x45bca602 & keyByte2Shifted | keyTopShifted));
                     int pos1 = Qt.r_2.f(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                     int keyByte1 = keyView[pos1] & 0xff;
                     int keyUpperMid = (keyByte1 * (~keyByte1 & 0x100) & ~keyUpper) + keyUpper;
                     int keyWord = keyUpperMid - 1 - (~(keyView[offset] & 0xff) | keyUpperMid);
                     byte dataTop = (byte) messageView[pos3];
                     int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                     int dataByte2 = messageView[pos2] & 0xff;
                     int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                     int dataUpper = ~((dataTopShifted | (~dataByte2Shifted | 0xe56f6087)) - (0xe56f6087 & dataByte2Shifted | dataTopShifted));
                     int dataByte1 = messageView[pos1] & 0xff;
                     int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                     int dataByte0 = messageView[offset] & 0xff;
                     int dataWord = (dataByte1Shifted + dataUpper - (dataByte1Shifted & dataUpper) & ~dataByte0) + dataByte0;
                     double keyWordValue = keyWord;
                     // Every ordered comparison with NaN is false, so the ternary yields 1, 1 >>>
                     // 31 is 0, and the shift leaves keyWord unchanged.
                     int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                     // a + b - 2*(a & b) equals a ^ b, so keyMixed is keyShifted XOR dataWord
                     // before the constant step below.
                     int keyMixed = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                     int decoded = 659933421 - (keyMixed & 2 | -1983400303 - keyMixed);
                     // The result is stored back little-endian into the same four positions, so
                     // message is rewritten in place.
                     messageView[offset] = (byte) decoded;
                     messageView[pos1] = (byte) (decoded >>> 8);
                     messageView[pos2] = (byte) (decoded >>> 16);
                     messageView[pos3] = (byte) (decoded >>> 24);
                     // (a ^ 4) + 2*(a & 4) equals a + 4, which moves to the next word.
                     offset = (offset ^ 4) + (offset & 4) * 2;
                     int length = messageView.length;
                     // limit is length - length % 4, the end of the last whole word; for 10 bytes
                     // the words at 0 and 4 are processed and limit is 8.
                     int negRemainder = 0 - messageView.length % 4;
                     long position = offset;
                     long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                     // more is 1 exactly when position < limit, since only the -1 result keeps a
                     // set bit after >>> 31.
                     int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                     if (more != 0) {
                        state = 196573321;
                     } else {
                        state = 145880015;
                     }
                     // While words remain, the first assignment is overwritten with the value the
                     // setup case uses, so the word pass runs again.
                     if (more != 0) {
                        state = -826922365;
                     }
                     continue;
                  }
                  case -625567707: {
                     Charset charset = StandardCharsets.UTF_8;
                     // By now message holds the rewritten bytes; intern returns the pooled
                     // instance of that UTF-8 text.
                     String text = new String(message, charset).intern();
                     throw new IllegalStateException(text);
                  }
                  case 172635213: {
                     int length = messageView.length;
                     int negRemaining = 0 - remaining;
                     // The index is length - remaining. The NaN comparison gives 1, which is never
                     // <= -1, so this case always moves to -34715366.
                     double value = (byte) keyView[(length ^ negRemaining) + (length & negRemaining) * 2];
                     if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                     } else {
                        state = -34715366;
                     }
                     tail = remaining;
                     continue;
                  }
                  case 614184219: {
                     int length = messageView.length;
                     int negTail = 0 - tail;
                     // adjusted, from bv.f_2.d, only feeds the write index built by
                     // IndexMath.combine.
                     int adjusted = bv.f_2.d(negTail, length);
                     int dataLength = messageView.length;
                     // Both reads use index length - tail, and (k + d) - 2*(k & d) is k XOR d, so
                     // the stored byte is the message byte XORed with the key byte there.
                     byte data = messageView[(dataLength ^ negTail) + (dataLength & negTail) * 2];
                     int keyLength = messageView.length;
                     int posTail = 0 - negTail;
                     byte keyByte = keyView[(~posTail & keyLength) * 2 - (keyLength ^ posTail)];
                     messageView[IndexMath.combine(length & 2 | adjusted, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) data)
                           - (byte) ((byte) 2 * (byte) (keyByte & data)));
                     // The two constants are bitwise complements that sum to -1, so the expression
                     // reduces to tail - 1.
                     remaining = (0xebda5001 | tail) + (0x1425affe | tail);
                     long current = tail;
                     long bound = 2;
                     // Once tail < 2, the break below leaves the switch and state becomes
                     // -518432968; otherwise the loop goes on at 1298988808.
                     int below = (current < bound ? -1 : current == bound ? 0 : 1) >>> 31 & 1;
                     if (below != 0) {
                        state = 196573321;
                     } else {
                        state = 1298988808;
                     }
                     if (below != 0) {
                        break;
                     }
                     continue;
                  }
                  // Setup points the working views at message and key and starts offset at 0.
                  case 835516413:
                     state = -826922365;
                     keyView = key;
                     messageView = message;
                     offset = 0;
                     continue;
                  case 1888416065: {
                     // remaining is the number of bytes past the last whole word. Zero breaks out
                     // to -518432968; otherwise the loop goes on at 1298988808.
                     remaining = messageView.length % 4;
                     long count = remaining;
                     long bound = 1;
                     int below = (count < bound ? -1 : count == bound ? 0 : 1) >>> 31 & 1;
                     if (below != 0) {
                        state = 196573321;
                     } else {
                        state = 1298988808;
                     }
                     if (below != 0) {
                        break;
                     }
                     continue;
                  }
                  default:
                     state = 196573321;
                     continue;
               }
               // Reached only through a break out of the switch.
               state = -518432968;
            }
         }
         // Resume after the join: result goes to Wu.q_2.b before the unit value is returned.
         Wu.q_2.b(result);
      } else {
         Wu.q_2.b(result);
         // label is set before job.t is called, so a later resume takes the label 1 branch.
         this.label = 1;
         Hw.A0_2 job = this.runner.job;
         Object joinResult;
         // A null job, or any reply other than the marker, counts as finished and is replaced by
         // Wu.D_2.a.
         if (job == null || (joinResult = job.t(this)) != suspended) {
            joinResult = Wu.D_2.a;
         }
         // Returning the marker hands control back; the resume re-enters invokeSuspend with label
         // 1.
         if (joinResult == suspended) {
            return suspended;
         }
      }
      return Wu.D_2.a;
   }
}
