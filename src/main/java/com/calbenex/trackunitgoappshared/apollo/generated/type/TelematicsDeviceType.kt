package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/** Identifies different types of telematics devices */
@Suppress("unused")
enum class TelematicsDeviceType(val rawValue: String) {
  /**
   * UNKNOWN is a listed value in its own right and differs from the UNKNOWN__ fallback below.
   */
  UNKNOWN("UNKNOWN"),
  /** Kore In-Node */
  KIN("KIN"),
  BLUETOOTH_TAG("BLUETOOTH_TAG"),
  /** Generic device that can receive data other than the device protocol. */
  RAW("RAW"),
  /** Original device. */
  SPOT("SPOT"),
  /** Original device (rebuilt). */
  SPOT2("SPOT2"),
  /** Generic AEMP device. */
  AEMP("AEMP"),
  /** Device with external antenna, real time GPS tracking */
  TU201("TU201"),
  TU301("TU301"),
  /** "Enginest" generation. Generic device based on the Enginest platform */
  TU401("TU401"),
  TU500("TU500"),
  /** "Obdest" generation. */
  TU501("TU501"),
  /** "Caterpillest" generation. Generic device based on the Caterpillest platform */
  TU600("TU600"),
  TU700("TU700"),
  /**
   * A S-Com CAN Gateway with a serial cable
   *   (1 CAN bus and 2 analog inputs)
   */
  SCOMBOX1("SCOMBOX1"),
  /**
   * A S-Com CAN Gateway running S-Com's own
   *   protocol (1 CAN bus and 2 analog inputs)
   */
  SCOMBOX2("SCOMBOX2"),
  /**
   * A S-Com CAN Gateway running S-Com's own
   *    protocol (2 CAN buses and 4 analog inputs)
   */
  SCOMBOX2AC("SCOMBOX2AC"),
  /** SATRAK telematics device based on Astra Firmware. */
  SATRAK_ASTRA("SATRAK_ASTRA"),
  /** SATRAK telematics device based on Teltonika Firmware. */
  SATRAK_TELTONIKA("SATRAK_TELTONIKA"),
  /**
   * A device with no physical connection. Used when demoing or testing
   *   behaviour of the server.
   */
  VIRTUAL("VIRTUAL"),
  M3("M3"),
  /**
   * A device belonging to the MAuto family, part of the MiniAuto program.
   *      It is an OEM, with a pre-packaged GSM modem. Supports: OBDII.
   */
  M4("M4"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      It is an OEM, with a pre-packaged GSM modem. Supports: CAN, Serial, Analog, Switch.
   */
  M5("M5"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      Supports: CAN, Serial, Analog, Switch.
   */
  M6("M6"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      MAuto M7 is a device with a high precision GNSS receiver(s).
   */
  M7("M7"),
  M8("M8"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      MAuto M10 is a device for tracking only (based on Talkpool OEM board). Supports: none.
   */
  M10("M10"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      It is an OEM, with a pre-packaged GSM modem. Supports: CAN, OBDII.
   */
  M20("M20"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      It is an OEM, with a pre-packaged GSM modem. Supports: CAN, OBDII, Serial,
   *      Analog, Switch.
   */
  M50("M50"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      It is an OEM, with a pre-packaged GSM modem. Supports: CAN, OBDII,
   *       Serial, Analog, Switch.
   */
  M70("M70"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      It is a tracking only device for tamper-prone environments. Supports: none.
   */
  T15("T15"),
  /**
   * A device belonging to the MiniAuto family, part of the MiniAuto program.
   *      It is a tracking only device for tamper-prone environments. Supports: none.
   */
  T25("T25"),
  GRIFFIN("GRIFFIN"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");
companion object {
    /**
     * The list names every constant except UNKNOWN__, in declaration order, so a new constant must
     * be added both here and above.
     */
    val type: EnumType  = EnumType(
        "TelematicsDeviceType",
        listOf("UNKNOWN", "KIN", "BLUETOOTH_TAG", "RAW", "SPOT", "SPOT2", "AEMP", "TU201",
        "TU301", "TU401", "TU500", "TU501", "TU600", "TU700", "SCOMBOX1", "SCOMBOX2", "SCOMBOX2AC",
        "SATRAK_ASTRA", "SATRAK_TELTONIKA", "VIRTUAL", "M3", "M4", "M5", "M6", "M7", "M8", "M10",
        "M20", "M50", "M70", "T15", "T25", "GRIFFIN")
      )

    /**
     * Drops only UNKNOWN__, so UNKNOWN stays a known value; the result has 33 entries of the 34
     * constants.
     */
    fun knownValues(): Array<TelematicsDeviceType> = values().filterNot { it == UNKNOWN__ }.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "kin" or " KIN" maps to UNKNOWN__ rather than KIN.
     */
    fun safeValueOf(rawValue: String): TelematicsDeviceType {
      // Any string not found, including the empty string and "UNKNOWN__" itself, ends at
      // UNKNOWN__; "UNKNOWN__" matches its own constant, so both routes give the same result.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
