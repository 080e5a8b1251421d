package com.calbenex.net.graphql.type

import k4.k_2
import m4.f_2

data class OnboardableBluetoothTagsInput(
  val companyId: String,
  val tagId: String
) : k_2 {
  /**
   * Both ids are required and are always written, in this order.
   */
  override fun marshaller(): f_2 = f_2 { writer ->
    writer.g("companyId", companyId)
    writer.g("tagId", tagId)
  }
}
