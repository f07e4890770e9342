/*
 * Adapts one captured object, kind, to four callback interfaces, and each override casts it to the
 * type that interface needs, so a wrong pairing fails with ClassCastException on the first call.
 * The file-download callback does most of the work. It parses the downloaded weights file into
 * named tensors, renames the keys through Model.mapping and builds a Model. It then hands that
 * model to every task handler along with the handler's rule file. If any step fails there is no
 * model, and no handler is called.
 */
package app.core

import androidx.camera.camera2.internal.CaptureSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.TaskHandlerRuleCallback
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.TopicsSubscriber
import io.reactivex.rxjava3.functions.Consumer
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONObject

class CacheLoader(val kind: Any) :
    Consumer<Any?>,
    SuccessContinuation<Any?, Void>,
    CallbackToFutureAdapter.Resolver<Void>,
    FileDownloadTask.Callback {
    /**
     * Runs under the session's lock so the check and the store act as one step. A second attach
     * while a completer is still set fails checkState with IllegalStateException. The returned
     * string serves as the future's descriptive tag.
     */
    override fun attachCompleter(file: CallbackToFutureAdapter.Completer<Void>): Any? {
        val session = kind as CaptureSession
        synchronized(session.mSessionLock) {
            Preconditions.checkState(session.mReleaseCompleter == null, "Release completer expected to be null")
            session.mReleaseCompleter = file
            return "Release[session=$session]"
        }
    }

    /**
     * Forwards the value to a LambdaDispatcher, whose target selects the action.
     */
    override fun accept(file: Any?) {
        (kind as LambdaDispatcher).invoke(file)
    }

    /**
     * kind is the topic name, and the incoming value must be the TopicsSubscriber; the returned
     * Task is the subscription's.
     */
    override fun then(file: Any?): Task<Void> {
        val topic = kind as String
        return (file as TopicsSubscriber).subscribeToTopic(topic)
    }

    override fun onComplete(file: File) {
        @Suppress("UNCHECKED_CAST")
        val handlers = kind as ArrayList<ModelManager.TaskHandler>
        // Layout: 4-byte little-endian JSON length, a JSON object of tensor shapes, then the float data
        val weights: HashMap<String, MTensor>? = run parse@{
            // If crash shield has flagged Utils, parsing is skipped and handled the same as an
            // unreadable file.
            if (CrashShieldHandler.isObjectCrashing(Utils::class.java)) {
                return@parse null
            }
            try {
                val stream: InputStream = FileInputStream(file)
                // The buffer is sized from available(), and every bounds check below treats that
                // count as the file length.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                try {
                    dataStream.readFully(bytes)
                } finally {
                    dataStream.close()
                }
                if (available < 4) {
                    return@parse null
                }
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val jsonLength = header.int
                // offset now points past the JSON to the first tensor's floats. For example, a
                // jsonLength of 10 gives 14, and fewer than 14 bytes counts as a truncated file.
                var offset = jsonLength + 4
                if (available < offset) {
                    return@parse null
                }
                val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                val names = json.names()!!
                val length = names.length()
                val keys = arrayOfNulls<String>(length)
                for (index in 0 until length) {
                    keys[index] = names.getString(index)
                }
                // Tensors are read in sorted key order, so the float blocks in the file must
                // follow that order rather than the JSON's own key order.
                if (length > 1) {
                    Arrays.sort(keys)
                }
                val result = HashMap<String, MTensor>()
                for (key in keys) {
                    if (key == null) {
                        continue
                    }
                    val shapeArray = json.getJSONArray(key)
                    val rank = shapeArray.length()
                    val shape = IntArray(rank)
                    var count = 1
                    for (index in 0 until rank) {
                        shape[index] = shapeArray.getInt(index)
                        count *= shape[index]
                    }
                    // A shape of [2, 3] gives count 6 and 24 bytes. Starting at offset 14 it ends
                    // at 38, and a shorter file rejects the whole map rather than keeping the
                    // tensors already read.
                    val byteCount = count * 4
                    val end = offset + byteCount
                    if (end > available) {
                        return@parse null
                    }
                    val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = MTensor(shape)
                    dataBuffer.asFloatBuffer().get(tensor.data, 0, count)
                    result[key] = tensor
                    offset = end
                }
                result
            } catch (e: Exception) {
                // An unreadable weights file yields no model
                null
            } catch (e: Throwable) {
                // Non-Exception throwables are reported to crash shield against Utils before
                // parsing gives up.
                CrashShieldHandler.handleThrowable(e, Utils::class.java)
                null
            }
        }
        val mappedWeights: HashMap<String, MTensor>? = run remap@{
            if (weights == null) {
                return@remap null
            }
            val result = HashMap<String, MTensor>()
            // Model.mapping is read under the same crash-shield guard; without a mapping no model
            // is built.
            val mapping: Map<String, String>? = if (!CrashShieldHandler.isObjectCrashing(Model::class.java)) {
                try {
                    Model.mapping
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, Model::class.java)
                    null
                }
            } else {
                null
            }
            if (mapping == null) {
                return@remap null
            }
            // Mapped keys are renamed and the others pass through. If two keys land on the same
            // name, the one written later in HashMap iteration order wins.
            for ((key, value) in weights) {
                var finalKey = key
                if (mapping.containsKey(key)) {
                    finalKey = mapping[key] ?: return@remap null
                }
                result[finalKey] = value
            }
            result
        }
        val model: Model? = if (mappedWeights != null) {
            try {
                // A constructor failure also leaves model null, so no handler is notified.
                Model(mappedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (handler in handlers) {
                // For example, useCase "a" and versionId 2 give "a_2_rule" in the ML directory.
                val ruleFileName = handler.useCase + "_" + handler.versionId + "_rule"
                val ruleUri = handler.ruleUri
                val callback = TaskHandlerRuleCallback(handler, model)
                val ruleFile = File(Utils.getMlDir(), ruleFileName)
                // Downloads only when a URI exists and no local copy is present, and hands the
                // same callback to the download task. Otherwise the callback runs at once with the
                // local path, which may be missing when the URI is null.
                if (ruleUri != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUri, ruleFile, callback).execute()
                    continue
                }
                callback.onComplete(ruleFile)
            }
        }
    }
}
