/*
 * Decodes byte arrays in place and turns the results into interned UTF-8 strings. All of the
 * decoding happens in transform, a single loop that dispatches on an integer state. Each branch
 * does one step and then picks the next state. Its steps prepare key words from the key, process
 * the data in blocks of four bytes over several rounds, write each block back, and then XOR the
 * leftover tail bytes with the key. The only state shared across those steps is the set of local
 * variables in transform. Static fields take no part, apart from the lazily created singleton.
 */
package unnamed;

import bitmix.BitMixer;
import blendmix.BlendMixer;
import classkey.ClassKey;
import classmix.ClassMixer;
import indexing.IndexMixer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import masking.MaskMixer;
import pairmix.PairMixer;
import quadmix.QuadMixer;
import shifting.ShiftAmount;
import unnamed.ShiftHelper;
import triomix.TrioMixer;

public final class ByteCipher {

    /**
     * Must stay volatile for the double-checked locking in getInstance. Without it, a thread could
     * see the reference as non-null before the constructor's writes become visible to it.
     */
    public static volatile ByteCipher instance;

    // Transforms the class's encoded string constants and interns the results.
    static {
        // Each string follows the same order: transform decodes the array in place before the
        // bytes are read as UTF-8. Reversing those two calls would intern the raw bytes instead of
        // the decoded text.
        byte[] text1 = {};
        transform(text1, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The interned String is not kept here. Calling intern() puts it into the JVM string pool.
        new String(text1, charset).intern();
        byte[] text2 = {};
        transform(text2, new byte[]{});
        new String(text2, charset).intern();
        byte[] text3 = {};
        transform(text3, new byte[]{});
        new String(text3, charset).intern();
        byte[] text4 = {};
        transform(text4, new byte[]{});
        new String(text4, charset).intern();
    }

    /**
     * Creates the single instance lazily. The first null check skips the lock once the instance
     * exists. The second check, inside the lock, stops two racing threads from each building an
     * instance.
     */
    public static ByteCipher getInstance(HashedPreferences preferences) {
        if (instance == null) {
            synchronized (ByteCipher.class) {
                if (instance == null) {
                    instance = new ByteCipher();
                }
            }
        }
        return instance;
    }

    // Transforms data in place with the given key; the flow is a state machine
    // whose state values are derived from the length of this class's name.
    public static void transform(byte[] data, byte[] key) {
        // Every constant in this method is computed from the length of the fully qualified class
        // name. Renaming the class or moving it to another package changes all of these values,
        // and the switch labels below would then stop matching.
        int notLength = ~ByteCipher.class.getName().length();
        int index = (~((ByteCipher.class.getName().length() | 0x42fdd19 | notLength) - (notLength | ByteCipher.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (ByteCipher.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // The seed comes from ClassMixer.mix, so limit depends on that call as well as on the name
        // length.
        int seed = ClassMixer.mix(ByteCipher.class, -1);
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001)
                + ((ByteCipher.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~ByteCipher.class.getName().length() | 0xdda24923) & 0x10824042)
                + (ByteCipher.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~ByteCipher.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (ByteCipher.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int mixBase = (~ByteCipher.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int length = ByteCipher.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & length ^ 0x80400590) + (length & 0x410) + mixBase;
        int round = (~ByteCipher.class.getName().length() | 0xffefbfff) + 689325073
                + (ByteCipher.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateBase = (~ByteCipher.class.getName().length() | 0x5776618) & 0xc02c8254;
        int nameLength = ByteCipher.class.getName().length();
        int state = stateBase + (0x905020 | (nameLength | 0xc088c064) - (nameLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until the allocation branch runs. Any branch that indexes keyWords must
        // therefore be reached only after that allocation, or it throws a NullPointerException.
        short[] keyWords = null;
        // Each pass runs one switch branch. A branch either assigns state itself and uses
        // continue, which skips the combining line at the bottom, or sets next and nextKey and
        // uses break. Only the branch with the return statement leaves the method.
        while (true) {
            int next;
            int nextKey;
            int step;
            int stepDiff;
            int stepMask;
            int jump;
            int jumpKey;
            // State values are plain ints compared by the switch. An unexpected state falls into
            // default, which computes another state instead of throwing.
            switch (state) {
                case -2143294076:
                    {
                        int t1 = ~ByteCipher.class.getName().length();
                        // Decides between processing another four-byte block and moving on once
                        // index reaches limit, the last offset before the tail.
                        if (index < limit) {
                            int t2 = ByteCipher.class.getName().length() & 0x10001102 | 0x11001200;
                            int t3 = -((t1 | 0xa365f19a) - ((0xa365f098 | t1) ^ 0x20004192));
                            // Since t2 ^ t3 equals (~t3 & t2) + (t3 & ~t2), this reduces to t2 -
                            // t3, the same pattern as the other jump computations.
                            jump = (~t3 & t2) * 2 - (t3 ^ t2);
                            jumpKey = -1524017045;
                            state = jumpKey ^ jump;
                            continue;
                        }
                        next = ((t1 | 0xd3761f18) & 0x91010410)
                                + (ByteCipher.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                // One round on the current block. It updates right from left, sum and a key word,
                // then updates left from the new right, then changes sum and increments round.
                case -2038999444:
                    {
                        int t1 = ~ByteCipher.class.getName().length();
                        int t2 = (0x9a04001 & (ByteCipher.class.getName().length() & ~t1 & 0x2f85c3d8) + 797295576 + t1
                                - ((ByteCipher.class.getName().length() | t1) & 0x2f85c3d8))
                                + (ByteCipher.class.getName().length() & 0x80200029 | 0x800000ac);
                        // The (short) cast keeps only the low 16 bits, so every intermediate
                        // result in this round wraps around at 16 bits.
                        int t3 = (short) ((left << ShiftAmount.compute(t2 | 0x89a040a9, -1985986391, t2)) + keyWords[((~ByteCipher.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (ByteCipher.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int t4 = ~ByteCipher.class.getName().length();
                        int t5 = left >>> ((~((ByteCipher.class.getName().length() | 0x255d135a | t4)
                                - (ByteCipher.class.getName().length() & 0xdaa2eca5 | t4)) & 0x3910d911)
                                + (ByteCipher.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = keyWords[((~ByteCipher.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (ByteCipher.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int t6 = -t5;
                        int t7 = t6 | keyWord;
                        int t8 = t7 - t6 * 2 + (t6 ^ keyWord ^ t7);
                        int t9 = -BitMixer.mix(t8 | ~t3, t8 - t3);
                        // The new right comes from QuadMixer and PairMixer over the mixed value
                        // t9, cut to 16 bits.
                        right = (short) QuadMixer.mix(right, 3, -(PairMixer.mix(right, t9) | t9 & 2), 1);
                        int t10 = (~ByteCipher.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int t11 = ByteCipher.class.getName().length() & 0x20c60649 | 0x401044a;
                        // Left is lowered by a value built from the updated right, sum and two key
                        // words. Because of this, right has to be updated before left within the
                        // round.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (t11 & t10) + (t10 | t11))) + keyWords[((~ByteCipher.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (ByteCipher.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (ByteCipher.class.getName().length() & ~right & sum)
                                + ((ByteCipher.class.getName().length() | right) & sum) ^ (right >>> (((~ByteCipher.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (ByteCipher.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + keyWords[((~ByteCipher.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (ByteCipher.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int t12 = (~ByteCipher.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int t13 = ByteCipher.class.getName().length() & 0x1812164e | 0x10024046;
                        int t14 = -t12;
                        int t15 = (~t14 & t13) * 2 - (t14 ^ t13);
                        // The running sum is remixed through TrioMixer after each round and
                        // truncated to 16 bits, so it changes from one round to the next.
                        sum = (short) TrioMixer.mix(0x64cd3706 & t15, -1691170567 - t15, sum);
                        round++;
                        next = ((~ByteCipher.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (ByteCipher.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                // Loads one block. Bytes at fixed offsets from index are read, each masked and
                // shifted, and packed into the two 16-bit halves left and right.
                case -1809249287:
                    {
                        byte byte0 = data[(((~ByteCipher.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (ByteCipher.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int t1 = ((~ByteCipher.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (ByteCipher.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int t2 = ClassKey.derive(ByteCipher.class, byte0) + (ByteCipher.class.getName().length() & t1);
                        int t3 = (ByteCipher.class.getName().length() | t1) - (byte0 | t1) + t2;
                        int t4 = ((~ByteCipher.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (ByteCipher.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // Since (a & b) * 2 + (a ^ b) equals a + b, the subscript is t4 + index.
                        byte byte1 = data[(t4 & index) * 2 + (t4 ^ index)];
                        Class<ByteCipher> type = ByteCipher.class;
                        int t5 = ~ByteCipher.class.getName().length();
                        int t6 = ClassKey.derive(type, 0x21e66ae5 | t5) + (ByteCipher.class.getName().length() & 0x82840061);
                        // Java sign-extends the byte, so a mask is applied before shifting.
                        // Combining it with t3 gives the first 16-bit half.
                        left = (short) ((byte1 & (0x8b85418e ^ (ByteCipher.class.getName().length() | 0x82840061)
                                - (t5 | 0xa3e66ae5) + t6 + (ByteCipher.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~ByteCipher.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (ByteCipher.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | t3);
                        int t7 = ~ByteCipher.class.getName().length();
                        int t8 = 0x8ea7bb41 ^ ((~t7 & 0xde072d27) + t7 | 0x797d4fbc) - 2038255548
                                + (ByteCipher.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int t9 = -index;
                        int t10 = t9 | t8;
                        // Here t10 is t9 | t8. Using (a | b) + (a & b) = a + b, the subscript
                        // reduces to t8 - t9, which is t8 + index.
                        byte byte2 = data[t10 - t9 * 2 + (t8 ^ t9 ^ t10)];
                        int t11 = ~ByteCipher.class.getName().length();
                        int t12 = (0xf41909d4 | t11) - 1591672428 - (t11 | 0xf53909d4);
                        int t13 = ByteCipher.class.getName().length() & 0x1601008 | 0x10401868;
                        int t14 = byte2 & (0xb1611903 ^ (t13 | t12) - (ByteCipher.class.getName().length() & ~t12 & t13)
                                + (t13 & (t12 | ByteCipher.class.getName().length())));
                        int t15 = (~ByteCipher.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int t16 = ByteCipher.class.getName().length() & 0x20042840 | 0x2940;
                        int t17 = data[(0x20846942 ^ (t16 & t15) + (t15 | t16)) + index] & (((~ByteCipher.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (ByteCipher.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int len = ByteCipher.class.getName().length();
                        right = (short) (t14 | t17 << (((0x6a0f8294 | ~len - len + len) & 0x1ab35a6e)
                                + (ByteCipher.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int t18 = ~ByteCipher.class.getName().length();
                        // sum is reset for every block, so each block starts its rounds from the
                        // same value.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | t18) + 311432716 - (t18 | 0xbff617ec)
                                + (ByteCipher.class.getName().length() & 0x10500249 | 0xc0400841);
                        int t19 = ~ByteCipher.class.getName().length();
                        int t20 = 0x540a0512 & (ByteCipher.class.getName().length() & ~t19 & 0x56e9daf) + 91135407 + t19
                                - ((t19 | ByteCipher.class.getName().length()) & 0x56e9daf);
                        int t21 = ByteCipher.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int t22 = -t20;
                        // round is also reset per block, which makes the round-count check after
                        // the rounds start again from its initial value.
                        round = 0xd73a05b2 ^ (~t22 & t21) - (t22 & ~t21);
                        step = (~ByteCipher.class.getName().length() | 0xdfefffff) - -806798471
                                + (ByteCipher.class.getName().length() & 0x28382801 | 0x9282829);
                        stepDiff = 1174056570 - step;
                        stepMask = -1174056571;
                        // The state is computed and assigned directly, so this branch skips the
                        // next ^ nextKey step.
                        state = (step & stepMask) * 2 + stepDiff;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates the key-word table and resets index so the key-expansion loop
                        // fills it from its first slot.
                        keyWords = new short[((~ByteCipher.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (ByteCipher.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~ByteCipher.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (ByteCipher.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int t1 = (~ByteCipher.class.getName().length() | 0x649dba54) & 0x34011001;
                        int t2 = ByteCipher.class.getName().length() & 0x10006009;
                        jump = (ByteCipher.class.getName().length() & ~t2 & 0x406008) + 4218888 + t2
                                - ((t2 | ByteCipher.class.getName().length()) & 0x406008) + t1;
                        jumpKey = 434661073;
                        state = jumpKey ^ jump;
                        continue;
                    }
                // One key-expansion step. It reads two bytes of key, masks one and shifts the
                // other, merges them into one 16-bit word at keyWords[index], and advances index.
                case -1489518479:
                    {
                        int len = ByteCipher.class.getName().length();
                        int t1 = (0x85a08468 & 516782023 - len + (-(-1 - len) - 1 | 0xe1328838))
                                + (ByteCipher.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The subscript uses the identity (x & y) * (x | y) + (x & ~y) * (~x & y)
                        // = x * y, so it reduces to t1 * index.
                        int t2 = key[(~index & t1) * (~t1 & index) + (t1 & index) * (t1 | index)] & (((~ByteCipher.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (ByteCipher.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int t3 = ~ByteCipher.class.getName().length();
                        int t4 = ByteCipher.class.getName().length() & 0x2203110 | 0x200d300;
                        int t5 = -(0x4622098 & (~t3 & 0x965780aa) + t3);
                        byte keyByte = key[(0x662f39a ^ (~t5 & t4) * 2 - (t5 ^ t4)) * index + ((ClassKey.derive(ByteCipher.class, -1)
                                | 0xfff7dfff) - -67641369 + (ByteCipher.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int t6 = ~ByteCipher.class.getName().length();
                        int t7 = (keyByte & ((0x279022c0 & t6 + 1314070430 - (t6 & 0x4e531f9e))
                                + (ByteCipher.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassKey.derive(ByteCipher.class, -1) | 0xfdfffffe) - -1107366402
                                + (ByteCipher.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // Since (a ^ b) + (a & b) equals a | b, the stored word is t7 | t2 cut to
                        // 16 bits.
                        keyWords[index] = (short) ((t7 ^ t2) + (t2 & t7));
                        index++;
                        next = ((ClassKey.derive(ByteCipher.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (ByteCipher.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                // One tail step. The subscript works out to data.length - index, which is the same
                // slot read into mirrored. That slot is XORed with a key byte chosen by index
                // modulo a computed value, and then index is decremented.
                case -473033593:
                    {
                        int len = data.length;
                        int t1 = -index;
                        int t2 = -len;
                        int t3 = t2 | t1;
                        byte mirrored = data[data.length - index];
                        int nameLen = ByteCipher.class.getName().length();
                        // With t3 = t2 | t1, the expression t3 - 2 * t2 + (t2 ^ t1 ^ t3) equals t1
                        // - t2, which is len - index.
                        data[t3 - t2 * 2 + (t2 ^ t1 ^ t3)] = (byte) (mirrored ^ key[index % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (ByteCipher.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int t4 = (ClassMixer.mix(ByteCipher.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int t5 = ByteCipher.class.getName().length() & 0x400c4082;
                        // The next state depends on BlendMixer and ClassMixer results as well as
                        // the name length.
                        next = BlendMixer.blend(t5, 0xeffdfb7c | -t5 - 1, 268567684, t4);
                        nextKey = 836032333;
                        break;
                    }
                // Loop test for key expansion. It keeps filling keyWords while index is below a
                // computed bound.
                case 766056152:
                    {
                        int t1 = (~ByteCipher.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int len = ByteCipher.class.getName().length();
                        int t2 = len + 84675108 - (len | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~t2 & 0x24440d24) + t2 + t1)) {
                            int t3 = (~ByteCipher.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int t4 = ByteCipher.class.getName().length() & 0x10025821 | 0xa1888;
                            next = ShiftHelper.shift(t3 | t4, 2, ~t3 ^ t4);
                            nextKey = -717449014;
                            break;
                        }
                        next = ((~ByteCipher.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (ByteCipher.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                // Starts the tail pass. index becomes data.length modulo a computed value, the
                // number of bytes past the last full block, and that count drives the countdown.
                case 974072829:
                    {
                        int len = data.length;
                        int t1 = (~ByteCipher.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int t2 = ByteCipher.class.getName().length() & 0xf006550 | 0x65003700;
                        int t3 = -t1;
                        index = len % (0x6f267ff2 ^ (~t3 & t2) - (t3 & ~t2));
                        next = ((~ByteCipher.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (ByteCipher.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                case 998066383:
                    // Resets index and sets limit to data.length minus its remainder, the largest
                    // multiple of the divisor not above the length. Only whole blocks are handled
                    // before the tail.
                    index = ((ClassMixer.mix(ByteCipher.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((ByteCipher.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~ByteCipher.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (ByteCipher.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~ByteCipher.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (ByteCipher.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                // The only exit from the loop and from the method.
                case 1314339506:
                    return;
                case 1734050766:
                    {
                        int t1 = ~ByteCipher.class.getName().length();
                        // The tail countdown keeps going while index is positive. Once index
                        // reaches zero, control jumps to the next state.
                        if (index > 0) {
                            int len = ByteCipher.class.getName().length();
                            next = ((t1 | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | len + 402735200 - (len | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int t2 = ByteCipher.class.getName().length() & 0x1120000 | 0x21004004;
                        int t3 = -((t1 | 0x5a0ddfdd) & 0x18120300);
                        jump = (~t3 & t2) - (t3 & ~t2);
                        jumpKey = 2001041846;
                        state = jumpKey ^ jump;
                        continue;
                    }
                // Writes the processed block back into data in place. Each stored byte is a masked
                // or shifted part of left or right, so the output overwrites the input.
                case 1771480224:
                    {
                        data[(((~ByteCipher.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (ByteCipher.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~ByteCipher.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((ByteCipher.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int t1 = (((~ByteCipher.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (ByteCipher.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int t2 = (~ByteCipher.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int len = ByteCipher.class.getName().length();
                        data[t1] = (byte) (left
                                >> (t2 + (0x1428004 | len + 558960896 - (len | 0x21511100)) ^ 0x21f7b11c)
                                & (((~ByteCipher.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (ByteCipher.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int t3 = ((~ByteCipher.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (ByteCipher.class.getName().length() & 0x30024 | 0x801010e0);
                        // The fourth target slot comes from IndexMixer.index with index as one of
                        // its arguments.
                        int slot = IndexMixer.index(~t3 | 0x883315f6, -2009917962 - t3, index);
                        int t4 = (~ByteCipher.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLen = ByteCipher.class.getName().length();
                        int t5 = ~((0x38b80309 & nameLen) + 276825601 - (nameLen & 0x10800201));
                        int t6 = -t4;
                        data[slot] = (byte) ((MaskMixer.mask(~t6, t5, t5 + t6 + 1) ^ 0x38f887e2) & right);
                        int t7 = (((~ByteCipher.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (ByteCipher.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<ByteCipher> type = ByteCipher.class;
                        int t8 = ~ByteCipher.class.getName().length();
                        int t9 = ClassMixer.mix(type, 0x4763fdfc | t8) + (ByteCipher.class.getName().length() & 0x2831c0e0);
                        int t10 = right >> (0x7cbdc0fa ^ (ByteCipher.class.getName().length() | 0x2831c0e0) - (t8 | 0x6f73fdfc)
                                + t9 + (ByteCipher.class.getName().length() & 0x68940010 | 0x548c0012));
                        int t11 = (~ByteCipher.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int t12 = ByteCipher.class.getName().length() & 0x20884062 | 0xaa028042;
                        int t13 = -t11;
                        data[t7] = (byte) (t10 & (0xffcac419 ^ (~t13 & t12) - (t13 & ~t12)));
                        // Advances index by four, past the four stores just made, before control
                        // returns to the block test.
                        index += 4;
                        next = ((~ByteCipher.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (ByteCipher.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                // Runs more rounds on the current block while round is below a computed count.
                // After that, it moves on toward writing the block back.
                case 2093236949:
                    {
                        if (round < (((~ByteCipher.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (ByteCipher.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            step = ((~ByteCipher.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (ByteCipher.class.getName().length() & 0x34222601 | 0x14002004);
                            stepDiff = -1287294623 - step;
                            stepMask = 1287294622;
                            state = (step & stepMask) * 2 + stepDiff;
                            continue;
                        }
                        int t1 = ~ByteCipher.class.getName().length();
                        next = (0x4411012e & -1207265904 + t1 + (-t1 - 1 | 0x47f56a70))
                                + (ByteCipher.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                // Covers any state not matched above by deriving a new one through QuadMixer and
                // PairMixer.
                default:
                    {
                        int t1 = ~ByteCipher.class.getName().length();
                        int t2 = (0xed53ecfc | t1) + 45165696 - (t1 | 0xeff3ecfc);
                        next = QuadMixer.mix(t2, 3, -PairMixer.mix(t2, ByteCipher.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // Each branch that breaks passes its target as two values. XORing them gives the next
            // state the switch will match.
            state = next ^ nextKey;
        }
    }
}
