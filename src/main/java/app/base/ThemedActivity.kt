/*
 * A base activity that reads an optional theme tag from its launch intent, swaps in an alternate
 * style when the tag asks for it, and sets a subclass's view-binding root as content. It also logs
 * start and stop and forwards activity results to the Facebook SDK callback manager.
 */
package app.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.deeplink.FeatureToggles
import app.logging.Logger2
import app.tracking2.TrackingSinks
import androidx.activity.enableEdgeToEdge
import javax.inject.Inject
import com.facebook.CallbackManager
import app.theming.ThemeTag as ThemingTag

abstract class ThemedActivity : AppCompatActivity() {

  @Inject lateinit var orwell: TrackingSinks
  @Inject lateinit var logger: Logger2

  @Inject lateinit var callbackManager: CallbackManager

  @Inject lateinit var featureFlags: FeatureToggles

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Each result goes on to the SDK after the framework has handled it, whatever its request
    // code.
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    enableEdgeToEdge()

    intent?.apply {
      // From API 33 the typed lookup is used, and below that the untyped one with a safe cast. A
      // missing or foreign extra then yields null and keeps the default theme.
      val theme = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
          getParcelableExtra("theming_tag", ThemingTag::class.java)
        }
        else -> {
          @Suppress("DEPRECATION")
          getParcelableExtra<Parcelable?>("theming_tag") as? ThemingTag
        }
      }
      if (theme?.theme == ThemingTag.Theme.ADE) {
        // This runs before setContentView below, so the inflated views pick up this style.
        setTheme(R.style.themed_activity_set_theme)
      }
    }

    // Subclasses that keep the default null root get no content view from here.
    getRootBinding()?.apply { setContentView(root) }
  }

  override fun onStart() {
    super.onStart()
    logger.log2("Activity Start", "name", javaClass.simpleName)
  }

  override fun onStop() {
    super.onStop()
    logger.log2("Activity Stop", "name", javaClass.simpleName)
  }

  override fun onSupportNavigateUp(): Boolean {
    // Returning true marks up navigation as handled.
    supportFinishAfterTransition()

    return true
  }

  /** Return the root binding object to use as the root view of the [content view][setContentView]. */
  open fun getRootBinding(): ViewBinding? = null
}
