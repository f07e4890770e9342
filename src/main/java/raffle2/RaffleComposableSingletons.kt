/*
 * Holds a fixed set of composable lambdas as shared fields: three 16 dp spacers, three section
 * headers, one info row, and a tinted icon lambda that takes no item scope. Each lambda is built
 * by composableLambdaInstance with its own integer key. Its body either skips to the group end
 * when the composer allows it and the change flags show nothing new, or calls one composable with
 * fixed arguments. Apart from the colors read in tintedIcon, no lambda reads any outside state.
 * Because the fields are @JvmField on an object, callers read them as static fields and share the
 * same instances.
 */
package raffle2

import D1.c_2
import D1.g_2
import G0.S3_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallaza.android.raffle.ui.RaffleDetailsKt
import app.eventdetail.SectionsKt
import spacing.SpacerComposable
import theme.AppColors
import theme.LocalSolarColors

/**
 * Every field is initialised once, when the object is first accessed, so all callers reuse the
 * same lambda instances.
 */
object RaffleComposableSingletons {
    /**
     * The numeric key identifies this lambda to the composer. Every field here uses a different
     * key, so a new field needs its own unique value.
     */
    @JvmField
    val firstSpacerItem: ComposableLambda = composableLambdaInstance(
        -159748825,
        false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                // This branch is taken only when the composer is skipping and the change flags
                // report no relevant change, so the spacer from the previous composition stays as
                // it was.
                composer.skipToGroupEnd()
            } else {
                SpacerComposable.Spacer(composer, Modifier.size(16.dp))
            }
        }
    )

    /**
     * The only argument supplied is the text from g_2.g. All other optional positions are passed
     * as null, so the header never depends on screen state.
     */
    @JvmField
    val firstHeaderItem: ComposableLambda = composableLambdaInstance(
        -263204194,
        false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SectionsKt.SectionHeader(null, null, g_2.g(composer, 2132017826), null, null, null, composer, 0, 59)
            }
        }
    )

    @JvmField
    val secondSpacerItem: ComposableLambda = composableLambdaInstance(
        -851152478,
        false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SpacerComposable.Spacer(composer, Modifier.size(16.dp))
            }
        }
    )

    /**
     * This has the same shape as firstHeaderItem. Only the integer passed to g_2.g differs.
     */
    @JvmField
    val secondHeaderItem: ComposableLambda = composableLambdaInstance(
        75602275,
        false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SectionsKt.SectionHeader(null, null, g_2.g(composer, 2132019115), null, null, null, composer, 0, 59)
            }
        }
    )

    /**
     * Unlike the item lambdas, this one takes only a Composer and change flags, with no
     * LazyItemScope. Its skip test therefore masks with 3 and compares against 2.
     */
    @JvmField
    val tintedIcon: ComposableLambda = composableLambdaInstance(
        -896865179,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.size(20.dp)
                val painter = c_2.a(2131231171, composer, 0)
                // The composition-local read sits in its own replace group. The start and end
                // calls must stay paired, or the composer's group structure becomes unbalanced.
                composer.startReplaceGroup(285694235)
                // The current LocalSolarColors value is cast to AppColors. A provider that
                // supplies another type would throw ClassCastException here.
                val colors = composer.consume(LocalSolarColors) as AppColors
                composer.endReplaceGroup()
                // This passes the painter value, a null second argument, the 20 dp modifier and
                // the theme's iconTint to S3_2.a.
                S3_2.a(
                    painter,
                    null,
                    modifier,
                    colors.iconTint,
                    composer,
                    432,
                    0
                )
            }
        }
    )

    /**
     * This is a third copy of the 16 dp spacer. It is a separate instance with its own key, even
     * though its body matches the other two spacers.
     */
    @JvmField
    val thirdSpacerItem: ComposableLambda = composableLambdaInstance(
        -1439100762,
        false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SpacerComposable.Spacer(composer, Modifier.size(16.dp))
            }
        }
    )

    @JvmField
    val thirdHeaderItem: ComposableLambda = composableLambdaInstance(
        -1908013216,
        false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SectionsKt.SectionHeader(null, null, g_2.g(composer, 2132019239), null, null, null, composer, 0, 59)
            }
        }
    )

    /**
     * A fixed integer and the text from g_2.g go to InfoRow, and the remaining arguments are null.
     * The row's content never varies with state.
     */
    @JvmField
    val infoRowItem: ComposableLambda = composableLambdaInstance(
        -1234693182,
        false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                RaffleDetailsKt.InfoRow(
                    null,
                    2131231505,
                    g_2.g(composer, 2132019081),
                    null,
                    null,
                    composer,
                    3072,
                    17
                )
            }
        }
    )
}
