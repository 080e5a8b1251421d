package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class UnfollowPayloadError {
companion object {
    /**
     * Lists ClientFriendlyError as its single supertype for this error type.
     */
    val type: m0_2 = m0_2.a_2(
        "UnfollowPayloadError"
      )
      .b(listOf(
        ClientFriendlyError.type
      ))
      .a()
  }
}
