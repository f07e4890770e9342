package app.checkout2;

import android.content.Context;

public final class ServiceLocator {
    public static final int DEFAULT_VALUE = 0;

    // Lazily creates the shared component from the application context, then returns what it provides.
    public static Za.a_2 getSharedService(Context context) {
        U8.z_2 component;
        // Check and creation share the class lock, so concurrent first calls through this method
        // create only one component.
        synchronized (Za.e_2.class) {
            if (Za.e_2.a == null) {
                Context applicationContext = context.getApplicationContext();
                // getApplicationContext may return null; the given context is then used instead.
                Context appContext = applicationContext != null ? applicationContext : context;
                Za.e_2.a = new U8.z_2(appContext);
            }
            component = Za.e_2.a;
        }
        return (Za.a_2) ((eb.p_2) component.a).a();
    }

    // Lazily creates the shared component from the application context, then returns what it provides.
    public static Za.d_2 getSharedManager(Context context) {
        L.a_2 component;
        synchronized (Za.r_2.class) {
            if (Za.r_2.a == null) {
                Context applicationContext = context.getApplicationContext();
                Context appContext = applicationContext != null ? applicationContext : context;
                Za.r_2.a = new L.a_2(appContext);
            }
            component = Za.r_2.a;
        }
        return (Za.d_2) ((eb.p_2) component.a).a();
    }

    public static int computeOffset(int count, int step, int start, int offset) {
        // Example: count 3, step 4, start 20, offset 2 gives 20 - 12 + 2 = 10.
        return start - count * step + offset;
    }
}
