package app.autobuy;

public final class ComposerUtils {

    public static L0.J0_2 commitFlags(final L0.i_2 composer,
                                      final boolean has0,
                                      final boolean has1) {
        // T receives has0 and then has1, and that order is kept.
        composer.T(has0);
        composer.T(has1);
        return composer.V();
    }
}
