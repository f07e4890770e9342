/*
 * Builds a snapshot of device state in its constructor and stores each signal in a final field.
 * Permission checks decide whether an AttestationClient is created. System services,
 * Settings.Global values, Play services status, a package lookup, build properties, the first line
 * of a file and reflective boolean calls fill the remaining fields. Integer settings and file
 * contents become strings through fixed mappings, and each string constant, including fallbacks,
 * comes from decode. Failures in the settings, package, file and property lookups are caught and
 * become -1 defaults or fallback strings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import attestation.AttestationClient;

// Collects device state and integrity signals
public final class DeviceIntegrity {

    /**
     * Null when neither permission check is granted.
     */
    public final AttestationClient attestation;

    public final boolean packageFound;
    public final boolean playServicesAvailable;

    /**
     * Null when the KeyguardManager service is unavailable.
     */
    public final KeyguardWrapper keyguard;
    public final FeatureProbe userInfo;

    public final String securityPatch;
    public final String buildType;
    public final String buildTags;
    public final String buildHost;
    public final String suFileInfo;
    public final String debuggable;
    public final String secureBoot;
    /**
     * Each of these three holds one of three decoded labels, chosen by whether its setting read 1,
     * 0 or any other value.
     */
    public final String adbSetting;
    public final String developmentSetting;
    public final String installSetting;

    /**
     * Loads a class by decoded name and invokes its public static no-argument method named key,
     * expecting a Boolean. A missing class or method, a non-Boolean result, or any Error falls
     * back to a decoded string.
     */
    @SuppressLint("PrivateApi")
    public static String getBooleanProperty(final String key) {
        try {
            byte[] className = {};
            decode(className, new byte[]{});
            Class<?> clazz = Class.forName(new String(className, StandardCharsets.UTF_8).intern());
            Method method = clazz.getMethod(key);
            Boolean result = (Boolean) method.invoke(null);
            // A null return throws NullPointerException on unboxing, which the catch turns into
            // the fallback; otherwise the result is literally "true" or "false".
            return String.valueOf(result.booleanValue());
        } catch (Exception | Error e) {
            byte[] fallback = {};
            decode(fallback, new byte[]{});
            return new String(fallback, StandardCharsets.UTF_8).intern();
        }
    }

    /**
     * Returns the command output when it is non-null and non-empty; an exception or an empty
     * result yields the decoded fallback, so the result is never null.
     */
    public static String getSystemProperty(final String prop) {
        try {
            String val = CommandRunner.runCommand(prop);
            if (val != null && !val.isEmpty()) return val;
        } catch (Exception ignored) {
        }
        byte[] fallback = {};
        decode(fallback, new byte[]{});
        return new String(fallback, StandardCharsets.UTF_8).intern();
    }

    static {
        // Runs decode once at class load on an empty array, as ByteDecoderBase does.
        byte[] bs = {};
        decode(bs, new byte[]{});
        new String(bs, StandardCharsets.UTF_8).intern();
    }

    // XORs the data in place with the key; the control flow is flattened into a state machine
    public static void decode(byte[] data, final byte[] key) {
        // The body matches ByteDecoderBase.decode case for case, with the cases in a different
        // order, so both methods give the same results.
        byte[] v = null;
        byte[] k = null;
        int pos = 0;
        int next = 0;
        int state0 = -1850458006;

        while (true) {
            int top = state0 >>> 8;
            int flag = 1;
            int bal = top - 1 - (~((0x1000000 & state0) * (state0 | 0x1000000)
                    + (0xfeffffff & state0) * (~state0 & 0x1000000)) | top);
            int real = -1700147435 - (bal & 2 | 2028104049 - bal);

            state0 = -1396193641; // END STATE

            switch (0xaebb822b ^ ~real + (real | 1) * 2) {
                case 399486784:
                    return;
                case 585276366:
                    state0 = data.length <= 0 ? -1396193641 : 1985663266;
                    v = data;
                    k = key;
                    next = 0;
                    continue;
                case -1940167324: {
                    byte a = k[pos];
                    int neg = (byte) 0 - (byte) a;
                    k[pos] = (byte) ((byte) (a & ~neg) - (byte) (~a & neg));
                    state0 = 614229416;
                    continue;
                }
                case 1733787683: {
                    byte a = v[pos];
                    byte b = k[pos];
                    v[pos] = (byte) ((byte) ((byte) b + (byte) a) - (byte) ((byte) 2 * (byte) (b & a)));
                    next = (pos ^ 1) + (pos & 1) * 2;
                    long current = next;
                    long length = v.length;
                    if (((current < length ? -1 : current == length ? 0 : 1) >>> 31 & 1) != 0) {
                        state0 = 1985663266;
                        continue;
                    }
                    break;
                }
                case -360299937: {
                    double y = (byte) k[next];
                    if ((y < Double.NaN ? -1 : y == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state0 = 427928065;
                    }
                    if (flag != 0) {
                        state0 = 614229416;
                    }
                    pos = next;
                    continue;
                }
                default:
                    break;
            }
            state0 = -1396193641;
        }
    }

    public DeviceIntegrity(final Context context) {
        boolean permitted = false;
        // On API 28 and above one permission is checked first. If it is not granted, or on older
        // versions, a second permission is checked, and either grant is enough.
        if (Build.VERSION.SDK_INT >= 28) {
            byte[] permission = {};
            decode(permission, new byte[]{});
            permitted = context.checkSelfPermission(new String(permission, StandardCharsets.UTF_8).intern())
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (!permitted) {
            byte[] permission = {};
            decode(permission, new byte[]{});
            permitted = context.checkSelfPermission(new String(permission, StandardCharsets.UTF_8).intern())
                    == PackageManager.PERMISSION_GRANTED;
        }
        // The attestation client is built only when a permission was granted.
        attestation = permitted ? new AttestationClient(new AttestationClient.ContextHolder(context)) : null;

        byte[] keyguardTag = {};
        KeyguardWrapper.Decoder.decode(keyguardTag, new byte[]{});
        new String(keyguardTag, StandardCharsets.UTF_8).intern();
        KeyguardManager km = context.getSystemService(KeyguardManager.class);
        // getSystemService may return null, in which case keyguard stays null.
        keyguard = km != null ? new KeyguardWrapper(km) : null;

        userInfo = new FeatureProbe(context);

        // -1 marks an unread setting. It is the default passed to getInt when the setting is
        // absent and stays in place when the read throws, so both cases fall to the default branch
        // below.
        int adb = -1;
        try {
            byte[] name = {};
            decode(name, new byte[]{});
            adb = Settings.Global.getInt(
                    context.getContentResolver(),
                    new String(name, StandardCharsets.UTF_8).intern(),
                    -1
            );
        } catch (Exception ignored) {
        }
        // Maps 1, 0 and any other value, including -1, to three separate decoded labels, and the
        // chosen one is interned.
        adbSetting = (switch (adb) {
            case 1 -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
            case 0 -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
            default -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
        }).intern();

        // True only for ConnectionResult.SUCCESS; any other status is false.
        playServicesAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;

        // getPackageInfo throws NameNotFoundException for an absent package, which leaves
        // pkgAvailable false; other exceptions are not caught here.
        boolean pkgAvailable = false;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                byte[] packageName = {};
                decode(packageName, new byte[]{});
                pkgAvailable = pm.getPackageInfo(
                        new String(packageName, StandardCharsets.UTF_8).intern(),
                        PackageManager.GET_META_DATA
                ) != null;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        packageFound = pkgAvailable;

        // Uses the same -1 default and three-way mapping as the adb setting, for a second decoded
        // setting name.
        int devSettings = -1;
        try {
            byte[] name = {};
            decode(name, new byte[]{});
            devSettings = Settings.Global.getInt(
                    context.getContentResolver(),
                    new String(name, StandardCharsets.UTF_8).intern(),
                    -1
            );
        } catch (Exception ignored) {
        }
        developmentSetting = (switch (devSettings) {
            case 1 -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
            case 0 -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
            default -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
        }).intern();

        // Uses the same pattern again for a third decoded setting name.
        int installSettingVal = -1;
        try {
            byte[] name = {};
            decode(name, new byte[]{});
            installSettingVal = Settings.Global.getInt(
                    context.getContentResolver(),
                    new String(name, StandardCharsets.UTF_8).intern(),
                    -1
            );
        } catch (Exception ignored) {
        }
        installSetting = (switch (installSettingVal) {
            case 1 -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
            case 0 -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
            default -> {
                byte[] bs = {};
                decode(bs, new byte[]{});
                yield new String(bs, StandardCharsets.UTF_8);
            }
        }).intern();

        // Read directly from Build, with no fallback.
        securityPatch = Build.VERSION.SECURITY_PATCH;
        byte[] tagsKey = {};
        decode(tagsKey, new byte[]{});
        // Each property name is decoded and passed to getSystemProperty, so a failed or empty
        // lookup yields its fallback string.
        buildTags = getSystemProperty(new String(tagsKey, StandardCharsets.UTF_8).intern());
        byte[] typeKey = {};
        decode(typeKey, new byte[]{});
        buildType = getSystemProperty(new String(typeKey, StandardCharsets.UTF_8).intern());
        byte[] hostKey = {};
        decode(hostKey, new byte[]{});
        buildHost = getSystemProperty(new String(hostKey, StandardCharsets.UTF_8).intern());

        byte[] suPath = {};
        decode(suPath, new byte[]{});
        File suFile = new File(new String(suPath, StandardCharsets.UTF_8).intern());
        String rooting;
        // Only the first line is read. A missing or unreadable file raises IOException and takes
        // the fallback label in the catch.
        try (BufferedReader reader = new BufferedReader(new FileReader(suFile))) {
            String line = reader.readLine();
            String result;
            // An empty file gives a null first line and its own label.
            if (line == null) {
                byte[] bs = {};
                decode(bs, new byte[]{});
                result = new String(bs, StandardCharsets.UTF_8);
            } else {
                byte[] first = {117};
                decode(first, new byte[]{});
                // The first substring test is checked first, so a line that contains both decoded
                // substrings gets the first label.
                if (line.contains(new String(first, StandardCharsets.UTF_8).intern())) {
                    byte[] bs = {};
                    decode(bs, new byte[]{});
                    result = new String(bs, StandardCharsets.UTF_8);
                } else {
                    byte[] second = {-31};
                    decode(second, new byte[]{});
                    if (line.contains(new String(second, StandardCharsets.UTF_8).intern())) {
                        byte[] bs = {};
                        decode(bs, new byte[]{});
                        result = new String(bs, StandardCharsets.UTF_8);
                    } else {
                        // A line that matches neither substring gets a fourth label.
                        byte[] bs = {};
                        decode(bs, new byte[]{});
                        result = new String(bs, StandardCharsets.UTF_8);
                    }
                }
            }
            rooting = result.intern();
        } catch (IOException e) {
            byte[] bs = {};
            decode(bs, new byte[]{});
            rooting = new String(bs, StandardCharsets.UTF_8).intern();
        }
        suFileInfo = rooting;

        byte[] secureBootKey = {};
        decode(secureBootKey, new byte[]{});
        // Both flags go through getBooleanProperty, so each holds "true" or "false" from
        // String.valueOf, or the decoded fallback.
        secureBoot = getBooleanProperty(new String(secureBootKey, StandardCharsets.UTF_8).intern());
        byte[] debuggableKey = {};
        decode(debuggableKey, new byte[]{});
        debuggable = getBooleanProperty(new String(debuggableKey, StandardCharsets.UTF_8).intern());
    }
}
