package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class DeleteStoredSearchError() {
  companion object {
    /**
     * Unlike its neighbours, this type also lists ClientFriendlyError.type before it is finished.
     */
    val type: m0_2 = m0_2.a_2("DeleteStoredSearchError").b(listOf(ClientFriendlyError.type)).a()
  }
}
