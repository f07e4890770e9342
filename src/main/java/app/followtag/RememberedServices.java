/*
 * Provides three formatter getters for composable code, and all three follow one pattern. Each
 * reads a Context from the h_2 through AndroidCompositionLocals_androidKt.b_7. It builds a new
 * formatter only when K reports that Context as changed or x returns the h_2.a_2.a sentinel, and
 * passes the new object to p. Otherwise it returns the object x gave back. rememberImageLoader
 * yields a plain DateFormatter, rememberCache a RelativeDateFormatter, and rememberNetwork a
 * LowercaseDateFormatter.
 */
package app.followtag;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dateformat.DateFormatter;
import app.dateformat.LowercaseDateFormatter;
import app.dateformat.RelativeDateFormatter;

import L0.h_2;

public final class RememberedServices {
    public static final int DEFAULT_VALUE = 0;

    public static final DateFormatter rememberImageLoader(h_2 composer) {
        composer.L(-1279537102);
        Context objConsume = (Context) composer.l(AndroidCompositionLocals_androidKt.b_7);
        composer.L(5004770);
        boolean zChanged = composer.K(objConsume);
        Object objRememberedValue = composer.x();
        // Either condition alone rebuilds the formatter; when neither holds, the object from x is
        // reused, and the cast below throws ClassCastException if it is not a DateFormatter.
        if (zChanged || objRememberedValue == h_2.a_2.a) {
            objRememberedValue = new DateFormatter(objConsume);
            composer.p(objRememberedValue);
        }
        DateFormatter dateFormatter = (DateFormatter) objRememberedValue;
        // The two L calls at the top are matched by these two F calls on every path through the
        // method.
        composer.F();
        composer.F();
        return dateFormatter;
    }

    public static final RelativeDateFormatter rememberCache(h_2 composer) {
        composer.L(752594392);
        Context objConsume = (Context) composer.l(AndroidCompositionLocals_androidKt.b_7);
        composer.L(5004770);
        boolean zChanged = composer.K(objConsume);
        Object objRememberedValue = composer.x();
        if (zChanged || objRememberedValue == h_2.a_2.a) {
            // Each rebuild also creates a fresh inner DateFormatter, which is not shared with
            // rememberImageLoader or rememberNetwork.
            objRememberedValue = new RelativeDateFormatter(new DateFormatter(objConsume));
            composer.p(objRememberedValue);
        }
        RelativeDateFormatter relativeDateFormatter = (RelativeDateFormatter) objRememberedValue;
        composer.F();
        composer.F();
        return relativeDateFormatter;
    }

    public static final LowercaseDateFormatter rememberNetwork(h_2 composer) {
        composer.L(129242758);
        Context objConsume = (Context) composer.l(AndroidCompositionLocals_androidKt.b_7);
        composer.L(5004770);
        boolean zChanged = composer.K(objConsume);
        Object objRememberedValue = composer.x();
        if (zChanged || objRememberedValue == h_2.a_2.a) {
            objRememberedValue = new LowercaseDateFormatter(new DateFormatter(objConsume));
            composer.p(objRememberedValue);
        }
        LowercaseDateFormatter lowercaseDateFormatter = (LowercaseDateFormatter) objRememberedValue;
        composer.F();
        composer.F();
        return lowercaseDateFormatter;
    }
}
