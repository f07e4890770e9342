/*
 * Runs a staged integrity check and returns a SyncResult. First the lowercased files-directory
 * path is matched against StartupInitializer.decodedStrings, then each line of a file read through
 * ReaderUtils, and a hit in either stage records an event on the store and returns
 * SyncResult(false, true, true) at once. Otherwise the package name is framed with an XOR
 * checksum, masked and passed to BNatives.p. The reply is unmasked, its checksum verified and
 * compared with the store's sentinel payloads. A reply whose first byte is 1 gives
 * SyncResult(false, true, true); any other outcome gives SyncResult(true, true, true).
 */
package unnamed

import android.content.Context
import androidx.security.BNatives
import bytes.ByteCollector
import config.Config
import sell.flow.coroutines.Closer
import java.io.BufferedReader
import java.io.FileReader
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Locale
import streams.ReaderUtils
import tasks.Action
import text.StringUtils
import text.StringUtils2
import util.ArrayCopy
import util.ByteUtils
import util.ListUtils

class IntegrityChecker(
    val store: StartupInitializer,
    val context: Context
) : Action<SyncResult> {

    override fun invoke(): SyncResult {
        String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        val raw = context.filesDir.absolutePath
        val systemPath = raw.lowercase(Locale.ROOT)
        val keywords = StartupInitializer.decodedStrings

        val hasPathMatch = keywords.any { pathTamper ->
            StringUtils2.contains(systemPath, pathTamper, false)
        }
        if (hasPathMatch) {
            store.addEvent(
                String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                systemPath
            )
            return SyncResult(false, true, true)
        } else {
            // Any exception while opening or reading the file, a missing file included, is caught
            // below and counted as no match, so the check moves on to the native stage.
            val hasMapsMatch = try {
                val reader = BufferedReader(
                    FileReader(
                        String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    )
                )
                // On failure the reader is closed with the cause attached and the error rethrown
                // to the outer catch; on success it is closed after this block.
                val matchingTamper = try {
                    var found: String? = null
                    // Scanning stops at the first line containing any keyword; the event stores
                    // that keyword's position in the list rather than its text.
                    for (line in ReaderUtils.lines(reader)) {
                        found = keywords.find { StringUtils2.contains(line, it, false) }
                        if (found != null) {
                            break
                        }
                    }
                    if (found != null) {
                        store.addEvent(
                            String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                            keywords.indexOf(found).toString()
                        )
                    }
                    found
                } catch (e: Throwable) {
                    Closer.closeWithCause(reader, e)
                    throw e
                }
                reader.close()
                matchingTamper != null
            } catch (e: Exception) {
                String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                e.toString()
                false
            }

            if (hasMapsMatch) {
                return SyncResult(false, true, true)
            }

            val packageName = context.packageName
            val abNatives = store.zeroPayload
            val keySource = Config.instance
            // Two values are taken in order: the first seeds the checksum, the second is the XOR
            // mask applied to every outgoing and incoming byte.
            val machinePrintFragmentNumber = keySource.nextValue()
            val getSecretKey = keySource.nextValue()

            var rawIndexOk = ByteUtils.toByte(machinePrintFragmentNumber)
            val rawShift = ByteUtils.toByte(getSecretKey)

            // Package name followed by its XOR checksum, then masked with the shift key
            val nameBytes = StringUtils.toBytes(packageName)
            // With seed 0x05 and name bytes 0x61, 0x62 the checksum is 0x05^0x61^0x62 = 0x06, so
            // framed is [0x61, 0x62, 0x06]; mask 0x10 turns it into [0x71, 0x72, 0x16].
            var checksum = rawIndexOk
            for (b in nameBytes) {
                checksum = (checksum.toInt() xor b.toInt()).toByte()
            }
            val framed = ArrayCopy.append(nameBytes, checksum)
            val masked = ArrayList<Byte>(framed.size)
            var index = 0
            // The loop moves forward only through the index returned by
            // ByteCollector.addAndAdvance.
            while (index < framed.size) {
                index = ByteCollector.addAndAdvance(
                    (framed[index].toInt() xor rawShift.toInt()).toByte(), masked, index, 1
                )
            }

            // The native call receives the masked frame plus both the seed and the mask; a null
            // reply is logged as an error and yields no response.
            val publicKey = BNatives.p(ListUtils.toByteArray(masked), rawIndexOk, rawShift)

            val errorTag = String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            val response: ByteArray? = if (publicKey == null) {
                store.addErrorEvent(
                    errorTag,
                    String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
                null
            } else {
                // The reply is unmasked with the same mask, so it must follow the same frame
                // layout: payload bytes, then one checksum byte.
                val unmasked = ArrayList<Byte>(publicKey.size)
                index = 0
                while (index < publicKey.size) {
                    index = ByteCollector.addAndAdvance(
                        (publicKey[index].toInt() xor rawShift.toInt()).toByte(), unmasked, index, 1
                    )
                }
                // The last byte of the reply is the checksum of the rest
                val payload = ListUtils.toByteArray(ListUtils.withoutLast(unmasked))
                val receivedChecksum: Byte = ListUtils.lastItem(unmasked)
                // rawIndexOk is reused here: it starts at the seed and each payload byte is XORed
                // into it, giving the value the trailing byte must equal.
                if (publicKey.size != 1) {
                    for (b in payload) {
                        rawIndexOk = (rawIndexOk.toInt() xor b.toInt()).toByte()
                    }
                }

                if (receivedChecksum != rawIndexOk) {
                    store.addErrorEvent(
                        errorTag,
                        String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    )
                    null
                } else if (Arrays.equals(payload, store.onesPayload)) {
                    store.addErrorEvent(
                        errorTag,
                        String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    )
                    null
                } else if (Arrays.equals(payload, store.dummyPayload)) {
                    store.addErrorEvent(
                        errorTag,
                        String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    )
                    null
                } else if (Arrays.equals(payload, abNatives)) {
                    null
                } else {
                    payload
                }
            }

            var flag: Boolean? = null
            if (response != null) {
                // A well-formed reply is exactly one byte, 0 or 1; other shapes are logged, yet a
                // non-empty payload still has its first byte read.
                if (response.size != 1 || (response[0] != 0.toByte() && response[0] != 1.toByte())) {
                    store.addErrorEvent(
                        errorTag,
                        String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    )
                }
                // An empty payload leaves flag null, which is treated the same as a rejected
                // reply.
                if (response.isNotEmpty()) flag = response[0] == 1.toByte()
            }

            // A null or false flag passes with SyncResult(true, true, true); only true records an
            // event and returns SyncResult(false, true, true).
            if (flag == null) {
                return SyncResult(true, true, true)
            } else if (flag) {
                store.addEvent(
                    String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    String(byteArrayOf().also { StartupInitializer.unmask(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
                return SyncResult(false, true, true)
            } else {
                return SyncResult(true, true, true)
            }
        }
    }
}
