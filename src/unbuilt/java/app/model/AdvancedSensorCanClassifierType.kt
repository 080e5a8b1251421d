package app.model

import h5.ObjectType

abstract class AdvancedSensorCanClassifierType {
  companion object {
    /**
     * This type is also used as a member of the AdvancedSensorClassifier union.
     */
    val type: ObjectType = ObjectType.Builder("AdvancedSensorCanClassifier").build()
  }
}
