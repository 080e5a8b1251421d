/*
 * Holds an object-type descriptor built from the name ClustersPayload alone.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.ObjectType

class ClustersPayload {
  companion object {
    val type: ObjectType = ObjectType.ObjectTypeBuilder("ClustersPayload").build()
  }
}
