/*
 * Runs as a two-argument suspend lambda built by create and invoke, each making a fresh instance
 * bound to the same runner. The first run sets label to 1 and passes itself to the runner's job
 * through job.t. It returns the COROUTINE_SUSPENDED marker when that call does, so a later resume
 * takes the label 1 branch and returns Wu.D_2.a. Any other label enters a loop that rewrites
 * message with key in place, in four-byte words and then the trailing bytes. It then throws the
 * UTF-8 text as an IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

@cv.e_2(
   f = "TalsecRunner.kt",
   l = {71},
   m = "invokeSuspend",
   c = "com.zallador.talsec_security.security.runner.TalsecRunner$isObscured$1"
)
public final class ObscuredCheckLambda extends cv.i_2 implements lv.o_2 {
   // Runner whose job the first resume passes this continuation to; each instance made by create
   // or invoke gets the same runner.
   public final SecurityRunner runner;
   // Resume point: 0 before the join and 1 after it; any other value reaches the throwing branch.
   public int label;

   public ObscuredCheckLambda(SecurityRunner runner, av.f_2<? super ObscuredCheckLambda> $completion) {
      super(2, (av.f_2) $completion);
      this.runner = runner;
   }

   @Override
   public final av.f_2<Wu.D_2> create(Object value, av.f_2<?> completion) {
      return (av.f_2<Wu.D_2>) (av.f_2) new ObscuredCheckLambda(this.runner, (av.f_2) completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Starts a fresh instance at label 0 with the unit value as its initial result; value is
      // ignored, as in create.
      return new ObscuredCheckLambda(this.runner, (av.f_2) completion).invokeSuspend(Wu.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      bv.a_2 suspended = bv.a_2.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         // For labels other than 0 and 1 the loop exits only by throwing in the string-building
         // case.
         if (label != 1) {
            // Obfuscated state machine: decodes the error text in place, then throws it
            byte[] message = {};
            byte[] key = {};
            byte[] keyView = null;
            int remaining = 0;
            int offset = 0;
            int tail = 0;
            int state = 1180709023;
            byte[] messageView = null;
            while (true) {
               // Each pass scrambles state with fixed masks, a shift and Bp.U_2.d into the switch
               // key, so the order of the cases comes from the assigned state values.
               int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
               int stateShifted = state >>> 8;
               int stateMerged = Bp.U_2.d(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
               int stateKey = (stateMerged ^ 0xf3f8baed) + (stateMerged & 0xf3f8baed) * 2;
               switch (stateKey - 814310662 - (stateKey & 0xcf769afa) * 2) {
                  case -2000520841: {
                     int length = messageView.length;
                     // index equals remaining, and (L & ~r)*2 - (L ^ r) reduces to length -
                     // remaining. The NaN comparison yields 1, so positive is 1, the second if
                     // never fires, and state stays 1565752577.
                     int index = 0 - (0 - remaining);
                     double value = (byte) keyView[(length & ~index) * 2 - (length ^ index)];
                     int positive;
                     if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        positive = 0;
                     } else {
                        positive = 1;
                     }
                     if (positive != 0) {
                        state = 1565752577;
                     } else {
                        state = 1621215041;
                     }
                     if (positive == 0) {
                        state = -1164716566;
                     }
                     tail = remaining;
                     continue;
                  }
                  case -870579640: {
                     // With offset a multiple of 4, pos3 is offset + 3 and pos2 is offset + 2;
                     // pos1 comes from Qt.r_2.f.
                     int pos3 = offset - 1 - (offset | 0xfffffffc);
                     byte keyTop = (byte) keyView[pos3];
                     int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                     int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                     int keyByte2 = keyView[pos2] & 0xff;
                     int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                     int keyUpper = ~((keyTopShifted | (~keyByte2Shifted | 0xb46b5cf6)) - (keyByte2Shifted & 0xb46b5cf6 | keyTopShifted));
                     int pos1 = Qt.r_2.f(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                     int keyByte1 = keyView[pos1] & 0xff;
                     int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                     int keyByte0 = keyView[offset] & 0xff;
                     // (x & ~b0) + b0 equals x | b0, so keyWord packs four key bytes with the byte
                     // at offset as the low byte and the one at pos3 as the high byte.
                     int keyWord = (keyByte1Shifted + keyUpper - (keyByte1Shifted & keyUpper) & ~keyByte0) + keyByte0;
                     byte dataTop = (byte) messageView[pos3];
                     int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                     int dataByte2 = messageView[pos2] & 0xff;
                     int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                     int dataUpper = ~((dataTopShifted | (~dataByte2Shifted | 0xaf2f3113)) - (0xaf2f3113 & dataByte2Shifted | dataTopShifted));
                     int dataByte1 = messageView[pos1] & 0xff;
                     int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                     int dataUpperMid = Bp.U_2.d(dataByte1Shifted, dataUpper, 1, -1 - dataByte1Shifted | -1 - dataUpper);
                     int dataWord = dataUpperMid - 1 - (~(messageView[offset] & 0xff) | dataUpperMid);
                     double keyWordValue = keyWord;
                     // Comparisons with NaN are false, so the shift amount is 1 >>> 31, which is
                     // 0, and keyWord passes through unchanged.
                     int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                     // By (a ^ c) + 2*(a & c) = a + c, keyMixed is keyShifted + 0xe715d017;
                     // decoded is then keyMixed XOR dataWord, by the identity a + b - 2*(a & b) =
                     // a ^ b.
                     int keyMixed = (keyShifted ^ 0xe715d017) + (0xe715d017 & keyShifted) * 2;
                     int decoded = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                     // The result is written back little-endian over the same four bytes of
                     // message.
                     messageView[offset] = (byte) decoded;
                     messageView[pos1] = (byte) (decoded >>> 8);
                     messageView[pos2] = (byte) (decoded >>> 16);
                     messageView[pos3] = (byte) (decoded >>> 24);
                     // (a ^ 4) + 2*(a & 4) equals a + 4.
                     offset = (offset ^ 4) + (offset & 4) * 2;
                     int length = messageView.length;
                     // limit is length minus Ho.E_2.a(length). While offset is below it, the loop
                     // returns to the word pass via 1910359311, the setup's value; otherwise it
                     // moves to 1621215041.
                     int adjustment = Ho.E_2.a(messageView.length);
                     long position = offset;
                     long limit = (length & ~adjustment) * 2 - (length ^ adjustment);
                     if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                     }
                     state = 1621215041;
                     continue;
                  }
                  case -97532338: {
                     // With no trailing bytes the case sets 1621215041 and breaks to -1138188205;
                     // with one or more it goes on at 986083301.
                     remaining = messageView.length % 4;
                     long count = remaining;
                     long bound = 1;
                     int below = (count < bound ? -1 : count == bound ? 0 : 1) >>> 31 & 1;
                     if (below != 0) {
                        state = 986083301;
                     } else {
                        state = 1621215041;
                     }
                     if (below != 0) {
                        continue;
                     }
                     break;
                  }
                  case 298177592: {
                     int length = messageView.length;
                     int negTail = 0 - tail;
                     // The target index comes from IndexMath.combine and the source index from
                     // Hk.M0_2.c. (s ^ c) + 2*(s & c) is s + c, so the key byte at target becomes
                     // their byte-wide sum.
                     int target = IndexMath.combine(length & 2 | bv.f_2.d(negTail, length), negTail * 3);
                     byte current = keyView[target];
                     int sourceLength = messageView.length;
                     int posTail = 0 - negTail;
                     int spread = posTail | sourceLength;
                     byte source = keyView[Hk.M0_2.c(posTail, 2, spread, sourceLength ^ posTail ^ spread)];
                     keyView[target] = (byte) ((byte) (source ^ current) + (byte) ((byte) 2 * (byte) (source & current)));
                     state = 1565752577;
                     continue;
                  }
                  case 373627814: {
                     Charset charset = StandardCharsets.UTF_8;
                     String text = new String(message, charset).intern();
                     throw new IllegalStateException(text);
                  }
                  case 975213712: {
                     int length = messageView.length;
                     int negTail = 0 - tail;
                     int dataLength = messageView.length;
                     int notNegTail = ~negTail;
                     // Every index here reduces to length - tail. (k - d) + 2*(~k & d) is k XOR d,
                     // so the message byte at length - tail is XORed with the key byte at the same
                     // position.
                     byte data = messageView[(dataLength | negTail) - (notNegTail & 0xd8e528c6 & dataLength)
                           + ((negTail | 0xd8e528c6) & dataLength)];
                     int keyLength = messageView.length;
                     byte keyByte = keyView[(keyLength ^ notNegTail) + (keyLength | negTail) * 2 + 1];
                     messageView[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) data)
                           + (byte) ((byte) 2 * (byte) (~keyByte & data)));
                     // ~tail + 2*tail is tail - 1.
                     remaining = ~tail + tail * 2;
                     long current = tail;
                     long bound = 2;
                     // tail < 2 goes on at 986083301; otherwise state is set to 1621215041 and a
                     // break leads to -1138188205.
                     int below = (current < bound ? -1 : current == bound ? 0 : 1) >>> 31 & 1;
                     if (below != 0) {
                        state = 986083301;
                     } else {
                        state = 1621215041;
                     }
                     if (below != 0) {
                        continue;
                     }
                     break;
                  }
                  // Setup points the working views at message and key and starts offset at 0.
                  case 1548321255:
                     state = 1910359311;
                     keyView = key;
                     messageView = message;
                     offset = 0;
                     continue;
                  default:
                     state = 1621215041;
                     continue;
               }
               // Reached only through a break out of the switch.
               state = -1138188205;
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
