package app.model

/**
 * telematicsDevices is typed as List<Any>, so element shape is not checked here.
 */
data class AttachTelematicsDevicesInput(
    val assetId: String,
    val telematicsDevices: List<Any>
)
