package app.ui.content;

import L0.h_2;
import kotlin.jvm.functions.Function0;

public final class RememberedKeyHelper {
    /**
     * Calls F, then L with the key, then K with the calculation, and returns K's boolean
     * unchanged.
     */
    public static boolean rememberedKeyChanged(int key, h_2 composer, Function0 calculation) {
        composer.F();
        composer.L(key);
        return composer.K(calculation);
    }
}
