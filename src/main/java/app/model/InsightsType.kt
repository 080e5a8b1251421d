/*
 * Exposes one shared ObjectType descriptor named Insights through a companion property.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class InsightsType {
    companion object {
        val InsightsType: ObjectType = ObjectType.Builder(
            name = "Insights"
        ).build()
    }
}
