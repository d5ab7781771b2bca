/*
 * Copies the four CGU entity fields (content, diff content, effective date and version) into the
 * Cgu model without changing them.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.network.entities.CguEntity

class CguMapper {
    fun mapCgu(cguEntity: CguEntity): Cgu {
        return Cgu(
            content = cguEntity.content,
            diffContent = cguEntity.diffContent,
            effectiveDate = cguEntity.effectiveDate,
            version = cguEntity.version
        )
    }
}
