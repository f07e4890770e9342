package beldavo;

import Wu.D_2;

import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 needs a BeldaVoFlowPreparationActivity target. Every other kind needs a Function1,
 * which is called with false.
 */
public final class UserTokenProvider implements lv.a_2 {

    // Selects which of the shared bodies runs in invoke().
    public final int kind;
    public final Object target;

    public UserTokenProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Null when the intent has no user token extra.
                return ((BeldaVoFlowPreparationActivity) obj).getIntent().getStringExtra("arg_user_token");
            default:
                ((Function1) obj).invoke(Boolean.FALSE);
                return D_2.a;
        }
    }
}
