/*
 * Single-method contract that BaseApplication casts its component to in order to inject
 * DallazaApplication.
 */
package app.di2;

import com.dallaza.android.DallazaApplication;

public interface ApplicationInjector {
    void inject(DallazaApplication dallazaApplication);
}
