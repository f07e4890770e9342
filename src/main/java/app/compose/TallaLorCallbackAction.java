package app.compose;

import Wu.D_2;

import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.jvm.functions.Function1;

import social.SocialProfileTileInfo;

public final class TallaLorCallbackAction implements lv.a_2 {
    public final int $kind;
    public final Function1 $onEventClick;
    public final Object $tileInfo;

    public TallaLorCallbackAction(int i, Object tileInfo, Function1 function1) {
        this.$kind = i;
        this.$onEventClick = function1;
        this.$tileInfo = tileInfo;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes the whole TallaLorInfo to the callback. Any other kind passes only the
        // profile's username, so the callback must accept the shape its kind sends.
        switch (this.$kind) {
            case 0:
                TallaLorInfo tallaLorInfo = (TallaLorInfo) this.$tileInfo;
                this.$onEventClick.invoke(tallaLorInfo);
                break;
            default:
                // A non-String username throws ClassCastException here; a null username passes
                // through.
                String str = (String) ((SocialProfileTileInfo) this.$tileInfo).username;
                this.$onEventClick.invoke(str);
                break;
        }
        return D_2.a;
    }
}
