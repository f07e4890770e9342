/*
 * Maps one value per call, selected by kind. Kind 0 turns a Byte into hex text, and any other kind
 * reads the value from a UserSettings, yielding null for a null input.
 */
package app.api.impl;

import profile.UserSettings;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ByteFormatter implements Function1 {
    public final int kind;

    public ByteFormatter(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // %02x pads to two lowercase digits: the byte 10 becomes "0a", and -1 becomes "ff"
                // because a negative Byte is formatted unsigned.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            default: {
                UserSettings userSettings = (UserSettings) obj;
                return userSettings != null ? userSettings.value : null;
            }
        }
    }
}
