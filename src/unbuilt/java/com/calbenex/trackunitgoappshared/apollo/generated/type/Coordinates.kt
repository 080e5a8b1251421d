/*
 * Holds an object-type descriptor built from the name Coordinates alone.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.ObjectType

class Coordinates {
  companion object {
    val type: ObjectType = ObjectType.ObjectTypeBuilder("Coordinates").build()
  }
}
