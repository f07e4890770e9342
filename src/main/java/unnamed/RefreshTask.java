/*
 * Runs one check of the owning monitor: it posts a SyncResult holding the hasOnlyTrustedServices
 * answer under a decoded key, then tells the owner the state changed. Any exception skips both
 * calls and just decodes and interns two strings.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class RefreshTask implements Runnable
{

    public final AccessibilityServiceMonitor owner;

    public RefreshTask(final AccessibilityServiceMonitor owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        final AccessibilityServiceMonitor owner = this.owner;
        try
        {
            // trusted is never reassigned, so the first and third SyncResult arguments are always
            // true.
            boolean trusted = true,
                    hasOnlyTrustedServices = owner.hasOnlyTrustedServices();
            final byte[] resultKey = {};
            AccessibilityServiceMonitor.decrypt(resultKey, new byte[]{});
            owner.postResult(new String(resultKey, StandardCharsets.UTF_8).intern(),
                    new SyncResult(trusted, hasOnlyTrustedServices, trusted));
            owner.notifyStateChanged(hasOnlyTrustedServices);
        }
        catch (final Exception ignored)
        {
            final byte[] first = {};
            AccessibilityServiceMonitor.decrypt(first, new byte[]{});
            new String(first, StandardCharsets.UTF_8).intern();
            final byte[] second = {};
            AccessibilityServiceMonitor.decrypt(second, new byte[]{});
            new String(second, StandardCharsets.UTF_8).intern();
        }
    }
}
