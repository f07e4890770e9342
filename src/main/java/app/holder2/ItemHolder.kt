/*
 * Wraps a UserReportRepository in a single read-only property named item.
 */
package app.holder2

import app.userreport.UserReportRepository

class ItemHolder(val item: UserReportRepository)
