/*
 * Dispatches on mode. Modes 0 and 1 pass target to two UI helpers. Any other mode runs three
 * checks against a KeyStoreManager in a fixed order: a stored-id comparison, a key store check of
 * the loaded public key, then a device fingerprint comparison. The results come back as
 * SyncResult(idUnchanged, keyValid, fingerprintUnchanged). Preference keys, event names and
 * separators are decoded from byte arrays on each call. The fingerprint step reads keyMissing from
 * the key check, so it must stay after that check.
 */
package app.sell.integrity

import L0.n0_2
import android.os.Build
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment.UploadContent
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.PublicKey
import java.util.UUID
import unnamed.InfoProvider
import unnamed.KeyStoreManager
import unnamed.PublicKeyLoader
import unnamed.SyncResult

class KeyIntegrityTask(
    val target: Any,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                // Mode 0 sets the upload content state to false for target and returns Unit.
                UploadContent.setState(target as n0_2, false)
                Unit
            }

            1 -> {
                // Mode 1 returns whatever the helper returns for target.
                DatePickerQuestionKt.a(target as n0_2)
            }

            else -> {
                val manager = target as KeyStoreManager
                val bs = byteArrayOf()
                KeyStoreManager.decode(bs, byteArrayOf())
                val charset = StandardCharsets.UTF_8
                String(bs, charset).intern()
                val keyLoader = manager.keyLoader
                val infoProvider = manager.infoProvider

                // Compares the current id with the stored one, storing it on first run
                val currentId = infoProvider.currentId()
                // A null current id skips the comparison and counts as unchanged. A first run,
                // with no stored entry, stores the id and also counts as unchanged.
                val idChanged: Boolean
                if (currentId != null) {
                    // Unlike the key check, the id and fingerprint steps have no try block, so
                    // preference or decode exceptions reach the caller.
                    val preferences = keyLoader.preferences
                    val bs1 = byteArrayOf()
                    PublicKeyLoader.decode(bs1, byteArrayOf())
                    // Whether this entry exists decides between comparing against a stored id and
                    // storing the current one.
                    if (preferences.contains(String(bs1, charset).intern())) {
                        val bs2 = byteArrayOf()
                        PublicKeyLoader.decode(bs2, byteArrayOf())
                        val storedId: String?
                        if (!preferences.contains(String(bs2, charset).intern())) {
                            storedId = null
                        } else {
                            val bs3 = byteArrayOf()
                            PublicKeyLoader.decode(bs3, byteArrayOf())
                            storedId = preferences.getString(String(bs3, charset).intern())
                        }
                        // storedId can be null because its key is checked on its own. A null
                        // storedId never equals the non-null currentId, so that case is reported
                        // as a change.
                        if (currentId != storedId) {
                            val bs3 = byteArrayOf()
                            KeyStoreManager.decode(bs3, byteArrayOf())
                            val eventName = String(bs3, charset).intern()
                            val bs4 = byteArrayOf()
                            KeyStoreManager.decode(bs4, byteArrayOf())
                            val prefix = String(bs4, charset).intern()
                            val bs5 = byteArrayOf()
                            KeyStoreManager.decode(bs5, byteArrayOf())
                            val separator = String(bs5, charset).intern()
                            // The event detail joins prefix, old id, separator and new id, and a
                            // null old id appears as the text null in the string template.
                            manager.addEvent(eventName, "$prefix$storedId$separator$currentId")
                            idChanged = true
                        } else {
                            idChanged = false
                        }
                    } else {
                        val bs2 = byteArrayOf()
                        PublicKeyLoader.decode(bs2, byteArrayOf())
                        preferences.putString(String(bs2, charset).intern(), currentId)
                        idChanged = false
                    }
                } else {
                    idChanged = false
                }
                val idUnchanged = !idChanged

                // Verifies the stored public key against the key store entry
                val keyResult: KeyStoreManager.KeyCheckResult = try {
                    val bs1 = byteArrayOf()
                    KeyStoreManager.decode(bs1, byteArrayOf())
                    val keyStore = KeyStore.getInstance(String(bs1, charset).intern())
                    // The store is loaded with no input stream, which must happen before any alias
                    // or entry lookup on it.
                    keyStore.load(null)
                    val bs2 = byteArrayOf()
                    KeyStoreManager.decode(bs2, byteArrayOf())
                    String(bs2, charset).intern()
                    val publicKey: PublicKey? = keyLoader.loadPublicKey()
                    // When no public key can be loaded, the key is regenerated and the result is
                    // KeyCheckResult(false, false).
                    if (publicKey != null) {
                        val bs3 = byteArrayOf()
                        KeyStoreManager.decode(bs3, byteArrayOf())
                        // When the alias is absent, an event is logged and the key regenerated.
                        // This is the only branch that builds KeyCheckResult(false, true).
                        if (!keyStore.containsAlias(String(bs3, charset).intern())) {
                            val bs4 = byteArrayOf()
                            KeyStoreManager.decode(bs4, byteArrayOf())
                            val eventName = String(bs4, charset).intern()
                            val bs5 = byteArrayOf()
                            KeyStoreManager.decode(bs5, byteArrayOf())
                            manager.addEvent(eventName, String(bs5, charset).intern())
                            manager.regenerateKey(keyStore)
                            KeyStoreManager.KeyCheckResult(false, true)
                        } else {
                            // A failed lookup and an entry that is not a private key entry both
                            // become null. That leads to key regeneration, not a failed check.
                            val keyEntry: KeyStore.PrivateKeyEntry? = try {
                                val bs4 = byteArrayOf()
                                KeyStoreManager.decode(bs4, byteArrayOf())
                                val entry = keyStore.getEntry(String(bs4, charset).intern(), null)
                                if (entry is KeyStore.PrivateKeyEntry) entry else null
                            } catch (e: Exception) {
                                null
                            }

                            if (keyEntry != null) {
                                // A new random UUID serves as the challenge on each run, and
                                // verify's result alone decides which branch is taken.
                                val challenge = UUID.randomUUID().toString()
                                if (!KeyStoreManager.verify(publicKey, keyEntry, challenge)) {
                                    val bs5 = byteArrayOf()
                                    KeyStoreManager.decode(bs5, byteArrayOf())
                                    val eventName = String(bs5, charset).intern()
                                    val bs6 = byteArrayOf()
                                    KeyStoreManager.decode(bs6, byteArrayOf())
                                    manager.addEvent(eventName, String(bs6, charset).intern())
                                    // A failed verification is the only path that builds
                                    // KeyCheckResult(true, false).
                                    KeyStoreManager.KeyCheckResult(true, false)
                                } else {
                                    KeyStoreManager.KeyCheckResult(false, false)
                                }
                            } else {
                                manager.regenerateKey(keyStore)
                                KeyStoreManager.KeyCheckResult(false, false)
                            }
                        }
                    } else {
                        manager.regenerateKey(keyStore)
                        KeyStoreManager.KeyCheckResult(false, false)
                    }
                } catch (e: Exception) {
                    // Any exception here, including from getInstance, load, loadPublicKey or
                    // regenerateKey, yields KeyCheckResult(false, false), the same result a
                    // passing verification gives.
                    KeyStoreManager.KeyCheckResult(false, false)
                }
                val keyValid = !keyResult.mismatch

                // Compares the device fingerprint with the stored one, storing it on first run
                val fingerprintUnchanged: Boolean
                // This step runs only when keyMissing is false, and otherwise the fingerprint
                // counts as changed.
                if (!keyResult.keyMissing) {
                    val board = Build.BOARD
                    val brand = Build.BRAND
                    val model = Build.MODEL
                    val device = Build.DEVICE
                    var deviceId = infoProvider.deviceId()
                    if (deviceId == null) {
                        val bs1 = byteArrayOf()
                        InfoProvider.decode(bs1, byteArrayOf())
                        // A null device id is replaced by a decoded fallback, so the last part of
                        // the fingerprint is never the text null.
                        deviceId = String(bs1, charset).intern()
                    }
                    val sep1 = byteArrayOf(-39)
                    InfoProvider.decode(sep1, byteArrayOf())
                    val separator1 = String(sep1, charset).intern()
                    val sep2 = byteArrayOf(56)
                    InfoProvider.decode(sep2, byteArrayOf())
                    val separator2 = String(sep2, charset).intern()
                    val sep3 = byteArrayOf(69)
                    InfoProvider.decode(sep3, byteArrayOf())
                    val separator3 = String(sep3, charset).intern()
                    val sep4 = byteArrayOf(59)
                    InfoProvider.decode(sep4, byteArrayOf())
                    val separator4 = String(sep4, charset).intern()
                    // The fingerprint is brand, model, device, board and device id, with a
                    // separately decoded separator between each pair. Changing any part, its order
                    // or a separator makes every stored fingerprint mismatch.
                    val fingerprint =
                        "$brand$separator1$model$separator2$device$separator3$board$separator4$deviceId"

                    val preferences = keyLoader.preferences
                    val bs5 = byteArrayOf()
                    PublicKeyLoader.decode(bs5, byteArrayOf())
                    // This follows the same compare-or-store pattern as the id check: a first run
                    // stores the fingerprint and counts as unchanged.
                    if (preferences.contains(String(bs5, charset).intern())) {
                        val bs6 = byteArrayOf()
                        PublicKeyLoader.decode(bs6, byteArrayOf())
                        val storedFingerprint: String?
                        if (!preferences.contains(String(bs6, charset).intern())) {
                            storedFingerprint = null
                        } else {
                            val bs7 = byteArrayOf()
                            PublicKeyLoader.decode(bs7, byteArrayOf())
                            storedFingerprint = preferences.getString(String(bs7, charset).intern())
                        }
                        if (fingerprint != storedFingerprint) {
                            val bs7 = byteArrayOf()
                            KeyStoreManager.decode(bs7, byteArrayOf())
                            val eventName = String(bs7, charset).intern()
                            val bs8 = byteArrayOf()
                            KeyStoreManager.decode(bs8, byteArrayOf())
                            val prefix = String(bs8, charset).intern()
                            val bs9 = byteArrayOf()
                            KeyStoreManager.decode(bs9, byteArrayOf())
                            val separator = String(bs9, charset).intern()
                            // A mismatch is reported through addWarning rather than addEvent, and
                            // a null stored fingerprint appears as the text null in the detail.
                            manager.addWarning(eventName, "$prefix$storedFingerprint$separator$fingerprint")
                            fingerprintUnchanged = false
                        } else {
                            fingerprintUnchanged = true
                        }
                    } else {
                        val bs6 = byteArrayOf()
                        PublicKeyLoader.decode(bs6, byteArrayOf())
                        preferences.putString(String(bs6, charset).intern(), fingerprint)
                        fingerprintUnchanged = true
                    }
                } else {
                    fingerprintUnchanged = false
                }

                // idUnchanged is false only when a stored id differed from a non-null current id.
                // fingerprintUnchanged is false on a stored-fingerprint mismatch or when
                // keyMissing is set.
                SyncResult(idUnchanged, keyValid, fingerprintUnchanged)
            }
        }
    }
}
