package app.followtag;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dateformat.DateFormatter;
import app.dateformat.LowercaseDateFormatter;
import app.dateformat.RelativeDateFormatter;

import androidx.compose.runtime.Composer;

/**
 * Each method keeps one formatter per Context and returns that same instance until the Context
 * changes.
 */
public final class RememberedServices {
    public static final int DEFAULT_VALUE = 0;

    public static final DateFormatter rememberImageLoader(Composer composer) {
        composer.startReplaceGroup(-1279537102);
        Context objConsume = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_7);
        composer.startReplaceGroup(5004770);
        boolean zChanged = composer.changed(objConsume);
        Object objRememberedValue = composer.rememberedValue();
        // A new formatter is built only when the Context differs from the stored one or no value
        // is stored yet.
        if (zChanged || objRememberedValue == Composer.a_2.a) {
            objRememberedValue = new DateFormatter(objConsume);
            composer.updateRememberedValue(objRememberedValue);
        }
        DateFormatter dateFormatter = (DateFormatter) objRememberedValue;
        // These two F calls pair with the two L calls above. Keep them paired and in this order.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return dateFormatter;
    }

    public static final RelativeDateFormatter rememberCache(Composer composer) {
        composer.startReplaceGroup(752594392);
        Context objConsume = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_7);
        composer.startReplaceGroup(5004770);
        boolean zChanged = composer.changed(objConsume);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.a_2.a) {
            // Wraps a fresh DateFormatter. It is not shared with the one that rememberImageLoader
            // keeps.
            objRememberedValue = new RelativeDateFormatter(new DateFormatter(objConsume));
            composer.updateRememberedValue(objRememberedValue);
        }
        RelativeDateFormatter relativeDateFormatter = (RelativeDateFormatter) objRememberedValue;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return relativeDateFormatter;
    }

    public static final LowercaseDateFormatter rememberNetwork(Composer composer) {
        composer.startReplaceGroup(129242758);
        Context objConsume = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_7);
        composer.startReplaceGroup(5004770);
        boolean zChanged = composer.changed(objConsume);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.a_2.a) {
            objRememberedValue = new LowercaseDateFormatter(new DateFormatter(objConsume));
            composer.updateRememberedValue(objRememberedValue);
        }
        LowercaseDateFormatter lowercaseDateFormatter = (LowercaseDateFormatter) objRememberedValue;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return lowercaseDateFormatter;
    }
}
