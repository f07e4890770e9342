/*
 * Renders the body of the contacts screen for one ContactsViewModel.UiState, inside a box whose
 * modifier is built from the incoming PaddingValues. ContactsContent is used as a (PaddingValues,
 * Composer, Int) function. It picks one branch by state: a progress indicator for Loading, a
 * contacts prompt or FindFriendsKt.c for ReadContacts, an error view with a retry button for
 * Error, and a no-results view or a FormLazyColumn for Suggestions. Callbacks built from
 * viewModel, context, actions, navigator and onSuggestionSelected are stored through the composer.
 * They are rebuilt when composer.z or composer.K reports true for their inputs. Every composer.L
 * call in a branch has a matching composer.F before that branch ends.
 */
package app.contacts

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import app.sell.callbacks.OpenAppSettingsAction
import app.tracking2.TrackingSinks
import app.ui.callbacks.ExhaustiveWhenHelper
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
import app.ui.status.StatusView
import app.ui.status.Visual
import ui.button.ButtonProps
import actions.TrackedAction
import actions.ViewModelAction
import app.editlisting.removefromsale.ApplierErrors
import helpers.ComposeSetter
import lists.FormLazyColumn
import theme.LocalSolarColors
import theme.LocalSolarTypography
import theme.SolarColors
import theme.SolarTypography
import G0.F7_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The inputs are held as vals, so state is fixed for each instance. Showing a different UiState
 * therefore needs a new ContactsContent. The class can be passed wherever a (PaddingValues,
 * Composer, Int) -> Unit content function is expected.
 */
internal class ContactsContent(
    private val state: ContactsViewModel.UiState,
    private val viewModel: ContactsViewModel,
    private val context: Context,
    private val actions: TrackingSinks,
    private val onSuggestionSelected: (String) -> Unit,
    private val navigator: F7_2,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * The changed bits describe padding. Only padding feeds the dirty test. The other inputs are
     * read from fields, and the composer.z or composer.K checks further down watch some of them.
     */
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ): Unit {
        // Worked example: when changed is 16, the low bits masked by 6 are empty, so dirty becomes
        // 18 or 20 depending on composer.K(padding). With 18, dirty and 19 equals 18, so the else
        // branch runs if composer.i() is true. With 20, the mask gives 16 and the body runs. When
        // changed is 19, the mask by 6 gives 2, so dirty stays 19 and the body runs.
        var dirty: Int = changed
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.K(padding)) 4 else 2
        }
        // Only skip when the padding is unchanged and the composer allows skipping.
        if ((dirty and 19) != 18 || !composer.i()) {
            val companion = Modifier.Companion
            // The box modifier starts from Modifier.Companion. It passes through SizeKt.d with a
            // 1.0f fraction and then PaddingKt.e with padding, so padding is the only per-call
            // input to it.
            val fillMaxSize: Modifier = PaddingKt.e(
                SizeKt.d(
                    companion,
                    1.0f
                ),
                padding
            )
            val measurePolicy =
                BoxKt.d(Alignment.Companion.e, false)
            val compositeKeyHash: Int =
                composer.G()
            val localMap = composer.m()
            val modifier: Modifier =
                ComposedModifierKt.c(
                    composer,
                    fillMaxSize
                )
            val constructor = ComposeUiNode.Companion.Constructor
            // This check comes before any node is emitted, so a composer whose composer.j()
            // returns null never reaches the emission steps.
            if (composer.j() == null) {
                ApplierErrors.throwInvalidApplier()
            }
            // Emits the box node that hosts the screen content.
            composer.D()
            // The result of composer.f() decides whether constructor goes to composer.r or
            // composer.n is called instead. The same test forces the key-hash write below.
            if (composer.f()) {
                composer.r(constructor)
            } else {
                composer.n()
            }
            // The measure policy, the resolved locals, the key hash and the modifier are each
            // paired with their ComposeUiNode setter. The modifier is applied last.
            Updater.a(
                composer,
                measurePolicy,
                ComposeUiNode.Companion.SetMeasurePolicy
            )
            Updater.a(
                composer,
                localMap,
                ComposeUiNode.Companion.SetResolvedCompositionLocals
            )
            // The hash read from composer.G() earlier is compared with the value composer.x()
            // returns now. It is written when the two differ or when composer.f() is true.
            if (composer.f() || composer.x() != compositeKeyHash) {
                ComposeSetter.a(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    ComposeUiNode.Companion.SetCompositeKeyHash
                )
            }
            Updater.a(composer, modifier, ComposeUiNode.Companion.SetModifier)
            // Loading and ReadContacts are data objects, so == matches the single instance. Error
            // and Suggestions carry data and are matched with is checks.
            if (state == ContactsViewModel.UiState.Loading) {
                composer.L(-1_266_659_226)
                ProgressIndicatorKt.b(
                    null,
                    0L,
                    0.0f,
                    0L,
                    0,
                    0,
                    composer,
                    31
                )
                composer.F()
            } else {
                // Each remembered value below is compared with empty by identity (===). A match
                // means nothing is stored yet, so the value is built and handed to composer.p.
                val empty = Composer.Companion.a
                if (state == ContactsViewModel.UiState.ReadContacts) {
                    composer.L(-1_266_469_847)
                    composer.L(1_849_434_622)
                    // The permissionRequested flag is created as SnapshotStateKt.f(false) only
                    // when nothing is stored yet. It therefore starts false and keeps its last
                    // value on later calls for as long as a stored value is read back.
                    var stateValue: Any? = composer.x()
                    if (stateValue === empty) {
                        stateValue = SnapshotStateKt.f(false)
                        composer.p(stateValue)
                    }
                    val permissionRequested = stateValue as MutableState<Boolean>
                    composer.F()
                    // A true flag shows FindFriendsKt.c instead of the prompt. A false flag shows
                    // the column with the status view and the note text.
                    if (permissionRequested.value) {
                        composer.L(-1_266_344_235)
                        composer.L(5_004_770)
                        // The callback is rebuilt only when composer.z(viewModel) is true or
                        // nothing is stored yet. In every other case the stored ContactsCallback
                        // instance is reused.
                        var z: Boolean =
                            composer.z(viewModel)
                        var callback: Any? = composer.x()
                        if (z || callback === empty) {
                            callback = ContactsCallback(
                                viewModel,
                                0
                            )
                            composer.p(callback)
                        }
                        val function1 = callback as Function1<*, *>
                        composer.F()
                        composer.L(5_004_770)
                        // The settings action follows the same rule as the callback, but it is
                        // keyed on context rather than viewModel.
                        z = composer.z(context)
                        var settingsAction: Any? =
                            composer.x()
                        if (z || settingsAction === empty) {
                            settingsAction = OpenAppSettingsAction(context, 1)
                            composer.p(settingsAction)
                        }
                        val function0 = settingsAction as Function0<*>
                        composer.F()
                        // FindFriendsKt.c receives the viewModel callback first and the settings
                        // action second, with 0 as the last argument.
                        FindFriendsKt.c(
                            function1,
                            function0,
                            composer,
                            0
                        )
                        composer.F()
                    } else {
                        composer.L(-1_265_874_585)
                        // The column repeats the box's emission sequence, with its own policy,
                        // locals, key hash and modifier. The constructor is shared with the box.
                        val columnPolicy =
                            ColumnKt.a(
                                Arrangement.c,
                                Alignment.Companion.m,
                                composer,
                                0
                            )
                        val columnKeyHash =
                            composer.G()
                        val columnLocalMap =
                            composer.m()
                        val columnModifier: Modifier =
                            ComposedModifierKt.c(
                                composer,
                                companion
                            )
                        if (composer.j() == null) {
                            ApplierErrors.throwInvalidApplier()
                        }
                        composer.D()
                        if (composer.f()) {
                            composer.r(constructor)
                        } else {
                            composer.n()
                        }
                        Updater.a(
                            composer,
                            columnPolicy,
                            ComposeUiNode.Companion.SetMeasurePolicy
                        )
                        Updater.a(
                            composer,
                            columnLocalMap,
                            ComposeUiNode.Companion.SetResolvedCompositionLocals
                        )
                        if (composer.f() || composer.x() != columnKeyHash) {
                            ComposeSetter.a(
                                columnKeyHash,
                                composer,
                                columnKeyHash,
                                ComposeUiNode.Companion.SetCompositeKeyHash
                            )
                        }
                        Updater.a(
                            composer,
                            columnModifier,
                            ComposeUiNode.Companion.SetModifier
                        )
                        // The icon and the three strings are resolved on each call through
                        // StringResources_androidKt.g. Only the CTA action below is stored.
                        val icon =
                            Visual.Icon(R.drawable.tag_user_24)
                        val string: String = StringResources_androidKt.g(composer, R.string.contacts_title)
                        val string2: String =
                            StringResources_androidKt.g(composer, R.string.contacts_cta_description)
                        val string3: String =
                            StringResources_androidKt.g(composer, R.string.contacts_cta_button)
                        composer.L(-1_633_490_746)
                        val z2 =
                            composer.z(actions)
                        var ctaAction: Any? =
                            composer.x()
                        if (z2 || ctaAction === empty) {
                            // TrackedAction receives actions and the permissionRequested state
                            // itself. No other shown code writes that flag, which the branch above
                            // reads.
                            ctaAction = TrackedAction(
                                5,
                                actions,
                                permissionRequested
                            )
                            composer.p(ctaAction)
                        }
                        val function02 = ctaAction as Function0<*>
                        composer.F()
                        // Only the label and the stored action are filled into ButtonProps. Every
                        // other argument is null, and 111 is passed as the final value.
                        val primaryAction = ButtonActions.Primary(
                            ButtonProps(
                                null,
                                null,
                                null,
                                string3,
                                null,
                                function02,
                                111
                            )
                        )
                        // StatusView.b gets the icon, title, description and primary CTA. Its
                        // first two arguments are left null.
                        StatusView.b(
                            null,
                            null,
                            icon,
                            string,
                            string2,
                            primaryAction,
                            composer,
                            262_144,
                            3
                        )
                        // The note under the status view spans the full width. It is padded by 16
                        // through PaddingKt.f.
                        val fillMaxWidth: Modifier = SizeKt.e(
                            companion,
                            1.0f
                        )
                        val paddedModifier: Modifier = PaddingKt.f(fillMaxWidth, 16)
                        val string4: String =
                            StringResources_androidKt.g(composer, R.string.contacts_no_reduction_message2)
                        composer.L(1_615_489_830)
                        // The text style and color come from the values composer.l returns for
                        // LocalSolarTypography and LocalSolarColors. Each value is cast to its
                        // theme type, and body and textColor are then picked from them.
                        val solarTypography: SolarTypography =
                            composer.l(LocalSolarTypography) as SolarTypography
                        composer.F()
                        val textStyle: TextStyle =
                            solarTypography.body
                        composer.L(285_694_235)
                        val solarColors: SolarColors =
                            composer.l(LocalSolarColors) as SolarColors
                        composer.F()
                        TextKt.b(
                            string4,
                            paddedModifier,
                            solarColors.textColor,
                            0L,
                            null,
                            0L,
                            TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            48,
                            0,
                            65_016
                        )
                        // composer.q() here closes the column that composer.D() opened above. It
                        // must run before the closing composer.F of this branch so the groups stay
                        // nested.
                        composer.q()
                        composer.F()
                    }
                    composer.F()
                } else if (state is ContactsViewModel.UiState.Error) {
                    composer.L(-1_264_389_406)
                    // The error view fills the available size through SizeKt.d with a 1.0f
                    // fraction.
                    val fillMaxSize2: Modifier = SizeKt.d(
                        companion,
                        1.0f
                    )
                    val string5: String =
                        StringResources_androidKt.g(composer, R.string.my_plan_error_success_fetch_title)
                    // The detail text is the exception's own message. Only a null message falls
                    // back to the try_again_tip string.
                    val message: String? = state.cause.message
                    composer.L(-1_010_611_337)
                    val string6: String =
                        message ?: StringResources_androidKt.g(composer, R.string.try_again_tip)
                    composer.F()
                    val string7: String =
                        StringResources_androidKt.g(composer, R.string.retry_action_message)
                    composer.L(5_004_770)
                    val z3: Boolean =
                        composer.z(viewModel)
                    var retryAction: Any? =
                        composer.x()
                    if (z3 || retryAction === empty) {
                        // The retry action is built from viewModel and 2. It is stored and rebuilt
                        // under the same composer.z(viewModel) rule as the contacts callback.
                        retryAction = ViewModelAction(
                            viewModel,
                            2
                        )
                        composer.p(retryAction)
                    }
                    val retry = retryAction as Function0<*>
                    composer.F()
                    val props3 = ButtonProps(
                        null,
                        null,
                        null,
                        string7,
                        null,
                        retry,
                        111
                    )
                    // ErrorStateView.a shows the fixed title, the detail text and a single primary
                    // retry button.
                    ErrorStateView.a(
                        fillMaxSize2,
                        null,
                        null,
                        string5,
                        string6,
                        ButtonActions.Primary(props3),
                        composer,
                        262_150,
                        6
                    )
                    composer.F()
                } else if (state is ContactsViewModel.UiState.Suggestions) {
                    composer.L(-1_263_454_074)
                    // The suggestions list is used as the key for both effects below. Suggestions
                    // compares lists by content, so an equal list keeps the same key.
                    val suggestions: java.util.ArrayList<*> =
                        state.suggestions
                    composer.L(-1_633_490_746)
                    // The effect is rebuilt when either the actions check or the state check is
                    // true.
                    val z4 =
                        composer.z(actions) or composer.z(state)
                    var effectValue: Any? =
                        composer.x()
                    if (z4 || effectValue === empty) {
                        effectValue = SuggestionsEffect(
                            actions,
                            state,
                            null
                        )
                        composer.p(effectValue)
                    }
                    val effect = effectValue as Function2<*, *, *>
                    composer.F()
                    // This EffectsKt.d call comes before the empty check, so SuggestionsEffect is
                    // handed over for empty and non-empty lists alike.
                    EffectsKt.d(
                        composer,
                        suggestions,
                        effect
                    )
                    // An empty list shows a no-results status view with null in the action slot,
                    // so no button is given. A non-empty list shows the FormLazyColumn.
                    if (suggestions.isEmpty()) {
                        composer.L(-1_263_250_342)
                        StatusView.b(
                            null,
                            null,
                            Visual.Icon(R.drawable.tag_user_24),
                            StringResources_androidKt.g(composer, R.string.contacts_no_results_title),
                            StringResources_androidKt.g(composer, R.string.no_results_help),
                            null,
                            composer,
                            0,
                            35
                        )
                        composer.F()
                    } else {
                        composer.L(-1_262_815_567)
                        composer.L(-1_633_490_746)
                        val z5 =
                            composer.z(actions) or composer.z(state)
                        var listEffectValue: Any? =
                            composer.x()
                        // For a non-empty list, SuggestionsListEffect is handed to EffectsKt.d as
                        // well. Both effects then use the same suggestions key.
                        if (z5 || listEffectValue === empty) {
                            listEffectValue = SuggestionsListEffect(
                                actions,
                                state,
                                null
                            )
                            composer.p(listEffectValue)
                        }
                        val listEffect = listEffectValue as Function2<*, *, *>
                        composer.F()
                        EffectsKt.d(
                            composer,
                            suggestions,
                            listEffect
                        )
                        val fillMaxWidth2: Modifier = SizeKt.d(
                            companion,
                            1.0f
                        )
                        // The list modifier is built by SizeKt.d with a 1.0f fraction and then
                        // PaddingKt.h with 0.0f, 16 and 1.
                        val listModifier: Modifier =
                            PaddingKt.h(
                                fillMaxWidth2,
                                0.0f,
                                16,
                                1
                            )
                        composer.L(-1_224_400_529)
                        // The list content is rebuilt when the state, actions or
                        // onSuggestionSelected checks report true. It receives state, navigator,
                        // actions and onSuggestionSelected.
                        val z7: Boolean =
                            composer.z(state) or composer.z(actions)
                        val z8 =
                            z7 or composer.K(onSuggestionSelected)
                        var contentValue: Any? = composer.x()
                        if (z8 || contentValue === empty) {
                            contentValue = SuggestionsListContent(
                                state,
                                this.navigator,
                                actions,
                                onSuggestionSelected
                            )
                            composer.p(contentValue)
                        }
                        val content = contentValue as Function1<*, *>
                        composer.F()
                        // FormLazyColumn.a receives listModifier and the content builder, with
                        // null or false for the other optional parameters.
                        FormLazyColumn.a(
                            listModifier,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            content,
                            composer,
                            6,
                            510
                        )
                        composer.F()
                    }
                    composer.F()
                } else {
                    // Any UiState that matches none of the four branches reaches this throw.
                    // Adding a new case means adding a branch here.
                    throw ExhaustiveWhenHelper.a(
                        composer,
                        -1_010_687_218
                    )
                }
            }
            // composer.q() closes the box opened by composer.D() near the top, after whichever
            // branch ran.
            composer.q()
        } else {
            // This path runs when the dirty test matched and composer.i() was true. No node is
            // emitted on this path.
            composer.E()
        }
        return Unit
    }
}
