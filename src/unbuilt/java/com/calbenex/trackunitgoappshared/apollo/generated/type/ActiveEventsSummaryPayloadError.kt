/*
 * Holds a companion descriptor built from the name ActiveEventsSummaryPayloadError and a list
 * containing ClientFriendlyError's type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class ActiveEventsSummaryPayloadError(
) {
    companion object {
        val type: m0_2 = m0_2.a_2("ActiveEventsSummaryPayloadError").run {
            b(
                    listOf(ClientFriendlyError.type)
            )
        }.a()
    }
}
