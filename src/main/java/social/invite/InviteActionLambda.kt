/*
 * Runs one of several actions on `payload`, chosen by `branch`, and casts `payload` to a different
 * type for each branch. Branch 0 starts an invite on the view model's IO dispatcher and returns
 * Unit without waiting. Branch 1 closes the fragment's host activity. Every other branch treats
 * `payload` as a token string. It blocks to initialize the registered integrity instance, then
 * returns a VerificationResult from the keychain's verifier, with TimestampCache touch and evict
 * calls around the wait and the whole check.
 */
package social.invite

import androidx.lifecycle.viewModelScope
import app.model.IntegrityRegistry
import app.model.Scrambler
import app.model.VerificationResult
import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppIntegrity
import unnamed.KeyVerifier
import unnamed.KeychainBridge
import unnamed.TimestampCache

/**
 * Each instance keeps one payload and branch; the payload is re-cast on every call to invoke.
 */
class InviteActionLambda(
    val payload: Any?,
    val branch: Int,
) : () -> Any? {

    override fun invoke(): Any? {

        when (branch) {
            0 -> {

                // The payload type must match the branch; any other type throws ClassCastException
                // here.
                val viewModel = payload as InviteToSocialButtonViewModel

                // The job belongs to viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.sendInvite()
                }
                return Unit
            }
            1 -> {

                val fragment = payload as FileUploadVariantFragment
                // requireActivity throws IllegalStateException if the fragment is not attached.
                fragment.requireActivity().finish()
                return Unit
            }
            else -> {

                // Any branch other than 0 or 1, such as 2 or -1, arrives here.
                val token = payload as String
                val charset = StandardCharsets.UTF_8

                val integrity = IntegrityRegistry.instance
                // With no registered instance this throws before any cache or verifier step runs.
                if (integrity == null) {
                    val kMissing1 = byteArrayOf()
                    Scrambler.unscramble(kMissing1, byteArrayOf())
                    throw IllegalStateException(String(kMissing1, charset).intern().toString())
                }
                val kHi1 = byteArrayOf()
                AppIntegrity.decodeBytes(kHi1, byteArrayOf())
                String(kHi1, charset).intern()

                val kExp1 = byteArrayOf(88)
                AppIntegrity.decodeBytes(kExp1, byteArrayOf())
                TimestampCache.touch(String(kExp1, charset).intern())
                // runBlocking holds the calling thread until initialize returns.
                runBlocking { integrity.initialize() }

                val keychain = integrity.keychain
                val kLo1 = byteArrayOf()
                KeychainBridge.decodeBytes(kLo1, byteArrayOf())
                String(kLo1, charset).intern()

                val verifier = keychain.verifier
                val kAlgo2 = byteArrayOf()
                KeyVerifier.decodeBytes(kAlgo2, byteArrayOf())
                String(kAlgo2, charset).intern()

                // The limit counts UTF-8 bytes, not characters: 60 three-byte characters make 180
                // bytes and are rejected.
                val bytes = token.toByteArray(charset)
                val result: VerificationResult
                // Oversized tokens fail without waiting for the verifier.
                if (bytes.size > 150) {
                    val kTamper1 = byteArrayOf()
                    KeyVerifier.decodeBytes(kTamper1, byteArrayOf())
                    result = VerificationResult.Failure(String(kTamper1, charset).intern())
                } else {
                    val kCtx1 = byteArrayOf()
                    KeyVerifier.decodeBytes(kCtx1, byteArrayOf())
                    TimestampCache.touch(String(kCtx1, charset).intern())
                    result = try {
                        // If the wait ends false after 120 seconds, the result is a Failure and
                        // verifyIntegrity is never called.
                        if (!verifier.ready.await(120L, TimeUnit.SECONDS)) {
                            val kTimeout7 = byteArrayOf()
                            KeyVerifier.decodeBytes(kTimeout7, byteArrayOf())
                            TimestampCache.evict(String(kTimeout7, charset).intern())
                            val kException2 = byteArrayOf()
                            KeyVerifier.decodeBytes(kException2, byteArrayOf())
                            VerificationResult.Failure(String(kException2, charset).intern())
                        } else {
                            val kReady1 = byteArrayOf()
                            KeyVerifier.decodeBytes(kReady1, byteArrayOf())
                            TimestampCache.evict(String(kReady1, charset).intern())
                            // Only this path calls the verifier, and its result is returned
                            // unchanged.
                            verifier.verifyIntegrity(token)
                        }
                    } catch (e: InterruptedException) {
                        val kInterrupted3 = byteArrayOf()
                        KeyVerifier.decodeBytes(kInterrupted3, byteArrayOf())
                        TimestampCache.evict(String(kInterrupted3, StandardCharsets.UTF_8).intern())
                        val kException3 = byteArrayOf()
                        KeyVerifier.decodeBytes(kException3, byteArrayOf())
                        VerificationResult.Failure(String(kException3, StandardCharsets.UTF_8).intern())
                    }
                }
                // This evict runs on every path that returns, including oversized tokens and
                // failures, but not when an exception escapes.
                val kExp2 = byteArrayOf(118)
                AppIntegrity.decodeBytes(kExp2, byteArrayOf())
                TimestampCache.evict(String(kExp2, charset).intern())
                return result
            }
        }
    }
}
