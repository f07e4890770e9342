/*
 * Provides a static routine that rewrites a byte array in place under a byte key, along with an
 * abstract reactor wrapper that runs that routine on empty arrays during class and instance setup.
 * The routine is one loop driven by an int state. Each case does one step of work, then picks the
 * next state by XORing two computed values, and the loop ends only when the returning case is
 * reached. The steps expand the key into an array of shorts, walk the data in four-byte blocks
 * through a multi-round left/right mix, and then XOR single bytes counted back from the end with
 * key bytes. Almost every constant is derived from the length of this class's fully qualified
 * name, so renaming the class or moving its package changes all of them together.
 */
package unnamed;

import blend.SumBlender;
import bytemask.MaskBuilder;
import classhash.ClassHasher;
import classmix.ClassMixer;
import indices.IndexAdjuster;
import masks.PairMasker;
import opaque.ShiftSelector;
import opaque.StateCombiner;
import pairs.PairCombiner;
import quads.QuadMixer;
import states.StateSelector;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Abstract, so subclasses supply whatever the superclass leaves open. This class only stores the
 * wrapped reactor and fixes both status checks as final.
 */
public abstract class ByteTransformBase extends EventBatcher {
    /**
     * Wrapped reactor given at construction. It is public and final, so it is assigned once and
     * never changed afterwards.
     */
    public final ThreatReactor inner;

    // Decodes and interns the class's string constants.
    static {
        // Runs transform on an empty array with an empty key before any instance exists. It then
        // builds a UTF-8 string from that same array and interns it, and the result is not kept in
        // any field.
        byte[] encoded = {};
        transform(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the pooled instance, but the return value is dropped here, so only the
        // effect on the JVM string pool remains.
        new String(encoded, charset).intern();
    }

    /**
     * The superclass constructor runs first, as Java requires. The constructor then repeats the
     * static block's transform-and-intern pattern twice before storing inner, so inner is still
     * null while those calls run.
     */
    public ByteTransformBase(AppEnvironment env, ThreatReactor inner) {
        super(env);
        byte[] encoded = {};
        transform(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // A separate empty array goes through the same transform and intern step. The charset
        // chosen above is reused for it.
        byte[] encodedNext = {};
        transform(encodedNext, new byte[]{});
        new String(encodedNext, charset).intern();
        // inner is assigned last, so nothing earlier in this constructor can read the given
        // reactor through the field.
        this.inner = inner;
    }

    // Transforms data in place with key; control flow runs through an encoded state machine.
    public static void transform(byte[] data, byte[] key) {
        // Every starting value below (pos, limit, left, right, sum, round and state) is computed
        // from the class name length or from helpers fed this class. They are therefore fixed for
        // a given class name and do not depend on the arguments.
        int lenInv = ~ByteTransformBase.class.getName().length();
        int pos = (~((ByteTransformBase.class.getName().length() | 0x42fdd19 | lenInv) - (lenInv | ByteTransformBase.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (ByteTransformBase.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // ClassHasher.hash feeds the starting limit. Whenever the 998066383 case runs, it replaces
        // limit with a value computed from data.length.
        int classHash = ClassHasher.hash(ByteTransformBase.class, -1);
        int limit = (classHash | 0x954fecc5) - ((0x14decc5 | classHash) ^ 0x9402a001)
                + ((ByteTransformBase.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~ByteTransformBase.class.getName().length() | 0xdda24923) & 0x10824042)
                + (ByteTransformBase.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~ByteTransformBase.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (ByteTransformBase.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumMask = (~ByteTransformBase.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int sumLength = ByteTransformBase.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & sumLength ^ 0x80400590) + (sumLength & 0x410) + sumMask;
        int round = (~ByteTransformBase.class.getName().length() | 0xffefbfff) + 689325073
                + (ByteTransformBase.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~ByteTransformBase.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = ByteTransformBase.class.getName().length();
        int state = stateMask + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until the allocation case runs. The key-expansion and round cases index into
        // it, so reaching either of them first would throw NullPointerException.
        short[] shorts = null;
        // Only the 1314339506 case leaves this loop, by returning. A state that matches no case
        // goes to default, which still computes a next state instead of stopping, so no exception
        // ends the loop for an unknown state.
        while (true) {
            // These temporaries are declared inside the loop and rebound by each case that uses
            // them, so nothing in them carries over between passes. Only pos, limit, left, right,
            // sum, round, state, shorts and the two arrays persist across passes.
            int nextBase;
            int nextKey;
            int jumpBase;
            int jumpOffset;
            int jumpMask;
            int xorBase;
            int xorKey;
            switch (state) {
                // Block-loop test that compares pos with limit, the end of the whole blocks. The
                // true branch sets state directly and skips the shared XOR, and the false branch
                // goes through it.
                case -2143294076:
                    {
                        int inv = ~ByteTransformBase.class.getName().length();
                        if (pos < limit) {
                            int low = ByteTransformBase.class.getName().length() & 0x10001102 | 0x11001200;
                            int high = -((inv | 0xa365f19a) - ((0xa365f098 | inv) ^ 0x20004192));
                            // Equals low minus high, by the identity b - a = (~a & b) * 2 - (a ^
                            // b).
                            xorBase = (~high & low) * 2 - (high ^ low);
                            xorKey = -1524017045;
                            state = xorKey ^ xorBase;
                            continue;
                        }
                        nextBase = ((inv | 0xd3761f18) & 0x91010410)
                                + (ByteTransformBase.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                // One mixing round on the two 16-bit halves. right is updated from left, sum and
                // entries of shorts through the helper mixers, and then left is updated from the
                // new right, sum and further entries. Swapping the two updates would change every
                // output. sum then moves by a derived delta and round is incremented.
                case -2038999444:
                    {
                        int inv = ~ByteTransformBase.class.getName().length();
                        int shiftMix = (0x9a04001 & (ByteTransformBase.class.getName().length() & ~inv & 0x2f85c3d8) + 797295576 + inv
                                - ((ByteTransformBase.class.getName().length() | inv) & 0x2f85c3d8))
                                + (ByteTransformBase.class.getName().length() & 0x80200029 | 0x800000ac);
                        // The short casts here and below keep each half and each intermediate to
                        // 16 bits, so high bits produced by shifts and additions are dropped in
                        // every round.
                        int mixLeft = (short) ((left << ShiftSelector.select(shiftMix | 0x89a040a9, -1985986391, shiftMix)) + shorts[((~ByteTransformBase.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (ByteTransformBase.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int inv2 = ~ByteTransformBase.class.getName().length();
                        int shifted = left >>> ((~((ByteTransformBase.class.getName().length() | 0x255d135a | inv2)
                                - (ByteTransformBase.class.getName().length() & 0xdaa2eca5 | inv2)) & 0x3910d911)
                                + (ByteTransformBase.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = shorts[((~ByteTransformBase.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (ByteTransformBase.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        // Here n is -shifted. The next two lines reduce (n | k) - 2n + (n ^ k ^ (n
                        // | k)) to k - n, so addValue equals keyWord plus shifted.
                        int negShift = -shifted;
                        int orValue = negShift | keyWord;
                        int addValue = orValue - negShift * 2 + (negShift ^ keyWord ^ orValue);
                        int negMix = -PairCombiner.combine(addValue | ~mixLeft, addValue - mixLeft);
                        // right is updated before left in this case. The long left expression
                        // below reads this new right, not the value loaded for the block.
                        right = (short) QuadMixer.mix(right, 3, -(PairMasker.mask(right, negMix) | negMix & 2), 1);
                        int shiftBase = (~ByteTransformBase.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftMask = ByteTransformBase.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftMask & shiftBase) + (shiftBase | shiftMask))) + shorts[((~ByteTransformBase.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (ByteTransformBase.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (ByteTransformBase.class.getName().length() & ~right & sum)
                                + ((ByteTransformBase.class.getName().length() | right) & sum) ^ (right >>> (((~ByteTransformBase.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (ByteTransformBase.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + shorts[((~ByteTransformBase.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (ByteTransformBase.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int deltaMask = (~ByteTransformBase.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int deltaBase = ByteTransformBase.class.getName().length() & 0x1812164e | 0x10024046;
                        int negDelta = -deltaMask;
                        // delta equals deltaBase plus deltaMask, because (~n & b) * 2 - (n ^ b) is
                        // b - n and n is -deltaMask.
                        int delta = (~negDelta & deltaBase) * 2 - (negDelta ^ deltaBase);
                        // sum is narrowed to 16 bits after each step, like the two halves.
                        sum = (short) SumBlender.blend(0x64cd3706 & delta, -1691170567 - delta, sum);
                        // round counts completed mixes. The 2093236949 case compares it with a
                        // derived bound to choose between another round and the next phase.
                        round++;
                        nextBase = ((~ByteTransformBase.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (ByteTransformBase.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                // Loads one block starting at pos. Bytes at pos plus derived offsets are packed
                // into left and right as two 16-bit values. sum and round are then reset to fixed
                // starting values, so every block starts the rounds from the same state regardless
                // of the previous block.
                case -1809249287:
                    {
                        // The index is pos plus a constant that depends only on the class name
                        // length.
                        byte first = data[(((~ByteTransformBase.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (ByteTransformBase.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int byteMask = ((~ByteTransformBase.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (ByteTransformBase.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int mixPart = ClassMixer.mix(ByteTransformBase.class, first) + (ByteTransformBase.class.getName().length() & byteMask);
                        int lowPart = (ByteTransformBase.class.getName().length() | byteMask) - (first | byteMask) + mixPart;
                        int offset = ((~ByteTransformBase.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (ByteTransformBase.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // The index equals offset + pos, by (a & b) * 2 + (a ^ b) = a + b.
                        byte second = data[(offset & pos) * 2 + (offset ^ pos)];
                        Class<ByteTransformBase> type = ByteTransformBase.class;
                        int inv = ~ByteTransformBase.class.getName().length();
                        int mixed = ClassMixer.mix(type, 0x21e66ae5 | inv) + (ByteTransformBase.class.getName().length() & 0x82840061);
                        // left is the masked and shifted second byte ORed with lowPart, which
                        // already mixes in the first byte through ClassMixer.
                        left = (short) ((second & (0x8b85418e ^ (ByteTransformBase.class.getName().length() | 0x82840061)
                                - (inv | 0xa3e66ae5) + mixed + (ByteTransformBase.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~ByteTransformBase.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (ByteTransformBase.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
                        int inv2 = ~ByteTransformBase.class.getName().length();
                        int offset2 = 0x8ea7bb41 ^ ((~inv2 & 0xde072d27) + inv2 | 0x797d4fbc) - 2038255548
                                + (ByteTransformBase.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negPos = -pos;
                        int orPos = negPos | offset2;
                        // With a = offset2, b = -pos and o = a | b, o - 2b + (a ^ b ^ o) is (a |
                        // b) + (a & b) - 2b = a - b. The byte is therefore read at offset2 + pos.
                        byte third = data[orPos - negPos * 2 + (offset2 ^ negPos ^ orPos)];
                        int inv3 = ~ByteTransformBase.class.getName().length();
                        int maskBase = (0xf41909d4 | inv3) - 1591672428 - (inv3 | 0xf53909d4);
                        int maskBits = ByteTransformBase.class.getName().length() & 0x1601008 | 0x10401868;
                        int lowRight = third & (0xb1611903 ^ (maskBits | maskBase) - (ByteTransformBase.class.getName().length() & ~maskBase & maskBits)
                                + (maskBits & (maskBase | ByteTransformBase.class.getName().length())));
                        int offBase = (~ByteTransformBase.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int offBits = ByteTransformBase.class.getName().length() & 0x20042840 | 0x2940;
                        int highRight = data[(0x20846942 ^ (offBits & offBase) + (offBase | offBits)) + pos] & (((~ByteTransformBase.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (ByteTransformBase.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = ByteTransformBase.class.getName().length();
                        // right is built like left: a masked low byte ORed with a masked, shifted
                        // high byte, then narrowed to short.
                        right = (short) (lowRight | highRight << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (ByteTransformBase.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int inv4 = ~ByteTransformBase.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | inv4) + 311432716 - (inv4 | 0xbff617ec)
                                + (ByteTransformBase.class.getName().length() & 0x10500249 | 0xc0400841);
                        int inv5 = ~ByteTransformBase.class.getName().length();
                        int roundBase = 0x540a0512 & (ByteTransformBase.class.getName().length() & ~inv5 & 0x56e9daf) + 91135407 + inv5
                                - ((inv5 | ByteTransformBase.class.getName().length()) & 0x56e9daf);
                        int roundBits = ByteTransformBase.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundBase;
                        // round is reset for every block, so each block gets the same number of
                        // rounds. (~n & b) - (n & ~b) reduces to b - n.
                        round = 0xd73a05b2 ^ (~negRound & roundBits) - (negRound & ~roundBits);
                        jumpBase = (~ByteTransformBase.class.getName().length() | 0xdfefffff) - -806798471
                                + (ByteTransformBase.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpOffset = 1174056570 - jumpBase;
                        jumpMask = -1174056571;
                        // With jumpOffset = C - jumpBase and jumpMask = ~C, (jumpBase & ~C) * 2 +
                        // C - jumpBase equals jumpBase ^ C. This is the same XOR selection used at
                        // the bottom of the loop, written another way.
                        state = (jumpBase & jumpMask) * 2 + jumpOffset;
                        continue;
                    }
                // Sets up key expansion. It allocates shorts with a derived length and resets pos,
                // which the expansion case then uses as its write index and entry count.
                case -1740520186:
                    {
                        shorts = new short[((~ByteTransformBase.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (ByteTransformBase.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~ByteTransformBase.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (ByteTransformBase.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int baseMask = (~ByteTransformBase.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lowBits = ByteTransformBase.class.getName().length() & 0x10006009;
                        xorBase = (ByteTransformBase.class.getName().length() & ~lowBits & 0x406008) + 4218888 + lowBits
                                - ((lowBits | ByteTransformBase.class.getName().length()) & 0x406008) + baseMask;
                        xorKey = 434661073;
                        state = xorKey ^ xorBase;
                        continue;
                    }
                // Key-expansion step. It reads two key bytes at positions derived from pos, masks
                // one and shifts the other, stores their combination in shorts[pos], and advances
                // pos. A key too short for the derived positions throws here.
                case -1489518479:
                    {
                        int nameLen = ByteTransformBase.class.getName().length();
                        int step = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (ByteTransformBase.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The index term (~pos & step) * (~step & pos) + (step & pos) * (step |
                        // pos) equals step * pos, so this byte is read at a stride of step through
                        // the key.
                        int low = key[(~pos & step) * (~step & pos) + (step & pos) * (step | pos)] & (((~ByteTransformBase.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (ByteTransformBase.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inv = ~ByteTransformBase.class.getName().length();
                        int bits = ByteTransformBase.class.getName().length() & 0x2203110 | 0x200d300;
                        int negMask = -(0x4622098 & (~inv & 0x965780aa) + inv);
                        // The second index is a derived multiple of pos plus an offset that
                        // depends on ClassMixer.mix, so its position follows that helper's result
                        // for this class.
                        byte high = key[(0x662f39a ^ (~negMask & bits) * 2 - (negMask ^ bits)) * pos + ((ClassMixer.mix(ByteTransformBase.class, -1)
                                | 0xfff7dfff) - -67641369 + (ByteTransformBase.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int inv2 = ~ByteTransformBase.class.getName().length();
                        int shiftedHigh = (high & ((0x279022c0 & inv2 + 1314070430 - (inv2 & 0x4e531f9e))
                                + (ByteTransformBase.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassMixer.mix(ByteTransformBase.class, -1) | 0xfdfffffe) - -1107366402
                                + (ByteTransformBase.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (a ^ b) + (a & b) equals a | b, so each entry is the shifted high byte
                        // ORed with the masked low byte.
                        shorts[pos] = (short) ((shiftedHigh ^ low) + (low & shiftedHigh));
                        // pos doubles as the count of entries written so far, which the 766056152
                        // bound check reads.
                        pos++;
                        nextBase = ((ClassMixer.mix(ByteTransformBase.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (ByteTransformBase.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                // Tail step. It XORs the byte at data.length - pos with a key byte chosen by pos
                // modulo a derived period, writes it back, and steps pos down by one.
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negPos = -pos;
                        int negLength = -dataLength;
                        int orValue = negLength | negPos;
                        // pos must lie in 1..data.length here. pos of zero would index data.length
                        // and throw, and pos above the length would give a negative index.
                        byte value = data[data.length - pos];
                        int nameLen = ByteTransformBase.class.getName().length();
                        // With a = -length, b = -pos and o = a | b, the index o - 2a + (a ^ b ^ o)
                        // reduces to b - a = length - pos. That is the element read just above, so
                        // the byte is changed in place.
                        data[orValue - negLength * 2 + (negLength ^ negPos ^ orValue)] = (byte) (value ^ key[pos % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (ByteTransformBase.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        pos--;
                        int hashMask = (ClassHasher.hash(ByteTransformBase.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int lenBits = ByteTransformBase.class.getName().length() & 0x400c4082;
                        // nextBase comes from StateSelector using a ClassHasher-derived mask, so
                        // the following state depends on those helpers' results.
                        nextBase = StateSelector.select(lenBits, 0xeffdfb7c | -lenBits - 1, 268567684, hashMask);
                        nextKey = 836032333;
                        break;
                    }
                // Bound check for key expansion. It compares pos, the number of shorts entries
                // written, with a derived count and picks one of two next states. The in-bound
                // branch takes its base from StateCombiner.
                case 766056152:
                    {
                        int mask = (~ByteTransformBase.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = ByteTransformBase.class.getName().length();
                        int bits = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        if (pos < (0x6dcd8f6b ^ (~bits & 0x24440d24) + bits + mask)) {
                            int high = (~ByteTransformBase.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int low = ByteTransformBase.class.getName().length() & 0x10025821 | 0xa1888;
                            nextBase = StateCombiner.combine(high | low, 2, ~high ^ low);
                            nextKey = -717449014;
                            break;
                        }
                        nextBase = ((~ByteTransformBase.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (ByteTransformBase.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                // pos becomes data.length modulo a derived value. For example, a length that is an
                // exact multiple of that value gives zero. The division throws ArithmeticException
                // only if the derived divisor is zero.
                case 974072829:
                    {
                        int dataLength = data.length;
                        int mask = (~ByteTransformBase.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int bits = ByteTransformBase.class.getName().length() & 0xf006550 | 0x65003700;
                        int negMask = -mask;
                        // (~n & b) - (n & ~b) reduces to b - n, so the divisor is a constant XOR
                        // applied to bits plus mask.
                        pos = dataLength % (0x6f267ff2 ^ (~negMask & bits) - (negMask & ~bits));
                        nextBase = ((~ByteTransformBase.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (ByteTransformBase.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                // Starts the block phase. pos is reset, and limit becomes the largest multiple of
                // a derived block size that does not exceed data.length. For instance, if that
                // size were 8, a 20-byte array would give limit 16, and the block steps would
                // leave the last 4 bytes alone.
                case 998066383:
                    pos = ((ClassHasher.hash(ByteTransformBase.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((ByteTransformBase.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~ByteTransformBase.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (ByteTransformBase.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextBase = ((~ByteTransformBase.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (ByteTransformBase.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                // The only exit. Nothing is returned because all results are already written into
                // data.
                case 1314339506:
                    return;
                // Tail-loop test on pos > 0. The non-positive branch sets state directly, and the
                // positive branch uses the shared XOR.
                case 1734050766:
                    {
                        int inv = ~ByteTransformBase.class.getName().length();
                        // Checking pos > 0 before the tail step keeps data.length - pos inside the
                        // array for any pos up to the length.
                        if (pos > 0) {
                            int nameLen = ByteTransformBase.class.getName().length();
                            nextBase = ((inv | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int bits = ByteTransformBase.class.getName().length() & 0x1120000 | 0x21004004;
                        int negMask = -((inv | 0x5a0ddfdd) & 0x18120300);
                        xorBase = (~negMask & bits) - (negMask & ~bits);
                        xorKey = 2001041846;
                        state = xorKey ^ xorBase;
                        continue;
                    }
                // Writes the mixed block back. Masked and shifted parts of left and of right go
                // into four positions near pos, and pos then moves forward by four. The pos <
                // limit test relies on that step size.
                case 1771480224:
                    {
                        data[(((~ByteTransformBase.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (ByteTransformBase.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~ByteTransformBase.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((ByteTransformBase.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~ByteTransformBase.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (ByteTransformBase.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int shiftMask = (~ByteTransformBase.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = ByteTransformBase.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (shiftMask + (0x1428004 | nameLen + 558960896 - (nameLen | 0x21511100)) ^ 0x21f7b11c)
                                & (((~ByteTransformBase.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (ByteTransformBase.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int indexBase = ((~ByteTransformBase.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (ByteTransformBase.class.getName().length() & 0x30024 | 0x801010e0);
                        // IndexAdjuster computes the third write index from pos and two derived
                        // values, so that position follows the helper's result.
                        int thirdIndex = IndexAdjuster.adjust(~indexBase | 0x883315f6, -2009917962 - indexBase, pos);
                        int maskBase = (~ByteTransformBase.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int otherLen = ByteTransformBase.class.getName().length();
                        int maskInv = ~((0x38b80309 & otherLen) + 276825601 - (otherLen & 0x10800201));
                        int negMask = -maskBase;
                        // The MaskBuilder output, XORed with a constant, selects which bits of
                        // right are stored in this byte.
                        data[thirdIndex] = (byte) ((MaskBuilder.build(~negMask, maskInv, maskInv + negMask + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~ByteTransformBase.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (ByteTransformBase.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        Class<ByteTransformBase> type = ByteTransformBase.class;
                        int inv = ~ByteTransformBase.class.getName().length();
                        int mixed = ClassHasher.hash(type, 0x4763fdfc | inv) + (ByteTransformBase.class.getName().length() & 0x2831c0e0);
                        // The shift amount mixes ClassHasher.hash for this class into a constant,
                        // so it follows that helper's result.
                        int highRight = right >> (0x7cbdc0fa ^ (ByteTransformBase.class.getName().length() | 0x2831c0e0) - (inv | 0x6f73fdfc)
                                + mixed + (ByteTransformBase.class.getName().length() & 0x68940010 | 0x548c0012));
                        int byteBase = (~ByteTransformBase.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int byteBits = ByteTransformBase.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negByte = -byteBase;
                        data[fourthIndex] = (byte) (highRight & (0xffcac419 ^ (~negByte & byteBits) - (negByte & ~byteBits)));
                        // pos advances by exactly four per block, one for each of the four writes
                        // above.
                        pos += 4;
                        nextBase = ((~ByteTransformBase.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (ByteTransformBase.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                // Round-loop test. It compares round with a derived bound, setting state directly
                // through the jumpBase XOR form on one branch and going through the shared XOR on
                // the other.
                case 2093236949:
                    {
                        if (round < (((~ByteTransformBase.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (ByteTransformBase.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~ByteTransformBase.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (ByteTransformBase.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpOffset = -1287294623 - jumpBase;
                            jumpMask = 1287294622;
                            // Uses the same jumpBase ^ C identity as the block-load case, here
                            // with C = -1287294623 and jumpMask = ~C.
                            state = (jumpBase & jumpMask) * 2 + jumpOffset;
                            continue;
                        }
                        int inv = ~ByteTransformBase.class.getName().length();
                        nextBase = (0x4411012e & -1207265904 + inv + (-inv - 1 | 0x47f56a70))
                                + (ByteTransformBase.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                // Handles any state that no case matches. It derives a next state through
                // QuadMixer and PairMasker instead of failing, so an unmatched state still
                // continues the loop.
                default:
                    {
                        int inv = ~ByteTransformBase.class.getName().length();
                        int base = (0xed53ecfc | inv) + 45165696 - (inv | 0xeff3ecfc);
                        nextBase = QuadMixer.mix(base, 3, -PairMasker.mask(base, ByteTransformBase.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // Shared transition for every case that breaks: the next state is the XOR of the two
            // values that case computed.
            state = nextBase ^ nextKey;
        }
    }

    /**
     * Always false, and final, so no subclass can report this reactor as active.
     */
    @Override
    public final boolean isActive() {
        return false;
    }

    /**
     * Likewise always false and not overridable.
     */
    @Override
    public final boolean isFinished() {
        return false;
    }
}
