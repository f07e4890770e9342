/*
 * Picks one of five actions by kind. Kind 3 launches a refresh on the main dispatcher, 2 posts an
 * edit event, 0 flips a boolean state, 1 returns the process-wide disk cache and creates it on
 * first use, and any other kind navigates up. Only kind 1 returns something other than Unit.
 */
package app.cart;

import android.content.Context;
import android.graphics.Bitmap;

import app.sell.eventtype.RefreshCoroutine;
import app.sell.eventtype.SelectEventTypeWithGroupsViewModel;
import app.support.EventLiveData;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import runtime.MutableState;
import stdlib.Unit;

import java.io.File;

public final class ToggleOrLoadAction implements tasks.Function0 {
    public final int kind;
    public final Object value;

    public ToggleOrLoadAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3: {
                SelectEventTypeWithGroupsViewModel vm = (SelectEventTypeWithGroupsViewModel) value;
                coroutines.BuildersKt.launch(androidx.lifecycle.n0_2.a(vm), vm.dispatchers.main, null, new RefreshCoroutine(vm, null), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                EventLiveData<Unit> event = ((DorsaVelOverviewViewModel) value).editEvent;
                Unit unit = Unit.INSTANCE;
                event.postEvent(unit);
                return unit;
            }
            case 0: {
                MutableState state = (MutableState) value;
                // Unboxing requires the state to hold a non-null Boolean.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 1: {
                images.ImageLoaderSetup.Builder chain = (images.ImageLoaderSetup.Builder) value;
                imageutils.SingletonDiskCache lock = imageutils.SingletonDiskCache.INSTANCE;
                diskcache.DiskCache loader;
                Context context = chain.context;
                // Locking on the singleton makes the null check and the assignment one step.
                // Concurrent first calls therefore build a single cache, and later calls return
                // the stored one.
                synchronized (lock) {
                    loader = imageutils.SingletonDiskCache.diskCache;
                    if (loader == null) {
                        diskcache.DiskCaches.Builder builder = new diskcache.DiskCaches.Builder();
                        Bitmap.Config[] configs = imageutils.BitmapUtils.CONFIGS;
                        File cacheDir = context.getCacheDir();
                        // A missing cache directory aborts with IllegalStateException before
                        // anything is stored, so the next call tries to create the cache again.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        // The cache lives in a subdirectory resolved under the app cache
                        // directory, and that path becomes the builder's directory.
                        File file = fileutils.CacheFiles.resolveCacheSubdirectory(cacheDir);
                        String separator = paths.FilePath.SEPARATOR;
                        builder.directory = paths.FilePath.Companion.of(file);
                        loader = builder.build();
                        imageutils.SingletonDiskCache.diskCache = loader;
                    }
                }
                return loader;
            }
            default: {
                ((navigation.NavController) value).navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
