/*
 * Frame layout that, on construction, turns two fixed byte arrays into a system service name
 * through a state-driven loop. It looks that service up as an AccessibilityManager and binds the
 * view to one process-wide AccessibilityServiceMonitor, which is built on first use. Attaching
 * registers the view as a listener and replays any cached result; the first listener also starts a
 * repeating RefreshTask on a shared executor. Detaching removes the view and cancels the task once
 * no listeners remain. Results arrive through onResult and are posted to the main thread.
 */
package com.zallador.talsec_security.security.api;

import alerts.BitOps;

import app.checkout2.ServiceLocator;

import app.model.ButtonStyle;

import app.sell.integrity.ModuloHelper;

import HashMixer.BitMath;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import IntOps.IntMath;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AccessibilityServiceMonitor;
import unnamed.AppComponents2;
import unnamed.AppIntegrity;
import unnamed.AppSession;
import unnamed.AssetFileCache;
import unnamed.BooleanCallback;
import unnamed.CachedRecord;
import unnamed.ConfigManager2;
import unnamed.DeviceIntegrity;
import unnamed.IntArithmetic;
import unnamed.RefreshTask;
import unnamed.Tracker;

public class TalsecView extends FrameLayout implements BooleanCallback {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread calls
     * onResult.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null when the service lookup in init returns null; attach and detach then skip all
     * listener work.
     */
    public AccessibilityServiceMonitor monitor;
    /**
     * Shared poll executor, created once and reused by every attach; guarded by the monitor class lock.
     */
    private static ScheduledExecutorService pollExecutor;

    public TalsecView(Context context) {
        super(context);
        init();
    }

    /**
     * Also called directly from onAttachedToWindow with the cached state. In both cases the
     * ButtonStyle runnable runs later on the main thread, not inside this call.
     */
    @Override
    public final void onResult(boolean fallback) {
        this.handler.post(new ButtonStyle(this, fallback));
    }

    // Decodes the service name in place, then binds this view to the shared monitor.
    public final void init() {
        Context context = getContext();
        // Both arrays are fresh literals on each init call and are rewritten in place, so no view
        // sees another view's transformed bytes.
        byte[] encoded = {104, -68, 5, 32, 40, -118, -99, 108, -94, 39, -22, -32, 108};
        byte[] key = {-14, 14, 81, 94, 68, 41, -33, 39, -76, 123, 109, -83, 21};
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting value for the dispatcher. Each pass derives a case label from it through fixed
        // bit mixing, and each case picks the next value.
        int state = 1180709023;
        byte[] data = null;
        // Runs until the service lookup case returns. Every other case either continues with a new
        // state or breaks to the common assignment after the switch.
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitOps.mix(shifted, masked, 1, -1 - shifted | -1 - masked);
            int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // The index expression equals length minus remainder, by the identity (a &
                        // ~b) * 2 - (a ^ b) = a - b. For example, length 10 and remainder 2 give 8
                        // * 2 - 8 = 8.
                        int length = data.length;
                        int index = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        int positive;
                        // Every comparison with NaN is false, so this ternary yields 1 for any
                        // value. positive is therefore 1, and the next state is 1565752577.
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
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of four, this expression adds 3 and the
                        // index2 expression adds 2. For example, offset 8 gives indices 11 and 10.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is below 256, so ~keyByte2 & 0x10000 is always 0x10000 and this
                        // is keyByte2 shifted left 16. The 0x100 factor used for byte 1 shifts it
                        // left 8 in the same way, for key and data bytes alike.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = BitMath.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) data[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((0xaf2f3113 | ~dataMid | dataHigh) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = data[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BitOps.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(data[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so the key word is
                        // shifted by zero places.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // The previous line adds the constant, since (a ^ c) + 2 * (a & c) = a +
                        // c. This line uses a + b - 2 * (a & b) = a ^ b, so the stored word is the
                        // adjusted key XOR the data word. For example, 6 and 3 give 9 - 4 = 5.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Split back into four bytes in the same order the bytes were read.
                        data[offset] = (byte) word;
                        data[index1] = (byte) (word >>> 8);
                        data[index2] = (byte) (word >>> 16);
                        data[index3] = (byte) (word >>> 24);
                        // (a ^ 4) + 2 * (a & 4) is a + 4, which moves to the next group. For
                        // example, offset 4 gives 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int tail = ModuloHelper.remainderMod4(data.length);
                        long current = offset;
                        // Equals length minus tail by the same identity as above, so only whole
                        // four-byte groups are handled here.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // A remainder below one means the length is a multiple of four, so there
                        // are no tail bytes.
                        remainder = data.length % 4;
                        long current = remainder;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        // Breaking lands on the assignment after the switch, which replaces the
                        // state just set. Only the continue path keeps its value.
                        break;
                    }
                case 298177592:
                    {
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int target = IntArithmetic.combine(length & 2 | IntMath.merge(negIndex, length), negIndex * 3);
                        byte current = keyBytes[target];
                        int otherLength = data.length;
                        int index = 0 - negIndex;
                        int combined = index | otherLength;
                        byte other = keyBytes[ServiceLocator.computeOffset(index, 2, combined, otherLength ^ index ^ combined)];
                        // (a ^ b) + 2 * (a & b) is a + b, so the target key byte becomes the
                        // byte-wrapped sum of the two key bytes.
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        // The transformed bytes are read as UTF-8 and interned, then passed to
                        // getSystemService. The result is cast to AccessibilityManager and may be
                        // null.
                        AccessibilityManager systemService = (AccessibilityManager) context.getSystemService(new String(encoded,
                                charset).intern());
                        // The value 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS,
                        // which hides this view and its children from accessibility services.
                        setImportantForAccessibility(4);
                        if (systemService != null) {
                            Context viewContext = getContext();
                            // Created with double-checked creation under the monitor class lock,
                            // the same lock used for listener changes. All views share one monitor
                            // built from the first view's context.
                            if (AccessibilityServiceMonitor.instance == null) {
                                synchronized (AccessibilityServiceMonitor.class) {
                                    if (AccessibilityServiceMonitor.instance == null) {
                                        ConfigManager2 config = ConfigManager2.Provider.get(viewContext);
                                        DeviceIntegrity integrity = DeviceIntegrity.create(new AssetFileCache(viewContext), viewContext, config.storage);
                                        String sessionId = new AppSession(viewContext).id;
                                        CachedRecord record = new CachedRecord(viewContext);
                                        // The last argument records only whether an app session id
                                        // exists.
                                        AppIntegrity appIntegrity = new AppIntegrity(integrity, record, sessionId != null);
                                        Context applicationContext = viewContext.getApplicationContext();
                                        Tracker tracker = Tracker.Factory.create(applicationContext, config, appIntegrity);
                                        AppComponents2 components = new AppComponents2(integrity, record, sessionId, config, tracker);
                                        ConfigManager2.Settings settings = config.settings;
                                        AccessibilityServiceMonitor.instance = new AccessibilityServiceMonitor(systemService, components, settings);
                                    }
                                }
                            }
                            this.monitor = AccessibilityServiceMonitor.instance;
                        }
                        return;
                    }
                case 975213712:
                    {
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int currentLength = data.length;
                        int inverted = ~negIndex;
                        byte dataByte = data[(currentLength | negIndex) - (inverted & 0xd8e528c6 & currentLength) + ((negIndex | 0xd8e528c6) & currentLength)];
                        int otherLength = data.length;
                        byte keyByte = keyBytes[(inverted ^ otherLength) + (otherLength | negIndex) * 2 + 1];
                        // (a | b) * 2 - (a ^ b) is a + b, so the write lands at index length -
                        // tailIndex. The value expression (k - d) + 2 * (~k & d) equals k ^ d; for
                        // example, k 5 and d 3 give 2 + 4 = 6.
                        data[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~t + 2t is t - 1, so tailIndex 3 gives remainder 2. The loop continues
                        // via state 986083301 while tailIndex is below 2, and breaks otherwise.
                        remainder = ~tailIndex + tailIndex * 2;
                        long current = tailIndex;
                        long limit = 2;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                // Setup case: binds the working arrays to the literals and starts the group offset
                // at zero.
                case 1548321255:
                    keyBytes = key;
                    data = encoded;
                    offset = 0;
                    state = 1910359311;
                    continue;
                // Any unmatched label resets the state to 1621215041 and tries again.
                default:
                    state = 1621215041;
                    continue;
            }
            state = -1138188205;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        AccessibilityServiceMonitor monitor = this.monitor;
        // The contains check keeps a view from registering twice.
        if (monitor != null && !monitor.listeners.contains(this)) {
            synchronized (AccessibilityServiceMonitor.class) {
                monitor.listeners.add(this);
                Boolean cachedState = monitor.cachedState;
                // A result the monitor already holds is delivered at once, rather than on a later
                // refresh.
                if (cachedState != null) {
                    onResult(cachedState);
                }
                // The first attached view starts polling every three seconds.
                if (monitor.listeners.size() == 1) {
                    if (pollExecutor == null) {
                        // Created once with four threads, and reused by later first listeners
                        // after all views have detached.
                        pollExecutor = Executors.newScheduledThreadPool(4);
                    }
                    // The zero initial delay runs the first refresh right away. The future is kept
                    // on the monitor so that detaching can cancel it.
                    monitor.scheduledTask = pollExecutor.scheduleWithFixedDelay(new RefreshTask(monitor), 0L, 3L, TimeUnit.SECONDS);
                }
            }
        }
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        AccessibilityServiceMonitor monitor = this.monitor;
        if (monitor != null && monitor.listeners.contains(this)) {
            synchronized (AccessibilityServiceMonitor.class) {
                monitor.listeners.remove(this);
                if (monitor.listeners.isEmpty()) {
                    // cancel(true) may interrupt a refresh in progress; the shared executor stays
                    // available for the next first attach.
                    monitor.scheduledTask.cancel(true);
                }
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * Inflation constructor. Like the single-argument one, it runs init, so every instance looks
     * up the service and the monitor when it is created.
     */
    public TalsecView(Context context, AttributeSet a) {
        super(context, a);
        init();
    }

}
