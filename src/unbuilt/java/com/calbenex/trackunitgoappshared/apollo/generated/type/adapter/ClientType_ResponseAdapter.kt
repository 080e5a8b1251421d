package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ClientType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Maps ClientType to and from its raw string value.
 */
object ClientType_ResponseAdapter : b_2<ClientType> {
  /**
   * The !! makes a null where a string should be fail instead of producing a ClientType.
   */
  override fun fromJson(reader: f_2, customZalreNix: x_2): ClientType = ClientType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: ClientType,
  ) {
    writer.f0(value.rawValue)
  }
}
