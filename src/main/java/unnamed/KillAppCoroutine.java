/*
 * Shuts the app down when run as a coroutine body. It stops the reactor's worker executor and
 * cancels its pending task, finishes the current activity's task affinity, finishes and removes
 * every app task the activity manager reports, and then ends the process. The static decode
 * routine rewrites a byte array in place using a key. It is called right before each string is
 * built from that array: once for the system service name and once for an exception message. Both
 * create and invoke build a fresh instance sharing the same reactor, and invoke runs it at once
 * through invokeSuspend.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Future;

import arith.PairMix;
import bits.NameBits;
import calc.SumMix;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logic.QuadBlend;
import masks.NameMask;
import mixers.ShiftMix;
import mixers.TripleMix;
import ops.QuadMix;
import sums.IndexMix;

/**
 * Coroutine runtime metadata used for debugging and stack traces. The empty l array matches
 * invokeSuspend, which has no suspension points and runs to completion in a single call.
 */
@DebugMetadata(c = "com.zallador.talsec_security.security.runner.ThreatReactionImpl$killApp$2", f = "ThreatReactionImpl.kt", l = {}, m = "invokeSuspend")
public final class KillAppCoroutine extends SuspendLambda implements Function2 {

    // The reactor is handed unchanged to every instance made by create and invoke. It supplies
    // both the worker whose tasks get stopped and the context used to close activities and look up
    // system services.
    public final ThreatReactor reaction;

    public KillAppCoroutine(ThreatReactor reaction2, Continuation<? super KillAppCoroutine> continuation2) {
        // Arity 2 matches Function2: a coroutine scope plus the continuation. Both create and
        // invoke rely on this shape.
        super(2, (Continuation) continuation2);
        this.reaction = reaction2;
    }

    /**
     * Decodes {@code data} in place using {@code key}; the loop is a flattened state machine.
     */
    public static void decode(byte[] data, byte[] key) {
        // Every starting value below comes from the length of this class's runtime name, or from
        // NameBits.fold on this class, mixed with fixed constants. The entry case, the loop
        // bounds, the two 16-bit halves and the round counter therefore all depend on that name,
        // and renaming or moving the class changes them.
        int notLen = ~KillAppCoroutine.class.getName().length();
        int pos = (~((KillAppCoroutine.class.getName().length() | 0x42fdd19 | notLen) - (notLen | KillAppCoroutine.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (KillAppCoroutine.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int folded = NameBits.fold(KillAppCoroutine.class, -1);
        int limit = (folded | 0x954fecc5) - ((0x14decc5 | folded) ^ 0x9402a001)
                + ((KillAppCoroutine.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        // left and right hold the two 16-bit halves of the current four-byte block. Each
        // assignment to them is truncated to short.
        int left = ((~KillAppCoroutine.class.getName().length() | 0xdda24923) & 0x10824042)
                + (KillAppCoroutine.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~KillAppCoroutine.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (KillAppCoroutine.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int part = (~KillAppCoroutine.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLen = KillAppCoroutine.class.getName().length();
        // sum is the running value added into each round. The block-loading case resets it, and
        // the round case advances it through SumMix.
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLen ^ 0x80400590) + (nameLen & 0x410) + part;
        // round counts completed mixing rounds for the current block. The case at 2093236949
        // compares it against a fixed count to decide whether to run another round.
        int round = (~KillAppCoroutine.class.getName().length() | 0xffefbfff) + 689325073
                + (KillAppCoroutine.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int base = (~KillAppCoroutine.class.getName().length() | 0x5776618) & 0xc02c8254;
        int len = KillAppCoroutine.class.getName().length();
        int state = base + (0x905020 | (len | 0xc088c064) - (len ^ 0xc088c064)) ^ 0x58fd1772;
        // The key table starts out null and is only allocated in case -1740520186. Any case that
        // indexes it must therefore be reached after that case, or it throws a
        // NullPointerException.
        short[] keys = null;
        // Each pass runs one case. A case either sets state itself and continues, or sets next and
        // salt, which are XORed into the new state at the bottom of the loop. The only exit is the
        // return in case 1314339506.
        while (true) {
            int next;
            int salt;
            int jump;
            int diff;
            int offset;
            int value;
            int mix;
            switch (state) {
                // Loop test for the block pass. limit is the data length rounded down by the
                // remainder taken in case 998066383, so blocks never read past the array. When pos
                // reaches limit, control goes on through next and salt instead.
                case -2143294076:
                    {
                        int inv = ~KillAppCoroutine.class.getName().length();
                        if (pos < limit) {
                            int mask = KillAppCoroutine.class.getName().length() & 0x10001102 | 0x11001200;
                            int neg = -((inv | 0xa365f19a) - ((0xa365f098 | inv) ^ 0x20004192));
                            // (~neg & mask) * 2 - (neg ^ mask) equals mask - neg. For example,
                            // mask 5 and neg 3 give (4 * 2) - 6 = 2. The result is XORed with mix
                            // to pick the next case.
                            value = (~neg & mask) * 2 - (neg ^ mask);
                            mix = -1524017045;
                            state = mix ^ value;
                            continue;
                        }
                        next = ((inv | 0xd3761f18) & 0x91010410)
                                + (KillAppCoroutine.class.getName().length() & 0x40010002 | 0x42900022);
                        salt = -375509041;
                        break;
                    }
                // One mixing round on the current block. right is updated from shifted copies of
                // left, entries of keys and sum. left is then updated from the new right in the
                // same way, so the two updates must stay in this order. Finally sum and round
                // advance.
                case -2038999444:
                    {
                        int inv = ~KillAppCoroutine.class.getName().length();
                        int shiftMask = (0x9a04001 & (KillAppCoroutine.class.getName().length() & ~inv & 0x2f85c3d8) + 797295576 + inv
                                - ((KillAppCoroutine.class.getName().length() | inv) & 0x2f85c3d8))
                                + (KillAppCoroutine.class.getName().length() & 0x80200029 | 0x800000ac);
                        // Shifted left plus a key entry, XORed with left plus sum. The short cast
                        // keeps the partial value within 16 bits.
                        int mixed = (short) ((left << ShiftMix.compute(shiftMask | 0x89a040a9, -1985986391, shiftMask)) + keys[((~KillAppCoroutine.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (KillAppCoroutine.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int inv2 = ~KillAppCoroutine.class.getName().length();
                        int shifted = left >>> ((~((KillAppCoroutine.class.getName().length() | 0x255d135a | inv2)
                                - (KillAppCoroutine.class.getName().length() & 0xdaa2eca5 | inv2)) & 0x3910d911)
                                + (KillAppCoroutine.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyPart = keys[((~KillAppCoroutine.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (KillAppCoroutine.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShift = -shifted;
                        int either = negShift | keyPart;
                        // With either = negShift | keyPart, this expression reduces to keyPart -
                        // negShift, which is shifted + keyPart. For example, shifted 2 and keyPart
                        // 5 give 7.
                        int combined = either - negShift * 2 + (negShift ^ keyPart ^ either);
                        int delta = -PairMix.compute(combined | ~mixed, combined - mixed);
                        // right is replaced by a mix of its old value and delta, then truncated to
                        // 16 bits so it stays a half-block.
                        right = (short) QuadMix.compute(right, 3, -(bv.f_2.d(right, delta) | delta & 2), 1);
                        int hiMask = (~KillAppCoroutine.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int loMask = KillAppCoroutine.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is reduced by a 16-bit value built from the just-updated right:
                        // right shifted left plus a key entry, XORed with a combination of right
                        // and sum, XORed with right shifted right plus another key entry.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (loMask & hiMask) + (hiMask | loMask))) + keys[((~KillAppCoroutine.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (KillAppCoroutine.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (KillAppCoroutine.class.getName().length() & ~right & sum)
                                + ((KillAppCoroutine.class.getName().length() | right) & sum) ^ (right >>> (((~KillAppCoroutine.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (KillAppCoroutine.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + keys[((~KillAppCoroutine.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (KillAppCoroutine.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int high = (~KillAppCoroutine.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int low = KillAppCoroutine.class.getName().length() & 0x1812164e | 0x10024046;
                        int negHigh = -high;
                        // (~negHigh & low) * 2 - (negHigh ^ low) reduces to low - negHigh, which
                        // is low + high. That sum feeds SumMix.
                        int step = (~negHigh & low) * 2 - (negHigh ^ low);
                        sum = (short) SumMix.compute(0x64cd3706 & step, -1691170567 - step, sum);
                        // Counted per round and tested against the limit in case 2093236949 before
                        // the block is written back.
                        round++;
                        next = ((~KillAppCoroutine.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (KillAppCoroutine.class.getName().length() & 0x90000c9 | 0x8640001);
                        salt = 1965034008;
                        break;
                    }
                // Loads one block. Four bytes near pos are read: two are masked and packed into
                // left, and two into right. sum and round are then reset so every block starts its
                // rounds from the same values.
                case -1809249287:
                    {
                        byte first = data[(((~KillAppCoroutine.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (KillAppCoroutine.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int mask = ((~KillAppCoroutine.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (KillAppCoroutine.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int adjusted = NameMask.apply(KillAppCoroutine.class, first) + (KillAppCoroutine.class.getName().length() & mask);
                        int lowBits = (KillAppCoroutine.class.getName().length() | mask) - (first | mask) + adjusted;
                        int mask2 = ((~KillAppCoroutine.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (KillAppCoroutine.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (mask2 & pos) * 2 + (mask2 ^ pos) equals mask2 + pos. For example, mask2
                        // 1 and pos 4 give 0 + 5 = 5.
                        byte second = data[(mask2 & pos) * 2 + (mask2 ^ pos)];
                        Class<KillAppCoroutine> type = KillAppCoroutine.class;
                        int inv = ~KillAppCoroutine.class.getName().length();
                        int weighted = NameMask.apply(type, 0x21e66ae5 | inv) + (KillAppCoroutine.class.getName().length() & 0x82840061);
                        left = (short) ((second & (0x8b85418e ^ (KillAppCoroutine.class.getName().length() | 0x82840061)
                                - (inv | 0xa3e66ae5) + weighted + (KillAppCoroutine.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~KillAppCoroutine.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (KillAppCoroutine.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowBits);
                        int inv2 = ~KillAppCoroutine.class.getName().length();
                        int shiftIdx = 0x8ea7bb41 ^ ((~inv2 & 0xde072d27) + inv2 | 0x797d4fbc) - 2038255548
                                + (KillAppCoroutine.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negPos = -pos;
                        int either = negPos | shiftIdx;
                        // The index reduces to shiftIdx - negPos, which is pos + shiftIdx. With
                        // either = negPos | shiftIdx, the XOR of all three equals negPos &
                        // shiftIdx. The or plus the and sums the pair, and the doubled negPos is
                        // then subtracted.
                        byte third = data[either - negPos * 2 + (shiftIdx ^ negPos ^ either)];
                        int inv3 = ~KillAppCoroutine.class.getName().length();
                        int hiMask = (0xf41909d4 | inv3) - 1591672428 - (inv3 | 0xf53909d4);
                        int loMask = KillAppCoroutine.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (loMask | hiMask) - (KillAppCoroutine.class.getName().length() & ~hiMask & loMask)
                                + (loMask & (hiMask | KillAppCoroutine.class.getName().length())));
                        int hiPart = (~KillAppCoroutine.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int loPart = KillAppCoroutine.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (loPart & hiPart) + (hiPart | loPart)) + pos] & (((~KillAppCoroutine.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (KillAppCoroutine.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen2 = KillAppCoroutine.class.getName().length();
                        // right combines the third byte's masked bits with the fourth byte's
                        // masked bits shifted up, then is truncated to 16 bits.
                        right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~nameLen2 - nameLen2 + nameLen2) & 0x1ab35a6e)
                                + (KillAppCoroutine.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int inv4 = ~KillAppCoroutine.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | inv4) + 311432716 - (inv4 | 0xbff617ec)
                                + (KillAppCoroutine.class.getName().length() & 0x10500249 | 0xc0400841);
                        int inv5 = ~KillAppCoroutine.class.getName().length();
                        int roundMask = 0x540a0512 & (KillAppCoroutine.class.getName().length() & ~inv5 & 0x56e9daf) + 91135407 + inv5
                                - ((inv5 | KillAppCoroutine.class.getName().length()) & 0x56e9daf);
                        int roundBits = KillAppCoroutine.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundMask;
                        // Resets round to its starting count for the new block, so the test in
                        // case 2093236949 runs the same number of rounds per block.
                        round = 0xd73a05b2 ^ (~negRound & roundBits) - (negRound & ~roundBits);
                        jump = (~KillAppCoroutine.class.getName().length() | 0xdfefffff) - -806798471
                                + (KillAppCoroutine.class.getName().length() & 0x28382801 | 0x9282829);
                        diff = 1174056570 - jump;
                        offset = -1174056571;
                        state = (jump & offset) * 2 + diff;
                        continue;
                    }
                // Allocates the key table and sets pos to its first slot, then jumps by value XOR
                // mix into the table-building case.
                case -1740520186:
                    {
                        keys = new short[((~KillAppCoroutine.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (KillAppCoroutine.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~KillAppCoroutine.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (KillAppCoroutine.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int mask = (~KillAppCoroutine.class.getName().length() | 0x649dba54) & 0x34011001;
                        int bits = KillAppCoroutine.class.getName().length() & 0x10006009;
                        value = (KillAppCoroutine.class.getName().length() & ~bits & 0x406008) + 4218888 + bits
                                - ((bits | KillAppCoroutine.class.getName().length()) & 0x406008) + mask;
                        mix = 434661073;
                        state = mix ^ value;
                        continue;
                    }
                // Builds one entry of the key table from two bytes of key. The low byte is masked,
                // and the high byte is masked and shifted up. pos then advances, so entries fill
                // in index order.
                case -1489518479:
                    {
                        int nameLen2 = KillAppCoroutine.class.getName().length();
                        int mask = (0x85a08468 & 516782023 - nameLen2 + (-(-1 - nameLen2) - 1 | 0xe1328838))
                                + (KillAppCoroutine.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // (~pos & mask) * (~mask & pos) + (mask & pos) * (mask | pos) equals mask
                        // * pos. For example, mask 2 and pos 3 give 0 * 1 + 2 * 3 = 6.
                        int lowByte = key[(~pos & mask) * (~mask & pos) + (mask & pos) * (mask | pos)] & (((~KillAppCoroutine.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (KillAppCoroutine.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inv = ~KillAppCoroutine.class.getName().length();
                        int mask2 = KillAppCoroutine.class.getName().length() & 0x2203110 | 0x200d300;
                        int neg = -(0x4622098 & (~inv & 0x965780aa) + inv);
                        byte hiSource = key[(0x662f39a ^ (~neg & mask2) * 2 - (neg ^ mask2)) * pos + ((NameMask.apply(KillAppCoroutine.class, -1)
                                | 0xfff7dfff) - -67641369 + (KillAppCoroutine.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int inv2 = ~KillAppCoroutine.class.getName().length();
                        int highByte = (hiSource & ((0x279022c0 & inv2 + 1314070430 - (inv2 & 0x4e531f9e))
                                + (KillAppCoroutine.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((NameMask.apply(KillAppCoroutine.class, -1) | 0xfdfffffe) - -1107366402
                                + (KillAppCoroutine.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (highByte ^ lowByte) + (lowByte & highByte) equals highByte | lowByte.
                        // For example, 0x1200 and 0x34 give 0x1234, so the two bytes join without
                        // carries.
                        keys[pos] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        pos++;
                        next = ((NameMask.apply(KillAppCoroutine.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (KillAppCoroutine.class.getName().length() & 0x9843d10 | 0x88801110);
                        salt = -533943416;
                        break;
                    }
                // Backward XOR pass over the tail. The write index reduces to data.length - pos,
                // the same slot that source was read from, so each byte is replaced by itself
                // XORed with key[pos % m]. For example, length 8 and pos 3 rewrite data[5]. pos
                // then counts down.
                case -473033593:
                    {
                        int dataLen = data.length;
                        int negPos = -pos;
                        int negLen = -dataLen;
                        int either = negLen | negPos;
                        byte source = data[data.length - pos];
                        int nameLen2 = KillAppCoroutine.class.getName().length();
                        // pos % m cycles through the key. If m is larger than key.length this
                        // throws ArrayIndexOutOfBoundsException, so callers must supply a long
                        // enough key.
                        data[either - negLen * 2 + (negLen ^ negPos ^ either)] = (byte) (source ^ key[pos % (((0xcb9e47bd
                                | nameLen2 - 1 - nameLen2 * 2) & 0x58d38068)
                                + (KillAppCoroutine.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        pos--;
                        int foldMask = (NameBits.fold(KillAppCoroutine.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int mask = KillAppCoroutine.class.getName().length() & 0x400c4082;
                        next = QuadBlend.compute(mask, 0xeffdfb7c | -mask - 1, 268567684, foldMask);
                        salt = 836032333;
                        break;
                    }
                // Loop test for the key-table pass. While pos stays under the bound, the next case
                // builds another entry. Otherwise control moves on to the block stage.
                case 766056152:
                    {
                        int mask = (~KillAppCoroutine.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen2 = KillAppCoroutine.class.getName().length();
                        int bound = nameLen2 + 84675108 - (nameLen2 | 0x50c0a24);
                        if (pos < (0x6dcd8f6b ^ (~bound & 0x24440d24) + bound + mask)) {
                            int hiMask = (~KillAppCoroutine.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int loMask = KillAppCoroutine.class.getName().length() & 0x10025821 | 0xa1888;
                            next = TripleMix.compute(hiMask | loMask, 2, ~hiMask ^ loMask);
                            salt = -717449014;
                            break;
                        }
                        next = ((~KillAppCoroutine.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (KillAppCoroutine.class.getName().length() & 0x40094861 | 0x50084862);
                        salt = -887872332;
                        break;
                    }
                // Sets pos to data.length modulo a fixed divisor, which is the count of bytes left
                // over after whole blocks. That count seeds the backward XOR pass. With an empty
                // array, pos is 0.
                case 974072829:
                    {
                        int dataLen = data.length;
                        int mask = (~KillAppCoroutine.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int mask2 = KillAppCoroutine.class.getName().length() & 0xf006550 | 0x65003700;
                        int neg = -mask;
                        pos = dataLen % (0x6f267ff2 ^ (~neg & mask2) - (neg & ~mask2));
                        next = ((~KillAppCoroutine.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (KillAppCoroutine.class.getName().length() & 0x900c5408 | 0x11004008);
                        salt = -195569723;
                        break;
                    }
                // Starts the block pass. pos is reset, and limit becomes data.length minus its
                // remainder by a fixed divisor. For example, a divisor of 4 and a length of 10
                // give a limit of 8.
                case 998066383:
                    pos = ((NameBits.fold(KillAppCoroutine.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((KillAppCoroutine.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~KillAppCoroutine.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (KillAppCoroutine.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~KillAppCoroutine.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (KillAppCoroutine.class.getName().length() & 0x91180012 | 0xb9102a00);
                    salt = 1002689495;
                    break;
                // Sole exit. data has by then been rewritten in place, and nothing is returned.
                case 1314339506:
                    return;
                // Loop test for the backward XOR pass. It continues while pos is positive, so the
                // slot data.length - 0 is never touched. Once pos reaches 0, value XOR mix selects
                // the next case.
                case 1734050766:
                    {
                        int inv = ~KillAppCoroutine.class.getName().length();
                        if (pos > 0) {
                            int nameLen2 = KillAppCoroutine.class.getName().length();
                            next = ((inv | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen2 + 402735200 - (nameLen2 | 0x18014060));
                            salt = -115901203;
                            break;
                        }
                        int mask = KillAppCoroutine.class.getName().length() & 0x1120000 | 0x21004004;
                        int neg = -((inv | 0x5a0ddfdd) & 0x18120300);
                        value = (~neg & mask) - (neg & ~mask);
                        mix = 2001041846;
                        state = mix ^ value;
                        continue;
                    }
                // Writes the mixed block back over the bytes it was loaded from. left and right
                // are each split into a masked low byte and a shifted high byte. pos then moves
                // forward by 4 to the next block.
                case 1771480224:
                    {
                        data[(((~KillAppCoroutine.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (KillAppCoroutine.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~KillAppCoroutine.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((KillAppCoroutine.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIdx = (((~KillAppCoroutine.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (KillAppCoroutine.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int mask = (~KillAppCoroutine.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen2 = KillAppCoroutine.class.getName().length();
                        data[secondIdx] = (byte) (left
                                >> (mask + (0x1428004 | nameLen2 + 558960896 - (nameLen2 | 0x21511100)) ^ 0x21f7b11c)
                                & (((~KillAppCoroutine.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (KillAppCoroutine.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int mask2 = ((~KillAppCoroutine.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (KillAppCoroutine.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIdx = IndexMix.compute(~mask2 | 0x883315f6, -2009917962 - mask2, pos);
                        int mask3 = (~KillAppCoroutine.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLen3 = KillAppCoroutine.class.getName().length();
                        int inv = ~((0x38b80309 & nameLen3) + 276825601 - (nameLen3 & 0x10800201));
                        int neg = -mask3;
                        // Writes a byte of right, masked by a value computed from fixed constants,
                        // at thirdIdx.
                        data[thirdIdx] = (byte) ((Hw.d_2.b(~neg, inv, inv + neg + 1) ^ 0x38f887e2) & right);
                        int fourthIdx = (((~KillAppCoroutine.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (KillAppCoroutine.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        Class<KillAppCoroutine> type = KillAppCoroutine.class;
                        int inv2 = ~KillAppCoroutine.class.getName().length();
                        int weighted = NameBits.fold(type, 0x4763fdfc | inv2) + (KillAppCoroutine.class.getName().length() & 0x2831c0e0);
                        // Shifts right down so its upper byte can be stored in the fourth slot of
                        // the block.
                        int high = right >> (0x7cbdc0fa ^ (KillAppCoroutine.class.getName().length() | 0x2831c0e0) - (inv2 | 0x6f73fdfc)
                                + weighted + (KillAppCoroutine.class.getName().length() & 0x68940010 | 0x548c0012));
                        int mask4 = (~KillAppCoroutine.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int mask5 = KillAppCoroutine.class.getName().length() & 0x20884062 | 0xaa028042;
                        int neg2 = -mask4;
                        data[fourthIdx] = (byte) (high & (0xffcac419 ^ (~neg2 & mask5) - (neg2 & ~mask5)));
                        pos += 4;
                        next = ((~KillAppCoroutine.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (KillAppCoroutine.class.getName().length() & 0x2002010 | 0x21402);
                        salt = -1824662634;
                        break;
                    }
                // Repeats the round case until round reaches its fixed count. After that, the
                // block is written back through next and salt.
                case 2093236949:
                    {
                        if (round < (((~KillAppCoroutine.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (KillAppCoroutine.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jump = ((~KillAppCoroutine.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (KillAppCoroutine.class.getName().length() & 0x34222601 | 0x14002004);
                            diff = -1287294623 - jump;
                            offset = 1287294622;
                            state = (jump & offset) * 2 + diff;
                            continue;
                        }
                        int inv = ~KillAppCoroutine.class.getName().length();
                        next = (0x4411012e & -1207265904 + inv + (-inv - 1 | 0x47f56a70))
                                + (KillAppCoroutine.class.getName().length() & 0x4d110460 | 0x9000440);
                        salt = 612868558;
                        break;
                    }
                // Any state value not listed above lands here. It computes next from fixed values,
                // so even an unexpected state moves on to a defined case.
                default:
                    {
                        int inv = ~KillAppCoroutine.class.getName().length();
                        int mask = (0xed53ecfc | inv) + 45165696 - (inv | 0xeff3ecfc);
                        next = QuadMix.compute(mask, 3, -bv.f_2.d(mask, KillAppCoroutine.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        salt = -361272203;
                        break;
                    }
            }
            // Every case that breaks, rather than continuing, chooses its successor here by XORing
            // next with salt.
            state = next ^ salt;
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new KillAppCoroutine(reaction, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return new KillAppCoroutine(reaction, (Continuation) continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before any shutdown step runs.
        ResultKt.throwOnFailure(obj);
        final ThreatReactor threatReactor = this.reaction;
        Worker worker = threatReactor.state;
        if (worker != null) {
            // The cast assumes the worker is an ExecutorReactionWorker. Any other Worker type
            // would throw ClassCastException at this point, before anything is shut down.
            ExecutorReactionWorker executorReactionWorker = (ExecutorReactionWorker) worker;
            // shutdownNow stops the executor from taking new work. Cancelling the pending future
            // with true also interrupts its thread if the task is running.
            executorReactionWorker.executor.shutdownNow();
            Future<String> future = executorReactionWorker.pendingTask;
            if (future != null) {
                future.cancel(true);
            }
        }
        Context context = threatReactor.context;
        // Only an Activity context has an affinity to finish. For any other kind of context, this
        // step is skipped and only the app tasks below are closed.
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
        Context context2 = threatReactor.context;
        byte[] bytes = {};
        // decode rewrites bytes in place, so it must run before the String is built. The interned
        // result names the system service to look up.
        decode(bytes, new byte[]{});
        Object systemService = context2.getSystemService(new String(bytes, StandardCharsets.UTF_8).intern());
        // A null result, or any other type, leaves activityManager null and skips task removal.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager != null) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            // getAppTasks is checked for null before iterating. Each listed task is then finished
            // and removed.
            if (appTasks != null) {
                for (ActivityManager.AppTask appTask : appTasks) {
                    appTask.finishAndRemoveTask();
                }
            }
        }
        try {
            // System.exit does not return normally. If it throws instead, for example a
            // SecurityException, or if control somehow reaches the next lines, the catch below
            // kills the process by its pid.
            System.exit(0);
            byte[] bytes2 = {};
            decode(bytes2, new byte[]{});
            // This RuntimeException is an Exception, so it is caught just below, which kills the
            // process and returns Unit.
            throw new RuntimeException(new String(bytes2, StandardCharsets.UTF_8).intern());
        } catch (Exception unused) {
            Process.killProcess(Process.myPid());
            return Unit.INSTANCE;
        } catch (Throwable th) {
            Process.killProcess(Process.myPid());
            throw th;
        }
    }

}
