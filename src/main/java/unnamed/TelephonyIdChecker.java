package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class TelephonyIdChecker extends SignatureGuard {

    public TelephonyIdChecker(Tracker tracker, BitFlagStore store, ThreatReactor settings) {
        super(tracker, store, settings);
    }

    /**
     * Decodes {@code data} in place with {@code keyBytes}.
     * The body is a flattened state machine; {@code state} selects the next step.
     */
    public static void decode(byte[] data, byte[] keyBytes) {
        int inverted = ~TelephonyIdChecker.class.getName().length();
        int index = (~((TelephonyIdChecker.class.getName().length() | 0x42fdd19 | inverted) - (inverted | TelephonyIdChecker.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (TelephonyIdChecker.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int mixed = blend.ClassBlend.apply(TelephonyIdChecker.class, -1);
        int blockEnd = (mixed | 0x954fecc5) - ((0x14decc5 | mixed) ^ 0x9402a001)
                + ((TelephonyIdChecker.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~TelephonyIdChecker.class.getName().length() | 0xdda24923) & 0x10824042)
                + (TelephonyIdChecker.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~TelephonyIdChecker.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (TelephonyIdChecker.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumPart = (~TelephonyIdChecker.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int sumLength = TelephonyIdChecker.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & sumLength ^ 0x80400590) + (sumLength & 0x410) + sumPart;
        int round = (~TelephonyIdChecker.class.getName().length() | 0xffefbfff) + 689325073
                + (TelephonyIdChecker.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int statePart = (~TelephonyIdChecker.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = TelephonyIdChecker.class.getName().length();
        int state = statePart + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        short[] key = null;
        while (true) {
            int next;
            int nextMask;
            int jumpBase;
            int jumpDiff;
            int jumpMask;
            int target;
            int targetMask;
            switch (state) {
                case -2143294076:
                    {
                        int notLength = ~TelephonyIdChecker.class.getName().length();
                        if (index < blockEnd) {
                            int orBits = TelephonyIdChecker.class.getName().length() & 0x10001102 | 0x11001200;
                            int negated = -((notLength | 0xa365f19a) - ((0xa365f098 | notLength) ^ 0x20004192));
                            target = (~negated & orBits) * 2 - (negated ^ orBits);
                            targetMask = -1524017045;
                            state = targetMask ^ target;
                            continue;
                        }
                        next = ((notLength | 0xd3761f18) & 0x91010410)
                                + (TelephonyIdChecker.class.getName().length() & 0x40010002 | 0x42900022);
                        nextMask = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int notLength = ~TelephonyIdChecker.class.getName().length();
                        int shiftBase = (0x9a04001 & (TelephonyIdChecker.class.getName().length() & ~notLength & 0x2f85c3d8) + 797295576 + notLength
                                - ((TelephonyIdChecker.class.getName().length() | notLength) & 0x2f85c3d8))
                                + (TelephonyIdChecker.class.getName().length() & 0x80200029 | 0x800000ac);
                        int mixedLeft = (short) ((left << shift.ShiftAmount.apply(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + key[((~TelephonyIdChecker.class.getName().length() | 0xbf452a29) & 0x4045f890)
                                + (TelephonyIdChecker.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int notForShift = ~TelephonyIdChecker.class.getName().length();
                        int shiftedLeft = left >>> ((~((TelephonyIdChecker.class.getName().length() | 0x255d135a | notForShift)
                                - (TelephonyIdChecker.class.getName().length() & 0xdaa2eca5 | notForShift)) & 0x3910d911)
                                + (TelephonyIdChecker.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = key[((~TelephonyIdChecker.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (TelephonyIdChecker.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shiftedLeft;
                        int orTerm = negShifted | keyWord;
                        int added = orTerm - negShifted * 2 + (negShifted ^ keyWord ^ orTerm);
                        int delta = -negate.NegatedDiff.apply(added | ~mixedLeft, added - mixedLeft);
                        right = (short) combine.Combiner.apply(right, 3, -(mask.Mask.apply(right, delta) | delta & 2), 1);
                        int lowBits = (~TelephonyIdChecker.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int highBits = TelephonyIdChecker.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (highBits & lowBits) + (lowBits | highBits))) + key[((~TelephonyIdChecker.class.getName().length() | 0xc40a2f76) & 0x9220045)
                                + (TelephonyIdChecker.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (TelephonyIdChecker.class.getName().length() & ~right & sum)
                                + ((TelephonyIdChecker.class.getName().length() | right) & sum) ^ (right >>> (((~TelephonyIdChecker.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (TelephonyIdChecker.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + key[((~TelephonyIdChecker.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (TelephonyIdChecker.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int maskedConst = (~TelephonyIdChecker.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int orConst = TelephonyIdChecker.class.getName().length() & 0x1812164e | 0x10024046;
                        int negConst = -maskedConst;
                        int stepInput = (~negConst & orConst) * 2 - (negConst ^ orConst);
                        sum = (short) select.Selector.apply(0x64cd3706 & stepInput, -1691170567 - stepInput, sum);
                        round++;
                        next = ((~TelephonyIdChecker.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (TelephonyIdChecker.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextMask = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        byte firstByte = data[(((~TelephonyIdChecker.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (TelephonyIdChecker.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int byteMask = ((~TelephonyIdChecker.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (TelephonyIdChecker.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int folded = fold.ClassFold.apply(TelephonyIdChecker.class, firstByte) + (TelephonyIdChecker.class.getName().length() & byteMask);
                        int lowPart = (TelephonyIdChecker.class.getName().length() | byteMask) - (firstByte | byteMask) + folded;
                        int step = ((~TelephonyIdChecker.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (TelephonyIdChecker.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte secondByte = data[(step & index) * 2 + (step ^ index)];
                        Class<TelephonyIdChecker> type = TelephonyIdChecker.class;
                        int notLength = ~TelephonyIdChecker.class.getName().length();
                        int foldedMask = fold.ClassFold.apply(type, 0x21e66ae5 | notLength) + (TelephonyIdChecker.class.getName().length() & 0x82840061);
                        left = (short) ((secondByte & (0x8b85418e ^ (TelephonyIdChecker.class.getName().length() | 0x82840061)
                                - (notLength | 0xa3e66ae5) + foldedMask + (TelephonyIdChecker.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~TelephonyIdChecker.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (TelephonyIdChecker.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
                        int notForOffset = ~TelephonyIdChecker.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~notForOffset & 0xde072d27) + notForOffset | 0x797d4fbc) - 2038255548
                                + (TelephonyIdChecker.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int orIndex = negIndex | thirdOffset;
                        byte thirdByte = data[orIndex - negIndex * 2 + (thirdOffset ^ negIndex ^ orIndex)];
                        int notForMask = ~TelephonyIdChecker.class.getName().length();
                        int maskBase = (0xf41909d4 | notForMask) - 1591672428 - (notForMask | 0xf53909d4);
                        int maskOr = TelephonyIdChecker.class.getName().length() & 0x1601008 | 0x10401868;
                        int rightLow = thirdByte & (0xb1611903 ^ (maskOr | maskBase) - (TelephonyIdChecker.class.getName().length() & ~maskBase & maskOr)
                                + (maskOr & (maskBase | TelephonyIdChecker.class.getName().length())));
                        int offsetAnd = (~TelephonyIdChecker.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int offsetOr = TelephonyIdChecker.class.getName().length() & 0x20042840 | 0x2940;
                        int rightHigh = data[(0x20846942 ^ (offsetOr & offsetAnd) + (offsetAnd | offsetOr)) + index] & (((~TelephonyIdChecker.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (TelephonyIdChecker.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int shiftLength = TelephonyIdChecker.class.getName().length();
                        right = (short) (rightLow | rightHigh << (((0x6a0f8294 | ~shiftLength - shiftLength + shiftLength) & 0x1ab35a6e)
                                + (TelephonyIdChecker.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int notForSum = ~TelephonyIdChecker.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | notForSum) + 311432716 - (notForSum | 0xbff617ec)
                                + (TelephonyIdChecker.class.getName().length() & 0x10500249 | 0xc0400841);
                        int notForRound = ~TelephonyIdChecker.class.getName().length();
                        int roundBase = 0x540a0512 & (TelephonyIdChecker.class.getName().length() & ~notForRound & 0x56e9daf) + 91135407 + notForRound
                                - ((notForRound | TelephonyIdChecker.class.getName().length()) & 0x56e9daf);
                        int roundOr = TelephonyIdChecker.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundBase = -roundBase;
                        round = 0xd73a05b2 ^ (~negRoundBase & roundOr) - (negRoundBase & ~roundOr);
                        jumpBase = (~TelephonyIdChecker.class.getName().length() | 0xdfefffff) - -806798471
                                + (TelephonyIdChecker.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpDiff = 1174056570 - jumpBase;
                        jumpMask = -1174056571;
                        state = (jumpBase & jumpMask) * 2 + jumpDiff;
                        continue;
                    }
                case -1740520186:
                    {
                        key = new short[((~TelephonyIdChecker.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (TelephonyIdChecker.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~TelephonyIdChecker.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (TelephonyIdChecker.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int andBits = (~TelephonyIdChecker.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lowBits = TelephonyIdChecker.class.getName().length() & 0x10006009;
                        target = (TelephonyIdChecker.class.getName().length() & ~lowBits & 0x406008) + 4218888 + lowBits
                                - ((lowBits | TelephonyIdChecker.class.getName().length()) & 0x406008) + andBits;
                        targetMask = 434661073;
                        state = targetMask ^ target;
                        continue;
                    }
                case -1489518479:
                    {
                        int classLength = TelephonyIdChecker.class.getName().length();
                        int pairOffset = (0x85a08468 & 516782023 - classLength + (-(-1 - classLength) - 1 | 0xe1328838))
                                + (TelephonyIdChecker.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int lowKey = keyBytes[(~index & pairOffset) * (~pairOffset & index) + (pairOffset & index) * (pairOffset | index)] & (((~TelephonyIdChecker.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (TelephonyIdChecker.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLength = ~TelephonyIdChecker.class.getName().length();
                        int strideOr = TelephonyIdChecker.class.getName().length() & 0x2203110 | 0x200d300;
                        int negStride = -(0x4622098 & (~notLength & 0x965780aa) + notLength);
                        byte highKeyByte = keyBytes[(0x662f39a ^ (~negStride & strideOr) * 2 - (negStride ^ strideOr)) * index + ((fold.ClassFold.apply(TelephonyIdChecker.class, -1)
                                | 0xfff7dfff) - -67641369 + (TelephonyIdChecker.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int notForMask = ~TelephonyIdChecker.class.getName().length();
                        int highKey = (highKeyByte & ((0x279022c0 & notForMask + 1314070430 - (notForMask & 0x4e531f9e))
                                + (TelephonyIdChecker.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((fold.ClassFold.apply(TelephonyIdChecker.class, -1) | 0xfdfffffe) - -1107366402
                                + (TelephonyIdChecker.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        key[index] = (short) ((highKey ^ lowKey) + (lowKey & highKey));
                        index++;
                        next = ((fold.ClassFold.apply(TelephonyIdChecker.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (TelephonyIdChecker.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextMask = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int orTerm = negLength | negIndex;
                        byte tailByte = data[data.length - index];
                        int classLength = TelephonyIdChecker.class.getName().length();
                        data[orTerm - negLength * 2 + (negLength ^ negIndex ^ orTerm)] = (byte) (tailByte ^ keyBytes[index % (((0xcb9e47bd
                                | classLength - 1 - classLength * 2) & 0x58d38068)
                                + (TelephonyIdChecker.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int blendBits = (blend.ClassBlend.apply(TelephonyIdChecker.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int lengthBits = TelephonyIdChecker.class.getName().length() & 0x400c4082;
                        next = merge.Merger.apply(lengthBits, 0xeffdfb7c | -lengthBits - 1, 268567684, blendBits);
                        nextMask = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int andBits = (~TelephonyIdChecker.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int classLength = TelephonyIdChecker.class.getName().length();
                        int lengthTerm = classLength + 84675108 - (classLength | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~lengthTerm & 0x24440d24) + lengthTerm + andBits)) {
                            int andConst = (~TelephonyIdChecker.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int orConst = TelephonyIdChecker.class.getName().length() & 0x10025821 | 0xa1888;
                            next = shift.ShiftOr.apply(andConst | orConst, 2, ~andConst ^ orConst);
                            nextMask = -717449014;
                            break;
                        }
                        next = ((~TelephonyIdChecker.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (TelephonyIdChecker.class.getName().length() & 0x40094861 | 0x50084862);
                        nextMask = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int andBits = (~TelephonyIdChecker.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int orBits = TelephonyIdChecker.class.getName().length() & 0xf006550 | 0x65003700;
                        int negBits = -andBits;
                        index = dataLength % (0x6f267ff2 ^ (~negBits & orBits) - (negBits & ~orBits));
                        next = ((~TelephonyIdChecker.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (TelephonyIdChecker.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextMask = -195569723;
                        break;
                    }
                case 998066383:
                    index = ((blend.ClassBlend.apply(TelephonyIdChecker.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((TelephonyIdChecker.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    blockEnd = data.length - data.length % (((~TelephonyIdChecker.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (TelephonyIdChecker.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~TelephonyIdChecker.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (TelephonyIdChecker.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextMask = 1002689495;
                    break;
                case 1314339506:
                    return;
                case 1734050766:
                    {
                        int notLength = ~TelephonyIdChecker.class.getName().length();
                        if (index > 0) {
                            int classLength = TelephonyIdChecker.class.getName().length();
                            next = ((notLength | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | classLength + 402735200 - (classLength | 0x18014060));
                            nextMask = -115901203;
                            break;
                        }
                        int orBits = TelephonyIdChecker.class.getName().length() & 0x1120000 | 0x21004004;
                        int negBits = -((notLength | 0x5a0ddfdd) & 0x18120300);
                        target = (~negBits & orBits) - (negBits & ~orBits);
                        targetMask = 2001041846;
                        state = targetMask ^ target;
                        continue;
                    }
                case 1771480224:
                    {
                        data[(((~TelephonyIdChecker.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (TelephonyIdChecker.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~TelephonyIdChecker.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((TelephonyIdChecker.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~TelephonyIdChecker.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (TelephonyIdChecker.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftAnd = (~TelephonyIdChecker.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int classLength = TelephonyIdChecker.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (shiftAnd + (0x1428004 | classLength + 558960896 - (classLength | 0x21511100)) ^ 0x21f7b11c)
                                & (((~TelephonyIdChecker.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (TelephonyIdChecker.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int offsetBase = ((~TelephonyIdChecker.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (TelephonyIdChecker.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIndex = offsets.Offset.apply(~offsetBase | 0x883315f6, -2009917962 - offsetBase, index);
                        int andBits = (~TelephonyIdChecker.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int twistLength = TelephonyIdChecker.class.getName().length();
                        int twistInput = ~((0x38b80309 & twistLength) + 276825601 - (twistLength & 0x10800201));
                        int negBits = -andBits;
                        data[thirdIndex] = (byte) ((twist.Twist.apply(~negBits, twistInput, twistInput + negBits + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~TelephonyIdChecker.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (TelephonyIdChecker.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<TelephonyIdChecker> type = TelephonyIdChecker.class;
                        int notLength = ~TelephonyIdChecker.class.getName().length();
                        int blended = blend.ClassBlend.apply(type, 0x4763fdfc | notLength) + (TelephonyIdChecker.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (TelephonyIdChecker.class.getName().length() | 0x2831c0e0) - (notLength | 0x6f73fdfc)
                                + blended + (TelephonyIdChecker.class.getName().length() & 0x68940010 | 0x548c0012));
                        int maskAnd = (~TelephonyIdChecker.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int maskOr = TelephonyIdChecker.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negMask = -maskAnd;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negMask & maskOr) - (negMask & ~maskOr)));
                        index += 4;
                        next = ((~TelephonyIdChecker.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (TelephonyIdChecker.class.getName().length() & 0x2002010 | 0x21402);
                        nextMask = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        if (round < (((~TelephonyIdChecker.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (TelephonyIdChecker.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~TelephonyIdChecker.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (TelephonyIdChecker.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpDiff = -1287294623 - jumpBase;
                            jumpMask = 1287294622;
                            state = (jumpBase & jumpMask) * 2 + jumpDiff;
                            continue;
                        }
                        int notLength = ~TelephonyIdChecker.class.getName().length();
                        next = (0x4411012e & -1207265904 + notLength + (-notLength - 1 | 0x47f56a70))
                                + (TelephonyIdChecker.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextMask = 612868558;
                        break;
                    }
                default:
                    {
                        int notLength = ~TelephonyIdChecker.class.getName().length();
                        int combined = (0xed53ecfc | notLength) + 45165696 - (notLength | 0xeff3ecfc);
                        next = combine.Combiner.apply(combined, 3, -mask.Mask.apply(combined, TelephonyIdChecker.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        nextMask = -361272203;
                        break;
                    }
            }
            state = next ^ nextMask;
        }
    }

    @Override
    public final void onAttach(Context context) {
        SyncResult sync = EventBatcher.timed(new DeviceProbe(this, context));
        byte[] ignoredKey = {};
        SignatureGuard.decodeShared(ignoredKey, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(ignoredKey, charset).intern();
        ThreatReactor settings = this.settings;
        reaction.Callback callback = settings.callback;
        settings.handleStatus(callback.getMaxConnections());
        boolean detected = sync.isDetected();
        store.setFlag(Constants.Keys.DETECTED, detected);
        byte[] stateKey = {};
        SignatureGuard.decodeShared(stateKey, new byte[]{});
        updateState(new String(stateKey, charset).intern(), sync);
        if (sync.shouldReport()) {
            byte[] flushKey = {};
            SignatureGuard.decodeShared(flushKey, new byte[]{});
            flush(new String(flushKey, charset).intern(), callback.getMaxConnections());
        }
        if (sync.isDetected()) {
            Integer max = callback.getMaxConnections();
            byte[] reactionKey = {};
            SignatureGuard.decodeShared(reactionKey, new byte[]{});
            settings.handleReaction(new String(reactionKey, charset).intern(), max);
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public final boolean checkTelephonyIds(Context context) {
        TelephonyManager telephonyManager = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            byte[] permission = {};
            decode(permission, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            if (context.checkSelfPermission(new String(permission, charset).intern()) == PackageManager.PERMISSION_GRANTED) {
                byte[] service = {};
                decode(service, new byte[]{});
                telephonyManager = (TelephonyManager) context.getSystemService(new String(service, charset).intern());
            }
        }
        if (telephonyManager == null) {
            return false;
        }
        Charset charset = StandardCharsets.UTF_8;
        boolean check = false;
        // Phone number
        String line1Number = telephonyManager.getLine1Number();
        byte[] numberMarker = {};
        decode(numberMarker, new byte[]{});
        String numberPattern = new String(numberMarker, charset).intern();
        if (line1Number != null && line1Number.contains(numberPattern)) {
            byte[] numberLabel = {};
            decode(numberLabel, new byte[]{});
            addEvent(new String(numberLabel, charset).intern(), telephonyManager.getLine1Number());
            check = true;
        }

        // IMSI
        if (!check) {
            String subscriberId = telephonyManager.getSubscriberId();
            byte[] idMarker = {};
            decode(idMarker, new byte[]{});
            String idPattern = new String(idMarker, charset).intern();
            if (subscriberId != null && subscriberId.contains(idPattern)) {
                byte[] idLabel = {};
                decode(idLabel, new byte[]{});
                addEvent(new String(idLabel, charset).intern(), telephonyManager.getSubscriberId());
                check = true;
            }
        }

        // ICCID
        if (!check) {
            String simSerialNumber = telephonyManager.getSimSerialNumber();
            byte[] serialMarker = {};
            decode(serialMarker, new byte[]{});
            String serialPattern = new String(serialMarker, charset).intern();
            if (simSerialNumber != null && simSerialNumber.contains(serialPattern)) {
                byte[] serialLabel = {};
                decode(serialLabel, new byte[]{});
                addEvent(new String(serialLabel, charset).intern(), telephonyManager.getSimSerialNumber());
                check = true;
            }
        }

        // Voice mail number
        if (!check) {
            String voiceMailNumber = telephonyManager.getVoiceMailNumber();
            byte[] voiceMarker = {};
            decode(voiceMarker, new byte[]{});
            String voicePattern = new String(voiceMarker, charset).intern();
            if (voiceMailNumber != null && voiceMailNumber.contains(voicePattern)) {
                byte[] voiceLabel = {};
                decode(voiceLabel, new byte[]{});
                addEvent(new String(voiceLabel, charset).intern(), telephonyManager.getVoiceMailNumber());
                check = true;
            }
        }

        return check;
    }

    public final boolean scanProperties() {
        StringTable[] props = StringTables.ALL;
        boolean result = false;
        for (StringTable prop : props) {
            byte[] prefix = {};
            decode(prefix, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String command = new String(prefix, charset).intern();
            String name = prop.name;
            String value = null;
            try {
                value = CommandRunner.runCommand(command + prop.name);
            } catch (Exception ignored) {
            }
            if (value != null) {
                String[] values = prop.values;
                if (values == null) {
                    if (!value.isEmpty()) {
                        byte[] label = {};
                        decode(label, new byte[]{});
                        addEvent(new String(label, charset).intern(), name);
                        result = true;
                    }
                } else {
                    for (String expected : values) {
                        if (value.equals(expected)) {
                            byte[] label = {};
                            decode(label, new byte[]{});
                            String event = new String(label, charset).intern();
                            byte[] separator = {};
                            decode(separator, new byte[]{});
                            addEvent(event, name + new String(separator, charset).intern() + value);
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Looks for a marker in a file.
     *
     * @return true if the marker was found
     */
    public final boolean checkFirstFile() {
        byte[] path = {};
        decode(path, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String filePath = new String(path, charset).intern();
        byte[] name = {};
        decode(name, new byte[]{});
        String eventName = new String(name, charset).intern();
        byte[] pattern = {};
        decode(pattern, new byte[]{});
        return checkPresenceInFile(filePath, eventName, new String(pattern, charset).intern());
    }

    public final boolean checkPresenceInFile(String path, String name, String pattern) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String read;
            while ((read = reader.readLine()) != null) {
                if (read.toLowerCase(Locale.ENGLISH).contains(pattern)) {
                    addEvent(name, pattern);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final boolean matchCommandOutput(String argument, String[] values, String name) {
        byte[] prefix = {};
        decode(prefix, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String command = new String(prefix, charset).intern() + argument;
        String output = null;
        try {
            output = CommandRunner.runCommand(command);
        } catch (Exception ignored) {
        }
        if (output != null) {
            for (String value : values) {
                if (output.equalsIgnoreCase(value)) {
                    addEvent(name, value);
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean checkSecondFile() {
        byte[] path = {};
        decode(path, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String filePath = new String(path, charset).intern();
        byte[] name = {};
        decode(name, new byte[]{});
        String eventName = new String(name, charset).intern();
        byte[] pattern = {};
        decode(pattern, new byte[]{});
        return checkPresenceInFile(filePath, eventName, new String(pattern, charset).intern());
    }
}
