/*
 * Persists analytics data for one write key, and each method branches on the component. EVENT
 * payloads go to files in a private directory through FileStorage, while every other component is
 * a single value in SharedPrefsStore under its storageKey. Both the preferences name and the
 * directory include the write key, so each key keeps its own storage. Event files are read back as
 * a list of paths and are removed only through flush.
 */
package app.storage

import android.content.Context
import com.rudderstack.sdk.kotlin.android.storage.exceptions.QueuedPayloadTooLargeException
import persistence.BaseComponent
import persistence.ClearBlock
import persistence.EventFileFilter
import persistence.EventSelectionHandler
import persistence.FileStorage
import persistence.WriteBlock

/**
 * Used internally to persist analytics event payloads to the device.
 * @param context is dependency to access file system
 * @param writeKey is a dependency for generating uniqueness and context for files
 */
internal class PayloadStorage(context: Context, writeKey: String) {

  private val store: EventSelectionHandler = SharedPrefsStore(context,"rl_prefs-$writeKey")

  private val dir = context.getDir("rudder-android-store_$writeKey", Context.MODE_PRIVATE)
  private val fileStorage = FileStorage(dir,writeKey,store)

  /**
   * EVENT has no scalar value, so setting a long for it is ignored.
   */
  fun setLong(component: BaseComponent, value: Long) {
    when(component) {
      BaseComponent.EVENT -> {
        // Do nothing
      }
      else -> {
        store.putLong(value,component.storageKey)
      }
    }
  }

  /**
   * Setting a boolean for EVENT is likewise ignored.
   */
  fun setBoolean(component: BaseComponent, value: Boolean) {
    when(component) {
      BaseComponent.EVENT -> {
        // Do Nothing
      }
      else -> {
        store.putBoolean(component.storageKey,value)
      }
    }

  }

  fun read(component: BaseComponent, defaultValue: String) : String {
    when(component) {
      BaseComponent.EVENT -> {
        // Gives the absolute paths of the event files, joined with ", ". If listFiles returns
        // null, the result is "" and defaultValue is not used.
        return fileStorage.dir.listFiles(EventFileFilter())?.map { it.absolutePath }?.joinToString().orEmpty()
      }
      else -> {
        return store.getString(component.storageKey,defaultValue)
      }
    }
  }

  suspend fun write(component: BaseComponent, payload: String) {
    when(component) {
      BaseComponent.EVENT -> {
        // The limit counts characters, not bytes: 32767 characters pass and 32768 throw before
        // anything is written.
        if (payload.length >= 32768) {
          throw QueuedPayloadTooLargeException("queued payload is too large", null)
        }

        fileStorage.execute(WriteBlock(fileStorage,payload))
      }
      else -> {
        store.putString(component.storageKey,payload)
      }
    }
  }

  /**
   * Every component, EVENT included, only has its preference key removed here, and event files are
   * left in place.
   */
  fun clearType(component: BaseComponent) {
    when(component) {
      else -> {
        store.remove(component.storageKey)
      }
    }
  }

  suspend fun flush(){
    fileStorage.execute(ClearBlock(fileStorage))
  }
}
