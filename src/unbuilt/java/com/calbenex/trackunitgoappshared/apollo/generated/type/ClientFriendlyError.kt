package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.InterfaceType

class ClientFriendlyError {
    companion object {
        /**
         * Registers the interface name only, with no parent interfaces.
         */
        val type: InterfaceType = InterfaceType.Builder(
                name = "ClientFriendlyError"
        ).build()
    }
}
