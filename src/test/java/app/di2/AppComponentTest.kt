/*
 * Builds AppComponent directly from module instances and runs its app initializer. It checks that
 * the initializer installs the graph's logger as Logger2.LoggerHolder.instance, and that the
 * logger provider returns one instance on each call.
 */
package app.di2

import app.logging.Logger2
import appmodule.AppModule
import dagger.hilt.android.internal.modules.ApplicationContextModule
import features.FeatureModule
import launcher.ResourceModule
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import raffle.RaffleModule
import scope.DependencyScope
import worker.WorkerModule

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun theInitializerInstallsTheGraphsOneLoggerForCodeThatIsNotInjected() {
        val application = RuntimeEnvironment.getApplication()
        // Built with the modules BaseApplication hands over.
        val component = AppComponent(
            ApplicationContextModule(application), AppModule(), Any(), DependencyScope(),
            WorkerModule(), Any(), ResourceModule(), RaffleModule(), FeatureModule(),
        )

        // Logger2.LoggerHolder.instance is only checked after this call.
        component.appInitializerProvider.get().initialize(application)

        assertSame(component.loggerProvider.get(), Logger2.LoggerHolder.instance)
        // Two calls give the same object, so the graph holds one logger.
        assertSame(component.loggerProvider.get(), component.loggerProvider.get())
    }
}
