/*
 * Writes an AssetFiltersInput as JSON object entries, one optional filter at a time. Each property
 * is checked on its own against p0.c_2: when it matches, writer.Y writes the key and a chained d_2
 * adapter writes the value; when it does not, that key is left out entirely. Keys come out in the
 * order of the checks, so any subset can appear, and if no check matches this method writes
 * nothing. Reading is not supported.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetFiltersInput
import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2

public object AssetFiltersInput_InputAdapter : b_2<AssetFiltersInput> {
  /**
   * Parsing this input type always ends in IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customZalreNix: x_2): AssetFiltersInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: AssetFiltersInput,
  ) {
    // The key is written only when the property is a p0.c_2, so any other value leaves "brands"
    // out of the output instead of writing an empty entry.
    if (value.brands is p0.c_2) {
      writer.Y("brands")
      // The value goes through d_2.e(d_2.b(d_2.a(d_2.a))), the same chain used for models,
      // ownerAccountNames, categories, groups, servicePlanName, serviceProvider and the other
      // filter keys that use it.
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.brands)
    }
    if (value.models is p0.c_2) {
      writer.Y("models")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.models)
    }
    if (value.types is p0.c_2) {
      writer.Y("types")
      // Uses the same wrapping as the string-style filters, but with AssetType_ResponseAdapter
      // innermost, so each item is written as its rawValue.
      d_2.e(d_2.b(d_2.a(AssetType_ResponseAdapter))).b(writer, customZalreNix, value.types)
    }
    if (value.ownerAccountNames is p0.c_2) {
      writer.Y("ownerAccountNames")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.ownerAccountNames)
    }
    if (value.categories is p0.c_2) {
      writer.Y("categories")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.categories)
    }
    if (value.activity is p0.c_2) {
      writer.Y("activity")
      // Like types, but each item is written by AssetActivityState_ResponseAdapter.
      d_2.e(d_2.b(d_2.a(AssetActivityState_ResponseAdapter))).b(writer, customZalreNix, value.activity)
    }
    if (value.lastSeen is p0.c_2) {
      writer.Y("lastSeen")
      // Unlike the list-style filters, this chain has only d_2.b around
      // AssetLastSeen_ResponseAdapter, with no d_2.a layer.
      d_2.e(d_2.b(AssetLastSeen_ResponseAdapter)).b(writer, customZalreNix, value.lastSeen)
    }
    if (value.criticality is p0.c_2) {
      writer.Y("criticality")
      d_2.e(d_2.b(d_2.a(AssetCriticalityState_ResponseAdapter))).b(writer, customZalreNix, value.criticality)
    }
    if (value.followed is p0.c_2) {
      writer.Y("followed")
      // followed and hasMessagesOnly both go through d_2.e(d_2.l), a different chain from the enum
      // and string filters.
      d_2.e(d_2.l).b(writer, customZalreNix, value.followed)
    }
    if (value.boundingBox is p0.c_2) {
      writer.Y("boundingBox")
      // boundingBox wraps BoundingBoxInput_InputAdapter with d_2.d where the other filters use
      // d_2.a.
      d_2.e(d_2.b(d_2.d(BoundingBoxInput_InputAdapter))).b(writer, customZalreNix, value.boundingBox)
    }
    if (value.globalGroup is p0.c_2) {
      writer.Y("globalGroup")
      // globalGroup, partnerId and jobSiteId share the d_2.e(d_2.i) chain.
      d_2.e(d_2.i).b(writer, customZalreNix, value.globalGroup)
    }
    if (value.groups is p0.c_2) {
      writer.Y("groups")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.groups)
    }
    if (value.hasMessagesOnly is p0.c_2) {
      writer.Y("hasMessagesOnly")
      d_2.e(d_2.l).b(writer, customZalreNix, value.hasMessagesOnly)
    }
    if (value.servicePlanStatus is p0.c_2) {
      writer.Y("servicePlanStatus")
      d_2.e(d_2.b(d_2.a(ServicePlanStatus_ResponseAdapter))).b(writer, customZalreNix, value.servicePlanStatus)
    }
    if (value.servicePlanName is p0.c_2) {
      writer.Y("servicePlanName")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.servicePlanName)
    }
    if (value.serviceProvider is p0.c_2) {
      writer.Y("serviceProvider")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.serviceProvider)
    }
    if (value.servicePlanAssignment is p0.c_2) {
      writer.Y("servicePlanAssignment")
      // servicePlanAssignment reuses ServicePlanStatus_ResponseAdapter with the same chain as
      // servicePlanStatus, so its items are written as ServicePlanStatus raw values.
      d_2.e(d_2.b(d_2.a(ServicePlanStatus_ResponseAdapter))).b(writer, customZalreNix, value.servicePlanAssignment)
    }
    if (value.serviceProviderAssignment is p0.c_2) {
      writer.Y("serviceProviderAssignment")
      // serviceProviderAssignment is also written with ServicePlanStatus_ResponseAdapter.
      d_2.e(d_2.b(d_2.a(ServicePlanStatus_ResponseAdapter))).b(writer, customZalreNix, value.serviceProviderAssignment)
    }
    if (value.partnerId is p0.c_2) {
      writer.Y("partnerId")
      d_2.e(d_2.i).b(writer, customZalreNix, value.partnerId)
    }
    if (value.serialNumberFilter is p0.c_2) {
      writer.Y("serialNumberFilter")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.serialNumberFilter)
    }
    if (value.productionYears is p0.c_2) {
      writer.Y("productionYears")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.productionYears)
    }
    if (value.metadataCompleteness is p0.c_2) {
      writer.Y("metadataCompleteness")
      // metadataCompleteness uses the same short chain as lastSeen: one d_2.b around its enum
      // adapter.
      d_2.e(d_2.b(MetadataCompleteness_ResponseAdapter)).b(writer, customZalreNix, value.metadataCompleteness)
    }
    if (value.externalReferenceFilter is p0.c_2) {
      writer.Y("externalReferenceFilter")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.externalReferenceFilter)
    }
    if (value.telematicsDeviceSerialNumberFilter is p0.c_2) {
      writer.Y("telematicsDeviceSerialNumberFilter")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.telematicsDeviceSerialNumberFilter)
    }
    if (value.jobSiteId is p0.c_2) {
      writer.Y("jobSiteId")
      // The last check in the sequence; when it matches, jobSiteId is the final key written.
      d_2.e(d_2.i).b(writer, customZalreNix, value.jobSiteId)
    }
  }
}
