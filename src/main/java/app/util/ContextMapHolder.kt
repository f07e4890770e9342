/*
 * Holds one untyped value: an empty LinkedHashMap by default, or the given repository.
 */
package app.util

import closedloop.sell.api.ApiClosedLoopRepository

class ContextMapHolder {
    val map: Any

    constructor() {
        map = LinkedHashMap<Any?, Any?>()
    }

    constructor(key: ApiClosedLoopRepository) {
        map = key
    }
}
