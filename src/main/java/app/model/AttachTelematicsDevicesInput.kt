package app.model

/**
 * telematicsDevices holds one TelematicsDeviceInput2 per device to attach.
 */
data class AttachTelematicsDevicesInput2(
    val assetId: String,
    val telematicsDevices: List<TelematicsDeviceInput2>
)
