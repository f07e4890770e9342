/*
 * Concrete Room database for the single payment_status table. It supplies the open delegate, an
 * invalidation tracker watching only that table, no auto-migrations, and a DAO that is built on
 * first access. The same DAO instance is shared after that first access.
 */
package com.dallaza.android.feature.checkout.payment_status

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import payment.status.PaymentStatusDao
import payment.status.PaymentStatusOpenDelegate

class PaymentStatusDatabase_Impl : PaymentStatusDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to dao still create only one
   * PaymentStatusDaoImpl.
   */
  private val daoLazy: Lazy<PaymentStatusDao> = lazy {
    PaymentStatusDaoImpl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
      return PaymentStatusOpenDelegate(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
      val map: MutableMap<String, String> = LinkedHashMap()
      val map2: MutableMap<String, Set<String>> = LinkedHashMap()

      // The two empty maps declare no shadow tables and no views, so only direct writes to
      // payment_status trigger invalidation and re-run observeByHash flows.
      return InvalidationTracker(this, map, map2, "payment_status")
  }

  override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> {
    // An empty list and an empty set: this schema declares no auto-migrations.
    return ArrayList()
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return LinkedHashSet()
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
      val map2 = LinkedHashMap<KClass<*>, List<KClass<*>>>()
      // Declares that PaymentStatusDao needs no type converter classes.
      map2.put(PaymentStatusDao::class, emptyList())
      return map2
  }

  override val dao: PaymentStatusDao
    get() = daoLazy.value

  /**
   * Empties payment_status; it holds no foreign keys, so none are deferred.
   */
  override fun clearAllTables() {
    super.performClear(false, "payment_status")
  }

  /**
   * PaymentStatusOpenDelegate's way to RoomDatabase's protected tracker start, on the opened
   * connection.
   */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

}
