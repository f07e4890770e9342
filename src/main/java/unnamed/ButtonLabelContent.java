/*
 * Runs a set of device-environment checks on top of ResultHandler. Each boolean method probes one
 * signal and, on a hit, calls the inherited report with a name and a detail string, then returns
 * true. The signals are installed or running packages, recent usage history, content providers,
 * intent handlers, a JVM system property, a reflective lookup, shell command output, native
 * results, and apps whose components, permissions and APK size fit fixed profiles. Most strings a
 * check needs are built at run time by passing a byte array and key through decryptBytes (or
 * CommandRunner.decode) and interning the UTF-8 result. The checks share no mutable state apart
 * from listener, so they can be called independently and in any order.
 */
package unnamed;

import textutil.StringWrapper;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.security.BNatives;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Check holder whose constructor passes the tracker, bit-flag store and threat reactor to
 * ResultHandler and keeps its own copy of the reactor's user value and the SecureStore. onAttach
 * starts the RootChecker flow.
 */
public final class ButtonLabelContent extends ResultHandler {
    /**
     * Set by onAttach to the result of AnalyticsValidator.onTrackerCreated, and null until
     * onAttach has run.
     */
    public SyncResult listener;
    /**
     * Read once from the threat reactor's callback at construction. isActive rereads the callback
     * on each call rather than using this stored value.
     */
    public final Integer userId;
    /**
     * The SecureStore handed to the constructor, stored as given.
     */
    public final SecureStore config;

    public ButtonLabelContent(Tracker settings, BitFlagStore arrayStorage, ThreatReactor threatManager, SecureStore sealedStorage) {
        super(settings, arrayStorage, threatManager);
        this.userId = threatManager.callback.getValue();
        RemoteSettings remoteSettings = ((ConfigSource) settings.configSource).remoteSettings;
        String footerText = remoteSettings.footerText;
        String bodyText = remoteSettings.bodyText;
        if (remoteSettings.titleText != null && bodyText != null && footerText != null) {
            byte[] firstText = {58};
            RemoteSettings.transform(firstText, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(firstText, charset).intern();
            byte[] secondText = {13};
            RemoteSettings.transform(secondText, new byte[]{});
            new String(secondText, charset).intern();
        }

        this.config = sealedStorage;
    }

    // Decodes data in place with the given key; the control flow is flattened into a state machine.
    public static void decryptBytes(byte[] data, byte[] key) {
        // Works on data in place and returns nothing, so callers read the decoded bytes back from
        // the same array. Key bytes are read at the same positions as data bytes, so a key shorter
        // than data makes an ArrayIndexOutOfBoundsException escape from the loop.
        byte[] source = data;
        byte[] keyBytes = null;
        // Starting state. Each pass scrambles state into selector, and the switch label chosen
        // from it decides the step, so the state constants and case labels only work as a matched
        // set.
        int state = 1516727821;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = blending.BlendMath.blend(0x26cc2060 & ~masked & shifted, shifted, masked, (masked | 0x26cc2060) & shifted);
            int selector = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            // Default successor state. Cases that need a different next step overwrite it before
            // continue.
            state = -365117735;
            int flag = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                // Tail step that writes into keyBytes rather than target, so when it runs the
                // caller's key array is changed as well.
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // (a ^ b) + (a & b) * 2 equals a + b, so index is target.length -
                        // tailIndex.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int targetLength = target.length;
                        int tail = 0 - negTail;
                        int combined = tail | targetLength;
                        byte other = keyBytes[indexing.IndexMath.resolve(tail, 2, combined, targetLength ^ tail ^ combined)];
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Number of bytes left after the whole 4-byte words. For a 10-byte array
                        // this is 2.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        long one = 1;
                        if (((remainderLong < one ? -1 : remainderLong == one ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step: for offset a multiple of 4, the OR masks below reduce the
                        // indexes to offset + 1, offset + 2 and offset + 3, and four key bytes and
                        // four data bytes at those positions are assembled into two ints.
                        int index3 = blending.BlendMath.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = joining.JoinMath.join(keyPart2, keyHigh, 1, -1 - keyPart2 | -1 - keyHigh);
                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperThree = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = joining.JoinMath.join(keyUpperThree, keyByte0, 1, -1 - keyUpperThree | -1 - keyByte0);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpperThree = ~((~dataPart1 | 0x3652d953 | dataUpper) - (dataPart1 & 0x3652d953 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataByte0) - (dataUpperThree & 0x557285b4 | dataByte0));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, the
                        // unsigned shift by 31 gives 0, and shiftedKey is just keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) is a ^ b, so the new word is adjustedKey XOR dataWord.
                        int mixedWord = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Written back little-endian: the low byte goes to offset and the highest
                        // to offset + 3.
                        target[offset] = (byte) mixedWord;
                        target[index1] = (byte) (mixedWord >>> 8);
                        target[index2] = (byte) (mixedWord >>> 16);
                        target[index3] = (byte) (mixedWord >>> 24);
                        // Same add-by-identity as above, so offset advances by 4 per word: 0, 4,
                        // 8, and so on.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        // The loop continues while offset is below a limit built from the length
                        // and its remainder mod 4. Once it reaches the limit, control passes to
                        // the state that handles the trailing bytes.
                        long limit = LimitMath.limit(length & 2 | pairing.PairMath.pair(negRemainder, length), negRemainder * 3);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // Sole normal exit from the loop.
                case -1135475043:
                    return;
                // Entry step: binds keyBytes and target to the arguments and resets offset to 0.
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression equals length + negRemainder, that is length - length %
                        // 4. An empty or 1 to 3 byte array gives 0 here, skips the word loop and
                        // goes straight to the state used after it.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Trailing-byte step: both index expressions reduce to target.length - tailIndex.
                // The arithmetic on other and current is their XOR, so one leftover data byte is
                // XORed with the key byte at the same position.
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int targetLength = target.length;
                        byte current = target[(targetLength | negTail) * 2 - (targetLength ^ negTail)];
                        int sameLength = target.length;
                        byte other = keyBytes[(negTail ^ sameLength) + (sameLength & negTail) * 2];
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~other & current)));
                        remainder = stepping.StepMath.step(tailIndex, 3, ~tailIndex * 2);
                        long tailLong = tailIndex;
                        long two = 2;
                        if (((tailLong < two ? -1 : tailLong == two ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // As above, the NaN comparison always yields 1, so flag stays 1 and the
                        // next state is -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // The count computed by the previous step becomes the tail position for
                        // the next trailing-byte pass.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Looks up a package's ApplicationInfo with no extra flags. It returns null when there is no
     * PackageManager or the package is not installed, and callers use a non-null result as
     * "installed".
     */
    public static ApplicationInfo getAppInfo(Context context, String str) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // From API 33 the flags are passed as ApplicationInfoFlags. Older releases take
                // the plain int overload, and both request 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    return packageManager.getApplicationInfo(str, PackageManager.ApplicationInfoFlags.of(0L));
                }
                return packageManager.getApplicationInfo(str, 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * Tries four decoded file/hash pairs through verifyHash in order and stops at the first match.
     * verifyHash does the reporting itself, so a match produces exactly one report and false means
     * none of the four matched.
     */
    public final boolean matchesHashes() {
        byte[] firstPath = {};
        decryptBytes(firstPath, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String firstFile = new String(firstPath, charset).intern();
        byte[] firstHash = {};
        decryptBytes(firstHash, new byte[]{});
        if (!this.verifyHash(firstFile, new String(firstHash, charset).intern())) {
            byte[] secondPath = {};
            decryptBytes(secondPath, new byte[]{});
            String secondFile = new String(secondPath, charset).intern();
            byte[] secondHash = {};
            decryptBytes(secondHash, new byte[]{});
            if (!this.verifyHash(secondFile, new String(secondHash, charset).intern())) {
                byte[] thirdPath = {};
                decryptBytes(thirdPath, new byte[]{});
                String thirdFile = new String(thirdPath, charset).intern();
                byte[] thirdHash = {};
                decryptBytes(thirdHash, new byte[]{});
                if (!this.verifyHash(thirdFile, new String(thirdHash, charset).intern())) {
                    byte[] fourthPath = {};
                    decryptBytes(fourthPath, new byte[]{});
                    String fourthFile = new String(fourthPath, charset).intern();
                    byte[] fourthHash = {68};
                    decryptBytes(fourthHash, new byte[]{});
                    if (!this.verifyHash(fourthFile, new String(fourthHash, charset).intern())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Resolves two decoded provider authorities and reports once if either exists on the device.
     * Any exception, including a null PackageManager, is swallowed and yields false.
     */
    public final boolean hasContentProvider(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            byte[] firstAuthority = {};
            decryptBytes(firstAuthority, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            ProviderInfo firstProvider = packageManager.resolveContentProvider(new String(firstAuthority, charset).intern(), 0);
            // Both authorities are resolved before the test, so a hit on the first still pays for
            // the second lookup.
            PackageManager secondManager = context.getPackageManager();
            byte[] secondAuthority = {};
            decryptBytes(secondAuthority, new byte[]{});
            ProviderInfo secondProvider = secondManager.resolveContentProvider(new String(secondAuthority, charset).intern(), 0);
            if (firstProvider != null || secondProvider != null) {
                byte[] nameBytes = {};
                decryptBytes(nameBytes, new byte[]{});
                String name = new String(nameBytes, charset).intern();
                byte[] detailBytes = {};
                decryptBytes(detailBytes, new byte[]{});
                report(name, new String(detailBytes, charset).intern());
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Scans usage statistics for package names containing a listed substring. Only the first hit
     * is reported.
     */
    public final boolean hasRecentUsage(Context context) {
        byte[] nameBytes = {};
        decryptBytes(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String name = new String(nameBytes, charset).intern();
        byte[] serviceBytes = {};
        decryptBytes(serviceBytes, new byte[]{});
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(new String(serviceBytes, charset).intern());
        if (usageStatsManager != null) {
            long endTime = System.currentTimeMillis();
            // The window is 100,000,000 ms, about 27.8 hours back from now.
            long startTime = endTime - 100000000L;
            List<UsageStats> stats;
            try {
                // Interval type 0 is daily buckets. A null list or a SecurityException counts as
                // no finding rather than an error.
                stats = usageStatsManager.queryUsageStats(0, startTime, endTime);
                if (stats == null) {
                    return false;
                }
            } catch (SecurityException ignored) {
                return false;
            }
            for (UsageStats stat : stats) {
                String packageName = stat.getPackageName();
                if (packageName != null) {
                    // Each entry of stringsGroupF is tried as a substring of the package name, and
                    // the first entry contained in it wins.
                    String[] suspiciousNames = StringTables2.stringsGroupF;
                    int length = suspiciousNames.length;
                    int index = 0;
                    while (true) {
                        String detail;
                        if (index < length) {
                            if (!packageName.contains(suspiciousNames[index])) {
                                index++;
                                continue;
                            }
                            byte[] detailBytes = {};
                            decryptBytes(detailBytes, new byte[]{});
                            Charset utf8 = StandardCharsets.UTF_8;
                            detail = new String(detailBytes, utf8);
                        } else {
                            // No list entry matched, so one more decoded substring is tried before
                            // moving on to the next stats entry.
                            byte[] markerBytes = {};
                            decryptBytes(markerBytes, new byte[]{});
                            Charset utf8 = StandardCharsets.UTF_8;
                            if (!packageName.contains(new String(markerBytes, utf8).intern())) {
                                break;
                            }
                            byte[] detailBytes = {};
                            decryptBytes(detailBytes, new byte[]{});
                            detail = new String(detailBytes, utf8);
                        }
                        // Reports under the decoded name and returns at once, so later stats
                        // entries are never examined.
                        this.report(name, detail.intern());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Asks the native layer for a byte array seeded with two bytes from the shared generator.
     * matchesNative then compares it against a decoded expected string.
     */
    public final boolean checkNativeSignature() {
        seeding.SeedSource.Generator generator = seeding.SeedSource.shared;
        byte first = converting.ByteMath.toByte(generator.next());
        byte second = converting.ByteMath.toByte(generator.next());
        // The same two bytes go both to the native call and to matchesNative, so both sides work
        // from one pair.
        byte[] signature = BNatives.a.a(first, second);
        byte[] expectedBytes = {};
        decryptBytes(expectedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Boolean matches = matchesNative(signature, first, second, new String(expectedBytes, charset).intern());
        // A null result from matchesNative counts as no match.
        if (matches != null && matches) {
            byte[] nameBytes = {};
            decryptBytes(nameBytes, new byte[]{});
            String name = new String(nameBytes, charset).intern();
            byte[] detailBytes = {};
            decryptBytes(detailBytes, new byte[]{});
            this.report(name, new String(detailBytes, charset).intern());
            return true;
        }
        return false;
    }

    /**
     * Reports the first entry of stringsGroupF that getAppInfo finds installed. The name is
     * decoded before the loop, and the detail only on a hit.
     */
    public final boolean hasInstalledPackage(Context context) {
        byte[] nameBytes = {};
        decryptBytes(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String name = new String(nameBytes, charset).intern();
        String[] packageNames = StringTables2.stringsGroupF;
        for (String packageName : packageNames) {
            if (getAppInfo(context, packageName) != null) {
                byte[] detailBytes = {};
                decryptBytes(detailBytes, new byte[]{});
                Charset utf8 = StandardCharsets.UTF_8;
                report(name, new String(detailBytes, utf8).intern());
                return true;
            }
        }
        return false;
    }

    /**
     * Flags a non-system app whose declared components, requested permissions and APK size all fit
     * one of three fixed profiles. It reports the matching profile number and then a general
     * finding. A missing package or any other exception yields false.
     */
    public final boolean looksLikeSuspiciousPackage(PackageManager pm, String packageName) {
        try {
            // 4111 is 1 + 2 + 4 + 8 + 4096: activities, receivers, services, providers and
            // requested permissions, which are the fields read below.
            PackageInfo info = pm.getPackageInfo(packageName, 4111);
            if (info == null) {
                return false;
            }

            ApplicationInfo appInfo = info.applicationInfo;
            if (appInfo == null) {
                return false;
            }

            // Not a system app
            boolean isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (isSystemApp) return false;

            // Must have exactly: 2 activities, 1 or 2 services, 1 receiver, 1 provider
            ActivityInfo[] activities = info.activities;
            ServiceInfo[] services = info.services;
            ActivityInfo[] receivers = info.receivers;
            ProviderInfo[] providers = info.providers;

            // Each component array is null when the app declares none of that type, so a missing
            // type fails the profile before any counting.
            if (activities != null && services != null && receivers != null && providers != null) {
                if (activities.length == 2 && (services.length == 2 || services.length == 1) && receivers.length == 1 && providers.length == 1) {
                    // At least 8 requested permissions that cover one of three known sets
                    String[] permissions = info.requestedPermissions;
                    // The length test is a cheap filter before any permission strings are decoded.
                    // The sets below can still require fewer distinct names once HashSet collapses
                    // duplicates.
                    if (permissions != null && permissions.length >= 8) {
                        byte[] bytes1 = {};
                        decryptBytes(bytes1, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String permission1 = new String(bytes1, charset).intern();
                        byte[] bytes2 = {};
                        decryptBytes(bytes2, new byte[]{});
                        String permission2 = new String(bytes2, charset).intern();
                        byte[] bytes3 = {};
                        decryptBytes(bytes3, new byte[]{});
                        String permission3 = new String(bytes3, charset).intern();
                        byte[] bytes4 = {};
                        decryptBytes(bytes4, new byte[]{});
                        String permission4 = new String(bytes4, charset).intern();
                        byte[] bytes5 = {};
                        decryptBytes(bytes5, new byte[]{});
                        String permission5 = new String(bytes5, charset).intern();
                        byte[] bytes6 = {};
                        decryptBytes(bytes6, new byte[]{});
                        String permission6 = new String(bytes6, charset).intern();
                        byte[] bytes7 = {};
                        decryptBytes(bytes7, new byte[]{});
                        String permission7 = new String(bytes7, charset).intern();
                        byte[] bytes8 = {};
                        decryptBytes(bytes8, new byte[]{});
                        String permission8 = new String(bytes8, charset).intern();

                        // Profile 1: seven of the eight shared permissions, leaving out
                        // permission6, plus two extra decoded ones.
                        String[] pattern1 = new String[9];
                        pattern1[0] = permission1;
                        pattern1[1] = permission2;
                        byte[] pattern1Extra1 = {};
                        decryptBytes(pattern1Extra1, new byte[]{});
                        pattern1[2] = new String(pattern1Extra1, charset).intern();
                        pattern1[3] = permission3;
                        pattern1[4] = permission4;
                        pattern1[5] = permission5;
                        byte[] pattern1Extra2 = {};
                        decryptBytes(pattern1Extra2, new byte[]{});
                        pattern1[6] = new String(pattern1Extra2, charset).intern();
                        pattern1[7] = permission7;
                        pattern1[8] = permission8;
                        Set<String> suspiciousPermPattern1 = new HashSet<>(Arrays.asList(pattern1));

                        // Profile 2: all eight shared permissions plus one extra decoded one.
                        String[] pattern2 = new String[9];
                        pattern2[0] = permission1;
                        pattern2[1] = permission2;
                        byte[] pattern2Extra = {};
                        decryptBytes(pattern2Extra, new byte[]{});
                        pattern2[2] = new String(pattern2Extra, charset).intern();
                        pattern2[3] = permission3;
                        pattern2[4] = permission4;
                        pattern2[5] = permission5;
                        pattern2[6] = permission6;
                        pattern2[7] = permission7;
                        pattern2[8] = permission8;
                        Set<String> suspiciousPermPattern2 = new HashSet<>(Arrays.asList(pattern2));

                        // Profile 3: the shared permissions except permission2, plus one extra
                        // decoded one. Element order is irrelevant once it becomes a set.
                        String[] pattern3 = new String[8];
                        pattern3[0] = permission1;
                        byte[] pattern3Extra = {};
                        decryptBytes(pattern3Extra, new byte[]{});
                        String extraPermission = new String(pattern3Extra, charset).intern();
                        pattern3[1] = permission4;
                        pattern3[2] = permission8;
                        pattern3[3] = permission5;
                        pattern3[4] = permission7;
                        pattern3[5] = permission6;
                        pattern3[6] = extraPermission;
                        pattern3[7] = permission3;
                        Set<String> suspiciousPermPattern3 = new HashSet<>(Arrays.asList(pattern3));

                        Set<String> requestedPerms = new HashSet<>(Arrays.asList(info.requestedPermissions));

                        // containsAll means the app must request every permission of a profile.
                        // Requesting more than the profile is allowed.
                        boolean matchSet1 = requestedPerms.containsAll(suspiciousPermPattern1);
                        boolean matchSet2 = requestedPerms.containsAll(suspiciousPermPattern2);
                        boolean matchSet3 = requestedPerms.containsAll(suspiciousPermPattern3);

                        if (matchSet1 || matchSet2 || matchSet3) {
                            // Check file size of APK
                            String apkPath = appInfo.sourceDir;
                            File apk = new File(apkPath);
                            // Integer division: 30,720 bytes is 30 KB and passes, while 20,479
                            // bytes is 19 KB and fails. File.length gives 0 for a missing file,
                            // which fails both ranges.
                            long sizeKB = apk.length() / 1024;

                            // Accepted sizes are 20 to 40 KB, or 9,216 to 20,480 KB (9 to 20 MiB),
                            // inclusive.
                            if ((sizeKB >= 20 && sizeKB <= 40) || (sizeKB >= 9 * 1024 && sizeKB <= 20 * 1024)) {
                                // When several profiles match, the lowest number is reported: 1
                                // before 2 before 3.
                                String suspiciousCode = matchSet1 ? String.valueOf(1) : matchSet2 ? String.valueOf(2) : String.valueOf(3);

                                byte[] codeNameBytes = {};
                                decryptBytes(codeNameBytes, new byte[]{});
                                // Two reports are made: first the profile number under its own
                                // decoded name, then the general finding.
                                report(new String(codeNameBytes, charset).intern(), suspiciousCode);

                                byte[] nameBytes = {};
                                decryptBytes(nameBytes, new byte[]{});
                                String name = new String(nameBytes, charset).intern();
                                byte[] detailBytes = {};
                                decryptBytes(detailBytes, new byte[]{});
                                this.report(name, new String(detailBytes, charset).intern());
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads a decoded JVM system property and reports it if its lower-cased value contains a
     * decoded marker. An empty or missing property, or any exception, yields false.
     */
    public final boolean checkSystemProperty() {
        try {
            byte[] keyBytes = {};
            decryptBytes(keyBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String key = new String(keyBytes, charset).intern();
            // System.getProperty reads the Java runtime's properties, not Android system
            // properties.
            String property = System.getProperty(key);
            if (!TextUtils.isEmpty(property)) {
                String lowered = property.toLowerCase(Locale.ROOT);
                byte[] markerBytes = {};
                decryptBytes(markerBytes, new byte[]{});
                if (lowered.contains(new String(markerBytes, charset).intern())) {
                    byte[] nameBytes = {};
                    decryptBytes(nameBytes, new byte[]{});
                    String name = new String(nameBytes, charset).intern();
                    byte[] separatorBytes = {};
                    decryptBytes(separatorBytes, new byte[]{});
                    // The detail is the key, a decoded separator and the raw, un-lowered property
                    // value.
                    this.report(name, key + new String(separatorBytes, charset).intern() + property);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Same flow as checkNativeSignature, but against the native m call and its own decoded
     * expected value.
     */
    public final boolean checkNativeMarker() {
        seeding.SeedSource.Generator generator = seeding.SeedSource.shared;
        byte first = converting.ByteMath.toByte(generator.next());
        byte second = converting.ByteMath.toByte(generator.next());
        byte[] marker = BNatives.a.m(first, second);
        byte[] expectedBytes = {};
        decryptBytes(expectedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Boolean matches = matchesNative(marker, first, second, new String(expectedBytes, charset).intern());
        if (matches != null && matches) {
            byte[] nameBytes = {};
            decryptBytes(nameBytes, new byte[]{});
            String name = new String(nameBytes, charset).intern();
            byte[] detailBytes = {};
            decryptBytes(detailBytes, new byte[]{});
            this.report(name, new String(detailBytes, charset).intern());
            return true;
        }
        return false;
    }

    /**
     * Matches running process names against stringsGroupF and then one extra decoded substring,
     * using the same first-hit rule as hasRecentUsage.
     */
    public final boolean hasSuspiciousProcess(Context context) {
        byte[] nameBytes = {};
        decryptBytes(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String name = new String(nameBytes, charset).intern();
        byte[] serviceBytes = {};
        decryptBytes(serviceBytes, new byte[]{});
        ActivityManager activityManager = (ActivityManager) context.getSystemService(new String(serviceBytes, charset).intern());
        if (activityManager != null) {
            // A null process list is treated like an empty one.
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo proc : processes) {
                    String processName = proc.processName;
                    if (processName != null) {
                        String[] suspiciousNames = StringTables2.stringsGroupF;
                        int length = suspiciousNames.length;
                        int index = 0;
                        while (true) {
                            String detail;
                            if (index < length) {
                                if (!processName.contains(suspiciousNames[index])) {
                                    index++;
                                    continue;
                                }
                                byte[] detailBytes = {};
                                decryptBytes(detailBytes, new byte[]{});
                                Charset utf8 = StandardCharsets.UTF_8;
                                detail = new String(detailBytes, utf8);
                            } else {
                                byte[] markerBytes = {};
                                decryptBytes(markerBytes, new byte[]{});
                                Charset utf8 = StandardCharsets.UTF_8;
                                if (!processName.contains(new String(markerBytes, utf8).intern())) {
                                    break;
                                }
                                byte[] detailBytes = {};
                                decryptBytes(detailBytes, new byte[]{});
                                detail = new String(detailBytes, utf8);
                            }
                            this.report(name, detail.intern());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Evaluates the threat reactor's current callback value on each call rather than the userId
     * captured at construction.
     */
    @Override
    public final boolean isActive() {
        return AnalyticsValidator.isValidCode(threatReactor.callback.getValue());
    }

    /**
     * Wraps this instance and the given context in a RootChecker and registers it with
     * AnalyticsValidator. The result is stored in listener before being passed to the inherited
     * handleResult.
     */
    @Override
    public final void onAttach(Context rawContext) {
        SyncResult result = AnalyticsValidator.onTrackerCreated(new RootChecker(this, rawContext));
        this.listener = result;
        this.handleResult(result);
    }

    /**
     * Always reports completion.
     */
    @Override
    public final boolean isFinished() {
        return true;
    }

    /**
     * Calls a static String-to-String method found by reflection with a decoded key. If the
     * returned value parses to the integer 1, it reports key, separator and count.
     */
    public final boolean checkReflectiveFlag() {
        Object[] args = new Object[1];
        byte[] keyBytes = {};
        decryptBytes(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String key = new String(keyBytes, charset).intern();
        args[0] = key;
        int parsed;
        try {
            byte[] classBytes = {};
            // The class and method names are decoded with CommandRunner.decode, not decryptBytes.
            CommandRunner.decode(classBytes, new byte[]{});
            Class<?> classObject = Class.forName(new String(classBytes, charset).intern());
            byte[] methodBytes = {};
            CommandRunner.decode(methodBytes, new byte[]{});
            // invoke with a null target requires the method to be static. It is looked up with a
            // single String parameter, matching args.
            String value = (String) classObject.getMethod(new String(methodBytes, charset).intern(), String.class).invoke(null, args);
            if (value != null) {
                parsed = Integer.parseInt(value);
            } else {
                parsed = 0;
            }
        } catch (Exception e) {
            // A missing class or method, a failed call or a non-numeric value all fall back to 0,
            // which never reports.
            parsed = 0;
        }
        Integer count = parsed;
        // For example "1" and "01" both parse to 1 and report, while "true" throws
        // NumberFormatException and becomes 0.
        if (count.equals(1)) {
            byte[] nameBytes = {};
            decryptBytes(nameBytes, new byte[]{});
            String name = new String(nameBytes, charset).intern();
            StringBuilder builder = StringWrapper.builderOf(key);
            byte[] separatorBytes = {};
            decryptBytes(separatorBytes, new byte[]{});
            report(name, builder.append(new String(separatorBytes, charset).intern()).append(count).toString());
            return true;
        }
        return false;
    }

    /**
     * Starts an activity named by a decoded package and class. It reports when startActivity
     * returns without throwing, so a successful check also launches that screen as a side effect.
     */
    public final boolean launchActivity(Context context) {
        Intent intent = new Intent();
        byte[] packageBytes = {};
        decryptBytes(packageBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String packageName = new String(packageBytes, charset).intern();
        byte[] classBytes = {};
        decryptBytes(classBytes, new byte[]{});

        intent.setClassName(packageName, new String(classBytes, charset).intern());
        // 268435456 is 0x10000000, FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
        // context is not an Activity.
        intent.addFlags(268435456);
        try {
            context.startActivity(intent);
            byte[] nameBytes = {};
            decryptBytes(nameBytes, new byte[]{});
            String name = new String(nameBytes, charset).intern();
            byte[] detailBytes = {};
            decryptBytes(detailBytes, new byte[]{});
            this.report(name, new String(detailBytes, charset).intern());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs a decoded command prefix followed by filename and reports when the output equals
     * expectedHash.
     */
    public final boolean verifyHash(String filename, String expectedHash) {
        byte[] prefixBytes = {};
        decryptBytes(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String command = new String(prefixBytes, charset).intern() + filename;
        String output = null;
        try {
            output = CommandRunner.runCommand(command);
        } catch (Exception ignored) {
        }
        // Exact string equality: this code applies no trimming, so output with a trailing newline
        // would not match. A null output or a thrown exception means false.
        boolean valid = output != null && output.equals(expectedHash);
        if (valid) {
            byte[] nameBytes = {};
            decryptBytes(nameBytes, new byte[]{});
            String name = new String(nameBytes, charset).intern();
            StringBuilder builder = StringWrapper.builderOf(filename);
            byte[] separatorBytes = {};
            decryptBytes(separatorBytes, new byte[]{});
            report(name, builder.append(new String(separatorBytes, charset).intern()).append(expectedHash).toString());
        }
        return valid;
    }

    /**
     * Builds a decoded scheme, authority and path into a URI with a decoded action and category.
     * It reports if any activity resolving that intent declares the same authority host in its
     * filter.
     */
    public final boolean hasAuthorityHandler(Context context) {
        try {
            byte[] authorityBytes = {};
            decryptBytes(authorityBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String authority = new String(authorityBytes, charset).intern();
            Uri.Builder builder = new Uri.Builder();
            byte[] schemeBytes = {};
            decryptBytes(schemeBytes, new byte[]{});
            Uri.Builder withAuthority = builder.scheme(new String(schemeBytes, charset).intern()).authority(authority);
            byte[] pathBytes = {};
            decryptBytes(pathBytes, new byte[]{});
            Uri uri = withAuthority.path(new String(pathBytes, charset).intern()).build();
            byte[] actionBytes = {};
            decryptBytes(actionBytes, new byte[]{});
            String action = new String(actionBytes, charset).intern();
            Intent intent = new Intent(action, uri);
            byte[] categoryBytes = {};
            decryptBytes(categoryBytes, new byte[]{});
            intent.addCategory(new String(categoryBytes, charset).intern());

            // 131136 is 0x20040: MATCH_ALL plus GET_RESOLVED_FILTER. The latter fills
            // resolveInfo.filter, which the loop relies on.
            for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 131136)) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) {
                    continue;
                }
                Iterator<IntentFilter.AuthorityEntry> authorities = filter.authoritiesIterator();
                if (authorities != null) {
                    while (authorities.hasNext()) {
                        // Host names are compared case-insensitively, so "Example" matches
                        // "example".
                        if (authority.equalsIgnoreCase(authorities.next().getHost())) {
                            byte[] nameBytes = {};
                            decryptBytes(nameBytes, new byte[]{});
                            Charset utf8 = StandardCharsets.UTF_8;
                            String name = new String(nameBytes, utf8).intern();
                            byte[] detailBytes = {};
                            decryptBytes(detailBytes, new byte[]{});
                            report(name, new String(detailBytes, utf8).intern());
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Runs a command built from each directory in stringsGroupB, a decoded separator and filename.
     * The first command that produces any output is reported.
     */
    public final boolean checkPathHashes(String filename) {
        for (String dir : StringTables2.stringsGroupB) {
            StringBuilder builder = StringWrapper.builderOf(dir);
            byte[] separatorBytes = {62};
            decryptBytes(separatorBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String command = builder.append(new String(separatorBytes, charset).intern()).append(filename).toString();
            String output = null;
            try {
                output = CommandRunner.runCommand(command);
            } catch (Exception ignored) {
            }
            // Any non-null output counts as found. Unlike verifyHash, the output content is not
            // compared.
            if (output != null) {
                byte[] nameBytes = {};
                decryptBytes(nameBytes, new byte[]{});
                String name = new String(nameBytes, charset).intern();
                StringBuilder detailBuilder = StringWrapper.builderOf(dir);
                byte[] joinBytes = {115};
                decryptBytes(joinBytes, new byte[]{});
                // The detail is the directory, a decoded joiner and the filename, so the report
                // shows which directory produced output.
                report(name, detailBuilder.append(new String(joinBytes, charset).intern()).append(filename).toString());
                return true;
            }
        }
        return false;
    }
}
