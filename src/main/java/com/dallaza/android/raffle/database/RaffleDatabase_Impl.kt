package com.dallaza.android.raffle.database

import C4.F_2
import C4.k_2
import kotlin.reflect.KClass
import raffle.RaffleMigration
import raffle.RaffleRepository
import raffle.RaffleRepository_Impl

internal class RaffleDatabase_Impl : RaffleDatabase() {
    /**
     * Created on the first getDao call and reused afterwards; Kotlin's lazy is synchronized by
     * default, so concurrent callers share one instance.
     */
    private val dao: Lazy<RaffleRepository> = lazy {
        RaffleRepository_Impl(this)
    }

    override fun getDao(): RaffleRepository {
        return dao.value
    }

    override fun d(map: LinkedHashMap<*, *>): List<Any> {
        return ArrayList()
    }

    override fun e(): k_2 {
        return k_2(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "raffle",
            "raffleError"
        )
    }

    override fun f(): F_2 {
        return RaffleMigration(this)
    }

    override fun k(): Set<KClass<out G4.a_2>> {
        return LinkedHashSet()
    }

    override fun m(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // RaffleRepository is registered with an empty list of related classes.
        map[RaffleRepository::class] = emptyList()

        return map
    }
}
