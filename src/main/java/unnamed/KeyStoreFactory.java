package unnamed;

import android.os.Build;

import bitwise.BitPair;
import bytes.ByteHelper;
import indexing.IndexCalculator;
import masking.MaskMixer;
import mixers.ShiftMixer;
import mixers.TripleMixer;
import pairs.PairMixer;
import quads.QuadMixer;
import reflection.ClassInfo;
import selectors.QuadSelect;
import triples.TripleSelect;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class KeyStoreFactory {

    public static final KeyStoreFactory INSTANCE;

    static {
        byte[] first = {};
        decrypt(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decrypt(second, new byte[]{});
        new String(second, charset).intern();
        INSTANCE = new KeyStoreFactory();
    }

    public static KeyInfoVerifier.KeyParams createParams(String alias) {
        byte[] first = {};
        decrypt(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String firstValue = new String(first, charset).intern();
        byte[] second = {};
        decrypt(second, new byte[]{});
        String secondValue = new String(second, charset).intern();
        byte[] third = {};
        decrypt(third, new byte[]{});
        String thirdValue = new String(third, charset).intern();
        return new KeyInfoVerifier.KeyParams(alias, firstValue, secondValue, thirdValue);
    }

    public static KeyInfoVerifier createKeyStoreWrapper() throws DecodeException {
        Charset charset;
        KeyStore keyStore;
        try {
            byte[] type = {};
            decrypt(type, new byte[]{});
            charset = StandardCharsets.UTF_8;
            keyStore = KeyStore.getInstance(new String(type, charset).intern());
            keyStore.load(null);
        } catch (KeyStoreException e) {
            byte[] message = {};
            decrypt(message, new byte[]{});
            Charset messageCharset = StandardCharsets.UTF_8;
            String text = new String(message, messageCharset).intern();
            throw new DecodeException(text, e);
        } catch (IOException e) {
            byte[] message = {};
            decrypt(message, new byte[]{});
            Charset messageCharset = StandardCharsets.UTF_8;
            String text = new String(message, messageCharset).intern();
            throw new DecodeException(text, e);
        } catch (CertificateException e) {
            byte[] message = {};
            decrypt(message, new byte[]{});
            Charset messageCharset = StandardCharsets.UTF_8;
            String text = new String(message, messageCharset).intern();
            throw new DecodeException(text, e);
        } catch (NoSuchAlgorithmException e) {
            byte[] message = {};
            decrypt(message, new byte[]{});
            Charset messageCharset = StandardCharsets.UTF_8;
            String text = new String(message, messageCharset).intern();
            throw new DecodeException(text, e);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            byte[] alias = {};
            decrypt(alias, new byte[]{});
            KeyInfoVerifier.KeyParams params = createParams(new String(alias, charset).intern());
            return new KeyStoreSecurityCheck(params, keyStore);
        }
        if (sdk >= 28) {
            byte[] alias = {};
            decrypt(alias, new byte[]{});
            KeyInfoVerifier.KeyParams params = createParams(new String(alias, charset).intern());
            return new KeyStoreSecretKeyCheck(params, keyStore);
        }
        byte[] alias = {};
        decrypt(alias, new byte[]{});
        KeyInfoVerifier.KeyParams params = createParams(new String(alias, charset).intern());
        return new KeyInfoVerifier(params, keyStore);
    }

    // Decrypts data in place with key: whole blocks go through keyed rounds,
    // the remaining bytes are XORed with key bytes.
    public static void decrypt(byte[] data, byte[] key) {
        int notLength = ~KeyStoreFactory.class.getName().length();
        int index = (~((KeyStoreFactory.class.getName().length() | 0x42fdd19 | notLength)
                - (notLength | KeyStoreFactory.class.getName().length() & 0xfbd022e6)) & 0x8a042208)
                + (KeyStoreFactory.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int classHash = ClassInfo.classHash(KeyStoreFactory.class, -1);
        int blockLimit = (classHash | 0x954fecc5) - ((0x14decc5 | classHash) ^ 0x9402a001)
                + ((KeyStoreFactory.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~KeyStoreFactory.class.getName().length() | 0xdda24923) & 0x10824042)
                + (KeyStoreFactory.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~KeyStoreFactory.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (KeyStoreFactory.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumSeed = (~KeyStoreFactory.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int seedLength = KeyStoreFactory.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & seedLength ^ 0x80400590) + (seedLength & 0x410) + sumSeed;
        int round = (~KeyStoreFactory.class.getName().length() | 0xffefbfff) + 689325073
                + (KeyStoreFactory.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateSeed = (~KeyStoreFactory.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = KeyStoreFactory.class.getName().length();
        int state = stateSeed + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        short[] keyWords = null;
        while (true) {
            int nextKey;
            int nextMask;
            int addend;
            int rest;
            int bias;
            int jumpKey;
            int jumpMask;
            switch (state) {
                case -2143294076:
                    {
                        int inv = ~KeyStoreFactory.class.getName().length();
                        if (index < blockLimit) {
                            int high = KeyStoreFactory.class.getName().length() & 0x10001102 | 0x11001200;
                            int low = -((inv | 0xa365f19a) - ((0xa365f098 | inv) ^ 0x20004192));
                            jumpKey = (~low & high) * 2 - (low ^ high);
                            jumpMask = -1524017045;
                            state = jumpMask ^ jumpKey;
                            continue;
                        }
                        nextKey = ((inv | 0xd3761f18) & 0x91010410)
                                + (KeyStoreFactory.class.getName().length() & 0x40010002 | 0x42900022);
                        nextMask = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int inv = ~KeyStoreFactory.class.getName().length();
                        int mask = (0x9a04001 & (KeyStoreFactory.class.getName().length() & ~inv & 0x2f85c3d8) + 797295576 + inv
                                - ((KeyStoreFactory.class.getName().length() | inv) & 0x2f85c3d8))
                                + (KeyStoreFactory.class.getName().length() & 0x80200029 | 0x800000ac);
                        int mixed = (short) ((left << ShiftMixer.mix(mask | 0x89a040a9, -1985986391, mask)) + keyWords[((~KeyStoreFactory.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (KeyStoreFactory.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int inv2 = ~KeyStoreFactory.class.getName().length();
                        int shifted = left >>> ((~((KeyStoreFactory.class.getName().length() | 0x255d135a | inv2)
                                - (KeyStoreFactory.class.getName().length() & 0xdaa2eca5 | inv2)) & 0x3910d911)
                                + (KeyStoreFactory.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short word = keyWords[((~KeyStoreFactory.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (KeyStoreFactory.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int neg = -shifted;
                        int either = neg | word;
                        int added = either - neg * 2 + (neg ^ word ^ either);
                        int delta = -PairMixer.combine(added | ~mixed, added - mixed);
                        right = (short) QuadMixer.combine(right, 3, -(BitPair.combine(right, delta) | delta & 2), 1);
                        int low = (~KeyStoreFactory.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int high = KeyStoreFactory.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (high & low) + (low | high))) + keyWords[((~KeyStoreFactory.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (KeyStoreFactory.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (KeyStoreFactory.class.getName().length() & ~right & sum)
                                + ((KeyStoreFactory.class.getName().length() | right) & sum) ^ (right >>> (((~KeyStoreFactory.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (KeyStoreFactory.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + keyWords[((~KeyStoreFactory.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (KeyStoreFactory.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int part = (~KeyStoreFactory.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int bits = KeyStoreFactory.class.getName().length() & 0x1812164e | 0x10024046;
                        int negPart = -part;
                        int step = (~negPart & bits) * 2 - (negPart ^ bits);
                        sum = (short) TripleSelect.apply(0x64cd3706 & step, -1691170567 - step, sum);
                        round++;
                        nextKey = ((~KeyStoreFactory.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (KeyStoreFactory.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextMask = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        byte firstByte = data[(((~KeyStoreFactory.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (KeyStoreFactory.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int mask = ((~KeyStoreFactory.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (KeyStoreFactory.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int mixed = ByteHelper.classMix(KeyStoreFactory.class, firstByte) + (KeyStoreFactory.class.getName().length() & mask);
                        int low = (KeyStoreFactory.class.getName().length() | mask) - (firstByte | mask) + mixed;
                        int offset = ((~KeyStoreFactory.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (KeyStoreFactory.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte secondByte = data[(offset & index) * 2 + (offset ^ index)];
                        Class<KeyStoreFactory> type = KeyStoreFactory.class;
                        int inv = ~KeyStoreFactory.class.getName().length();
                        int typeMix = ByteHelper.classMix(type, 0x21e66ae5 | inv) + (KeyStoreFactory.class.getName().length() & 0x82840061);
                        left = (short) ((secondByte & (0x8b85418e ^ (KeyStoreFactory.class.getName().length() | 0x82840061)
                                - (inv | 0xa3e66ae5) + typeMix + (KeyStoreFactory.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~KeyStoreFactory.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (KeyStoreFactory.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | low);
                        int inv2 = ~KeyStoreFactory.class.getName().length();
                        int offset2 = 0x8ea7bb41 ^ ((~inv2 & 0xde072d27) + inv2 | 0x797d4fbc) - 2038255548
                                + (KeyStoreFactory.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int either = negIndex | offset2;
                        byte thirdByte = data[either - negIndex * 2 + (offset2 ^ negIndex ^ either)];
                        int inv3 = ~KeyStoreFactory.class.getName().length();
                        int lowMask = (0xf41909d4 | inv3) - 1591672428 - (inv3 | 0xf53909d4);
                        int highMask = KeyStoreFactory.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = thirdByte & (0xb1611903 ^ (highMask | lowMask) - (KeyStoreFactory.class.getName().length() & ~lowMask & highMask)
                                + (highMask & (lowMask | KeyStoreFactory.class.getName().length())));
                        int lowPart = (~KeyStoreFactory.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int highPart = KeyStoreFactory.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (highPart & lowPart) + (lowPart | highPart)) + index] & (((~KeyStoreFactory.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (KeyStoreFactory.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = KeyStoreFactory.class.getName().length();
                        right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (KeyStoreFactory.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int inv4 = ~KeyStoreFactory.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | inv4) + 311432716 - (inv4 | 0xbff617ec)
                                + (KeyStoreFactory.class.getName().length() & 0x10500249 | 0xc0400841);
                        int inv5 = ~KeyStoreFactory.class.getName().length();
                        int roundMask = 0x540a0512 & (KeyStoreFactory.class.getName().length() & ~inv5 & 0x56e9daf) + 91135407 + inv5
                                - ((inv5 | KeyStoreFactory.class.getName().length()) & 0x56e9daf);
                        int roundBits = KeyStoreFactory.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negMask = -roundMask;
                        round = 0xd73a05b2 ^ (~negMask & roundBits) - (negMask & ~roundBits);
                        addend = (~KeyStoreFactory.class.getName().length() | 0xdfefffff) - -806798471
                                + (KeyStoreFactory.class.getName().length() & 0x28382801 | 0x9282829);
                        rest = 1174056570 - addend;
                        bias = -1174056571;
                        state = (addend & bias) * 2 + rest;
                        continue;
                    }
                case -1740520186:
                    {
                        keyWords = new short[((~KeyStoreFactory.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (KeyStoreFactory.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~KeyStoreFactory.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (KeyStoreFactory.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int high = (~KeyStoreFactory.class.getName().length() | 0x649dba54) & 0x34011001;
                        int low = KeyStoreFactory.class.getName().length() & 0x10006009;
                        jumpKey = (KeyStoreFactory.class.getName().length() & ~low & 0x406008) + 4218888 + low
                                - ((low | KeyStoreFactory.class.getName().length()) & 0x406008) + high;
                        jumpMask = 434661073;
                        state = jumpMask ^ jumpKey;
                        continue;
                    }
                case -1489518479:
                    {
                        int nameLen = KeyStoreFactory.class.getName().length();
                        int lowIndex = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (KeyStoreFactory.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int low = key[(~index & lowIndex) * (~lowIndex & index) + (lowIndex & index) * (lowIndex | index)] & (((~KeyStoreFactory.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (KeyStoreFactory.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inv = ~KeyStoreFactory.class.getName().length();
                        int bits = KeyStoreFactory.class.getName().length() & 0x2203110 | 0x200d300;
                        int neg = -(0x4622098 & (~inv & 0x965780aa) + inv);
                        byte highByte = key[(0x662f39a ^ (~neg & bits) * 2 - (neg ^ bits)) * index + ((ByteHelper.classMix(KeyStoreFactory.class, -1)
                                | 0xfff7dfff) - -67641369 + (KeyStoreFactory.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int inv2 = ~KeyStoreFactory.class.getName().length();
                        int high = (highByte & ((0x279022c0 & inv2 + 1314070430 - (inv2 & 0x4e531f9e))
                                + (KeyStoreFactory.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ByteHelper.classMix(KeyStoreFactory.class, -1) | 0xfdfffffe) - -1107366402
                                + (KeyStoreFactory.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        nextKey = ((ByteHelper.classMix(KeyStoreFactory.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (KeyStoreFactory.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextMask = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int either = negLength | negIndex;
                        byte value = data[data.length - index];
                        int nameLen = KeyStoreFactory.class.getName().length();
                        data[either - negLength * 2 + (negLength ^ negIndex ^ either)] = (byte) (value ^ key[index % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (KeyStoreFactory.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int hashBits = (ClassInfo.classHash(KeyStoreFactory.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int lengthBits = KeyStoreFactory.class.getName().length() & 0x400c4082;
                        nextKey = QuadSelect.apply(lengthBits, 0xeffdfb7c | -lengthBits - 1, 268567684, hashBits);
                        nextMask = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int mask = (~KeyStoreFactory.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = KeyStoreFactory.class.getName().length();
                        int bits = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~bits & 0x24440d24) + bits + mask)) {
                            int high = (~KeyStoreFactory.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int low = KeyStoreFactory.class.getName().length() & 0x10025821 | 0xa1888;
                            nextKey = TripleMixer.combine(high | low, 2, ~high ^ low);
                            nextMask = -717449014;
                            break;
                        }
                        nextKey = ((~KeyStoreFactory.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (KeyStoreFactory.class.getName().length() & 0x40094861 | 0x50084862);
                        nextMask = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int low = (~KeyStoreFactory.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int high = KeyStoreFactory.class.getName().length() & 0xf006550 | 0x65003700;
                        int neg = -low;
                        index = dataLength % (0x6f267ff2 ^ (~neg & high) - (neg & ~high));
                        nextKey = ((~KeyStoreFactory.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (KeyStoreFactory.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextMask = -195569723;
                        break;
                    }
                case 998066383:
                    index = ((ClassInfo.classHash(KeyStoreFactory.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((KeyStoreFactory.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    blockLimit = data.length - data.length % (((~KeyStoreFactory.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (KeyStoreFactory.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextKey = ((~KeyStoreFactory.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (KeyStoreFactory.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextMask = 1002689495;
                    break;
                case 1314339506:
                    return;
                case 1734050766:
                    {
                        int inv = ~KeyStoreFactory.class.getName().length();
                        if (index > 0) {
                            int nameLen = KeyStoreFactory.class.getName().length();
                            nextKey = ((inv | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            nextMask = -115901203;
                            break;
                        }
                        int high = KeyStoreFactory.class.getName().length() & 0x1120000 | 0x21004004;
                        int neg = -((inv | 0x5a0ddfdd) & 0x18120300);
                        jumpKey = (~neg & high) - (neg & ~high);
                        jumpMask = 2001041846;
                        state = jumpMask ^ jumpKey;
                        continue;
                    }
                case 1771480224:
                    {
                        data[(((~KeyStoreFactory.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (KeyStoreFactory.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~KeyStoreFactory.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((KeyStoreFactory.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~KeyStoreFactory.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (KeyStoreFactory.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int mask = (~KeyStoreFactory.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = KeyStoreFactory.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (mask + (0x1428004 | nameLen + 558960896 - (nameLen | 0x21511100)) ^ 0x21f7b11c)
                                & (((~KeyStoreFactory.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (KeyStoreFactory.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int bits = ((~KeyStoreFactory.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (KeyStoreFactory.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIndex = IndexCalculator.compute(~bits | 0x883315f6, -2009917962 - bits, index);
                        int mask2 = (~KeyStoreFactory.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLen2 = KeyStoreFactory.class.getName().length();
                        int inv = ~((0x38b80309 & nameLen2) + 276825601 - (nameLen2 & 0x10800201));
                        int neg = -mask2;
                        data[thirdIndex] = (byte) ((MaskMixer.compute(~neg, inv, inv + neg + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~KeyStoreFactory.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (KeyStoreFactory.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<KeyStoreFactory> type = KeyStoreFactory.class;
                        int inv2 = ~KeyStoreFactory.class.getName().length();
                        int typeHash = ClassInfo.classHash(type, 0x4763fdfc | inv2) + (KeyStoreFactory.class.getName().length() & 0x2831c0e0);
                        int shifted = right >> (0x7cbdc0fa ^ (KeyStoreFactory.class.getName().length() | 0x2831c0e0) - (inv2 | 0x6f73fdfc)
                                + typeHash + (KeyStoreFactory.class.getName().length() & 0x68940010 | 0x548c0012));
                        int low = (~KeyStoreFactory.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int high = KeyStoreFactory.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negLow = -low;
                        data[fourthIndex] = (byte) (shifted & (0xffcac419 ^ (~negLow & high) - (negLow & ~high)));
                        index += 4;
                        nextKey = ((~KeyStoreFactory.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (KeyStoreFactory.class.getName().length() & 0x2002010 | 0x21402);
                        nextMask = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        if (round < (((~KeyStoreFactory.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (KeyStoreFactory.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            addend = ((~KeyStoreFactory.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (KeyStoreFactory.class.getName().length() & 0x34222601 | 0x14002004);
                            rest = -1287294623 - addend;
                            bias = 1287294622;
                            state = (addend & bias) * 2 + rest;
                            continue;
                        }
                        int inv = ~KeyStoreFactory.class.getName().length();
                        nextKey = (0x4411012e & -1207265904 + inv + (-inv - 1 | 0x47f56a70))
                                + (KeyStoreFactory.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextMask = 612868558;
                        break;
                    }
                default:
                    {
                        int inv = ~KeyStoreFactory.class.getName().length();
                        int bits = (0xed53ecfc | inv) + 45165696 - (inv | 0xeff3ecfc);
                        nextKey = QuadMixer.combine(bits, 3, -BitPair.combine(bits, KeyStoreFactory.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        nextMask = -361272203;
                        break;
                    }
            }
            state = nextKey ^ nextMask;
        }
    }
}
