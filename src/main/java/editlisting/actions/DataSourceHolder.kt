/*
 * Wraps one ApiListingManagementRepository, exposed as the read-only source property.
 */
package editlisting.actions

import editlisting.api.ApiListingManagementRepository

class DataSourceHolder(val source: ApiListingManagementRepository)
