/*
 * Holds one SellRepositoryImpl instance, exposed through the public repository property.
 */
package sell.data.repository

class RepositoryHolder(val repository: SellRepositoryImpl)
