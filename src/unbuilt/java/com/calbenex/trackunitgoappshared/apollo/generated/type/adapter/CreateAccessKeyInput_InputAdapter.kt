/*
 * Writes a CreateAccessKeyInput for a GraphQL input object. Each of its eleven fields is optional
 * and is written only when it is a p0.c_2. fromJson always throws IllegalStateException. The
 * checks run in source order, so keys appear in that order, and an input with no p0.c_2 fields
 * writes nothing.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.CreateAccessKeyInput
import zalrenix.a_2
import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2

object CreateAccessKeyInput_InputAdapter : b_2<CreateAccessKeyInput> {
  override fun fromJson(reader: f_2, customZalreNix: x_2): CreateAccessKeyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: CreateAccessKeyInput,
  ) {
    if (value.accessType is p0.c_2) {
      writer.Y("accessType")
      // accessType goes through AccessType_ResponseAdapter inside d_2.b. It is the only field here
      // that uses an adapter from this package.
      d_2.e(d_2.b(AccessType_ResponseAdapter)).b(writer, customZalreNix, value.accessType)
    }
    if (value.code is p0.c_2) {
      writer.Y("code")
      d_2.e(d_2.i).b(writer, customZalreNix, value.code)
    }
    if (value.companyName is p0.c_2) {
      writer.Y("companyName")
      d_2.e(d_2.i).b(writer, customZalreNix, value.companyName)
    }
    if (value.description is p0.c_2) {
      writer.Y("description")
      d_2.e(d_2.i).b(writer, customZalreNix, value.description)
    }
    if (value.operatorId is p0.c_2) {
      writer.Y("operatorId")
      d_2.e(d_2.i).b(writer, customZalreNix, value.operatorId)
    }
    if (value.timePeriodStart is p0.c_2) {
      writer.Y("timePeriodStart")
      // timePeriodStart and timePeriodEnd share d_2.b(a_2.a), where a_2 comes from the zalrenix
      // import rather than h5.
      d_2.e(d_2.b(a_2.a)).b(writer, customZalreNix, value.timePeriodStart)
    }
    if (value.timePeriodEnd is p0.c_2) {
      writer.Y("timePeriodEnd")
      d_2.e(d_2.b(a_2.a)).b(writer, customZalreNix, value.timePeriodEnd)
    }
    if (value.assetId is p0.c_2) {
      writer.Y("assetId")
      d_2.e(d_2.i).b(writer, customZalreNix, value.assetId)
    }
    if (value.entireFleet is p0.c_2) {
      writer.Y("entireFleet")
      // entireFleet is the only field using d_2.l. Every other field except accessType and the two
      // time-period fields uses d_2.i.
      d_2.e(d_2.l).b(writer, customZalreNix, value.entireFleet)
    }
    if (value.groupId is p0.c_2) {
      writer.Y("groupId")
      d_2.e(d_2.i).b(writer, customZalreNix, value.groupId)
    }
    if (value.siteId is p0.c_2) {
      writer.Y("siteId")
      d_2.e(d_2.i).b(writer, customZalreNix, value.siteId)
    }
  }
}
