/*
 * Assembles a new EmbeddedSessionState on each get from four dependencies: a ClientSession, an
 * EventCreatedEffect, the launcher Args and a SavedStateHandle. Every get asks each provider
 * again, so the result holds whatever those providers return at that moment.
 */
package di;

import androidx.lifecycle.SavedStateHandle;
import app.di.runtime.InstanceFactory;
import app.di.runtime.LazyProvider;
import inject.Provider;
import launch.ArgsProvider;
import launch.Launcher;
import session.ClientSession;

public final class ViewModelFactoryProvider implements Provider {
    public final LazyProvider<ClientSession> repositoryProvider;
    public final LazyProvider<EventCreatedEffect> stateProvider;
    public final ArgsProvider argsProvider;
    public final LazyProvider<SavedStateHandle> savedStateProvider;

    /**
     * The saved-state parameter is declared as InstanceFactory but stored in a LazyProvider field,
     * which compiles only because InstanceFactory is assignable to LazyProvider.
     */
    public ViewModelFactoryProvider(LazyProvider repositoryProvider, LazyProvider stateProvider, ArgsProvider argsProvider, InstanceFactory savedStateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.argsProvider = argsProvider;
        this.savedStateProvider = savedStateProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor-argument order; each cast throws if a provider
        // yields an unexpected type.
        ClientSession session = (ClientSession) this.repositoryProvider.get();
        EventCreatedEffect effect = (EventCreatedEffect) this.stateProvider.get();
        Launcher.Args args = (Launcher.Args) this.argsProvider.get();
        SavedStateHandle savedStateHandle = (SavedStateHandle) this.savedStateProvider.get();
        return new EmbeddedSessionState(session, effect, args, savedStateHandle);
    }
}
