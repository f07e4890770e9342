// Stand-in for the Talsec device-integrity SDK's TalsecView (not served by any registry; the
// decompiled copy under src/main/java is not built: it runs the SDK's accessibility-service
// monitor and decodes hidden strings). No monitor runs here: it is a plain FrameLayout that the
// listing screen's layout (nav_host_listing) uses as its root.
package com.zallador.talsec_security.security.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TalsecView extends FrameLayout {
    public TalsecView(Context context) {
        super(context);
    }

    public TalsecView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
