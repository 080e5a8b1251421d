/*
 * Exposes an Apollo ObjectType descriptor named TermsAndConditionsItem, built with no interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class TermsAndConditionsItem {
companion object {
    val type: ObjectType = ObjectType.Builder(
        "TermsAndConditionsItem"
      )
      .build()
  }
}
