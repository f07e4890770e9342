/*
 * Builds the settings screen. It works out which of its thirteen inputs changed and skips when
 * none did. Otherwise it derives payoutsNeedAttention from state.payoutStatus and passes a
 * SettingsListContent, rebuilt only on change, to l0.e_2.a. It then attaches a
 * SettingsScreenRestart holding all arguments to the scope returned by V().
 */
package account.summary

import L0.J0_2
import L0.h_2
import app.autobuy3.AutoBuyEntryPoint
import kotlin.jvm.functions.Function1
import l0.H_2
import profile.ProfileState

/**
 * Each input owns a three-bit slot in changed, and changed1 continues the slots for onGetHelp,
 * onAbout and onFindFriends. When a slot is zero, the function compares that argument itself.
 */
fun SettingsScreen(
    state: ProfileState.Loaded,
    evleZaEnabled: Boolean,
    autoBuyEntryPoint: AutoBuyEntryPoint,
    onAccount: () -> Unit,
    onSocialProfile: () -> Unit,
    onYourCalendar: () -> Unit,
    onEvleZa: () -> Unit,
    onFollowing: () -> Unit,
    onPayouts: () -> Unit,
    onConversations: () -> Unit,
    onGetHelp: () -> Unit,
    onAbout: () -> Unit,
    onFindFriends: () -> Unit,
    composer: h_2,
    changed: Int,
    changed1: Int,
) {
    val restartComposer = composer.h(141847107)
    // Collect which parameters changed since the last composition
    var dirty = changed or (if (restartComposer.K(state)) 4 else 2)
    // Apart from state and autoBuyEntryPoint, an input is compared only when its slot is zero. For
    // example, if changed already holds 0x20, that slot is kept and a(evleZaEnabled) is not
    // called.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.a(evleZaEnabled)) 32 else 16)
    }
    // autoBuyEntryPoint is always checked with z, whatever changed holds: a reported difference
    // ORs in 256, otherwise 128.
    dirty = dirty or (if (restartComposer.z(autoBuyEntryPoint)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.z(onAccount)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.z(onSocialProfile)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restartComposer.z(onYourCalendar)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (restartComposer.z(onEvleZa)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (restartComposer.z(onFollowing)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (restartComposer.z(onPayouts)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (restartComposer.z(onConversations)) 536870912 else 268435456)
    }
    var dirty1 = changed1
    // For example, changed1 = 0 with z(onGetHelp) false gives dirty1 = 2.
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (restartComposer.z(onGetHelp)) 4 else 2)
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (restartComposer.z(onAbout)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (restartComposer.z(onFindFriends)) 256 else 128)
    }
    // Nothing changed: skip this composition
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && restartComposer.i()) {
        // 306783378 is 0x12492492, so skipping needs bit 0 clear and every slot holding its
        // unchanged value (2, 16, 128 up to 268435456); 146 is 0x92, the same check for the three
        // dirty1 slots.
        restartComposer.E()
    } else {
        val payoutStatus = state.payoutStatus
        // A null payoutStatus yields false, and needsAttention() is called only when a status
        // exists.
        val payoutsNeedAttention = payoutStatus?.needsAttention() ?: false
        val modifier = androidx.compose.foundation.layout.i_2.d(androidx.compose.ui.d_2.a_2.a, 1.0f)
        restartComposer.L(-1224400529)
        // invalid is true when any slot holds its changed value, e.g. (dirty and 0xe) == 4 after
        // K(state) reported a change. Boolean or does not short-circuit, so z(autoBuyEntryPoint)
        // and a(payoutsNeedAttention) run every time.
        val invalid = ((dirty and 0xe000000) == 67108864) or
            (((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384) or
                ((dirty and 0x1c00) == 2048) or ((dirty and 0x70000) == 131072) or
                ((dirty and 0x70) == 32) or ((dirty and 0x380000) == 1048576) or
                restartComposer.z(autoBuyEntryPoint) or ((dirty and 0x1c00000) == 8388608) or
                restartComposer.a(payoutsNeedAttention)) or
            ((dirty and 0x70000000) == 536870912) or ((dirty1 and 0x380) == 256) or
            ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32)
        var remembered = restartComposer.x()
        // A build also happens when x() returns h_2.a_2.a itself, even if invalid is false;
        // otherwise the object from x() is reused as content.
        if (invalid || remembered === h_2.a_2.a) {
            val listContent = SettingsListContent(
                state,
                onSocialProfile,
                onAccount,
                onYourCalendar,
                evleZaEnabled,
                onEvleZa,
                autoBuyEntryPoint,
                onFollowing,
                payoutsNeedAttention,
                onPayouts,
                onConversations,
                onFindFriends,
                onGetHelp,
                onAbout,
            )
            // The new object is handed to p and also kept in remembered, so this pass uses it
            // directly.
            restartComposer.p(listContent)
            remembered = listContent
        }
        @Suppress("UNCHECKED_CAST")
        val content = remembered as Function1<H_2, Unit>
        // T(false) follows the L(-1224400529) call above; keep the two together if this block
        // moves.
        restartComposer.T(false)
        l0.e_2.a(modifier, null, null, null, null, null, false, null, content, restartComposer, 6, 510)
    }
    // V() may return null, and then nothing is attached; otherwise d receives the original changed
    // and changed1, not the dirty values.
    val recomposeScope: J0_2? = restartComposer.V()
    if (recomposeScope != null) {
        recomposeScope.d = SettingsScreenRestart(
            state,
            evleZaEnabled,
            autoBuyEntryPoint,
            onAccount,
            onSocialProfile,
            onYourCalendar,
            onEvleZa,
            onFollowing,
            onPayouts,
            onConversations,
            onGetHelp,
            onAbout,
            onFindFriends,
            changed,
            changed1,
        )
    }
}
