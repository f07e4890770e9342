/*
 * Resolves the binding class's public bind(View) method by reflection once, at construction; a
 * missing method throws NoSuchMethodException.
 */
package app.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import java.lang.reflect.Method

internal class ViewBinder<VB : ViewBinding>(clazz: Class<VB>) {
  val bindMethod: Method

  init {
    bindMethod = clazz.getMethod("bind", View::class.java)
  }
}
