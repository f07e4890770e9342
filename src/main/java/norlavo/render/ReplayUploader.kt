/*
 * Sends batches of session replay events to the server as a JSON POST and records attempt counts
 * for bandwidth throttling. uploadPayload checks capture, opt-out and sampling, then builds and
 * sends the request and returns its SimpleUrlResponse. handleResponse takes such a response with
 * its sId and, on status 200, runs uploadStoredData on the upload dispatcher and waits for it.
 * Constructing an instance registers a ReplayResetThread as a JVM shutdown hook.
 */
package norlavo.render

import android.util.Base64
import app.telemetry.DiagnosticsTask
import app.telemetry.RttModeTask
import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.NorlaVo
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

internal class ReplayUploader(
    private val norlaVo: NorlaVo,
    private val uploadStorage: EventModelCore,
    private val serverConfig: SessionScopeHolder,
    private val logger: DelegatingLogger,
    private val bandwidthThrottler: UploadHistory
) {

    private var reservedList: List<Any> = emptyList()

    private val numberOfChannels = AtomicInteger(0)
    private val sequenceId: AtomicInteger = AtomicInteger(1)
    private var isStorageReserved: Boolean = false
    private var isServiceReleased: Boolean = false
    private val channel = Jw.k_2.a(Int.MAX_VALUE, 6, null)
    private val dataFlow = Jw.k_2.a(Int.MAX_VALUE, 6, null)

    init {

        // Registered once per instance; the JVM starts this thread when shutdown begins.
        Runtime.getRuntime().addShutdownHook(ReplayResetThread(this))
    }

    suspend fun handleResponse(response: SimpleUrlResponse, sId: String) {
        // Only status 200 triggers uploadStoredData, and join suspends the caller until that
        // coroutine finishes; any other code is only logged.
        if (response.code == 200)
            serverConfig.scope.launch(serverConfig.uploadDispatcher) {
                uploadStoredData(sId)
            }.join()
        else
        {
            val message = "Error response: ${response.code}. Keeping data block for next upload attempt."
            logger.error(message)
        }
    }

    /**
     * Disabled capture, opt-out and unsampled sessions each return code -1 without sending
     * anything.
     */
    fun uploadPayload(sId: String, data: ArrayList<Any>) : SimpleUrlResponse {
        if (!norlaVo.captureEnabled)
        {
            return SimpleUrlResponse("Session replay is disabled", 5)
        }
        if (norlaVo.optOut)
        {
            return SimpleUrlResponse("Session is opted out", 5)
        }

        // sId must end in two dash-separated numbers, so a-42-7 gives session 42 and sequence 7;
        // fewer parts or non-numeric parts throw.
        val arrays = sId.split("-")
        val sessionId = arrays[arrays.size - 2].toLong()
        val sequenceId = arrays[arrays.size - 1].toInt()
        // Sessions rejected by the sampler return before diagnostics are read, so their
        // diagnostics are not cleared.
        if (!norlaVo.sampler.a(sessionId)) return SimpleUrlResponse("Session not in sample", 5)

        // Diagnostics are read and cleared on each upload; if that fails the error is logged and
        // an empty string is sent, so the header is still present.
        val js =  try {
            Diagnostics.toJsonAndClear(norlaVo.gson)
        } catch (e: Throwable) {
            norlaVo.norlaVoLogger.logExceptionLazy(e, DiagnosticsTask(e, 1))
            ""
        }
        norlaVo.norlaVoLogger.logDebugLazy(RttModeTask(data, 1))
        if (norlaVo.internalOptions.logPayloads) {
            norlaVo.logger?.let {
                it.debug(norlaVo.prettyGson.h(data))
            }
        }

        // The body carries version 2 and the events list, while diagnostics travel Base64-encoded
        // with NO_WRAP in a header so no line breaks enter its value.
        val result = norlaVo.norlaVoServer.a.let { logger ->
            HttpRequest(
                "POST",
                norlaVo.getServerUrl(norlaVo.serverZone),
                WindowValue.b.h(
                    mapOf("version" to 2, "events" to data)
                ),
                mapOf(
                    "Content-Type" to "application/json",
                    "Accept" to "*/*",
                    "Authorization" to "Bearer ${norlaVo.apiKey}",
                    "X-Client-Version" to "2",
                    "X-Client-Bundle-Id" to norlaVo.context.packageName,
                    "X-Client-Sample-Rate" to norlaVo.sampleRate.toString(),
                    "X-Client-Library" to norlaVo.library,
                    "X-Client-Platform" to "Android",
                    "X-Client-Diagnostics" to String(Base64.encode(js.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP), Ew.b_2.b)
                ),
                listOf(
                    NameValuePair("device_id", norlaVo.deviceId),
                    NameValuePair("session_id", sessionId.toString()),
                    NameValuePair("seq_number", sequenceId.toString()),
                    NameValuePair("mobile_translation", "false")
                ),
                logger
            )
        }.send()

        norlaVo.bandwidthThrottler.run {
            // Counts are recorded only while throttling is active and at least one attempt was
            // made.
            if (!active || result.attempt == 0) return@run
            val date = UploadHistory.dateFormat.format(Date())
            // Attempts on the same day add up and a new day restarts the count: lastDate equal to
            // today with uploadCount 3 and attempt 2 stores today's date with 5.
            uploadCount = if (lastDate == date) uploadCount + result.attempt else result.attempt
            preferences.putString("upload-history", "$date|$uploadCount")
        }

        norlaVo.norlaVoLogger.logDebugLazy(UploadedEventsMessage(data, result))

        return result
    }

}
