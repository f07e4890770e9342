/*
 * Subclass of ProviderHolder that passes its int argument to the parent constructor and adds
 * nothing of its own.
 */
package crypto.legacy;

public final class SecureProviderHolder extends ProviderHolder
{
    public SecureProviderHolder(int i)
    {
        super(i);
    }
}
