/*
 * Holds a public, mutable Provider reference that the constructor sets to null.
 */
package crypto.legacy;

import java.security.Provider;

public class ProviderHolder
{
    public Provider provider;

    public ProviderHolder(int i)
    {
        provider = null;
    }
}
