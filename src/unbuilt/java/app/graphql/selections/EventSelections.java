package app.graphql.selections;

import h5.CompiledArgument;
import h5.CompiledCondition;
import h5.CompiledField;
import h5.CompiledFragment;
import h5.CompiledGraphQL;
import h5.CompiledNotNullType;
import h5.CompiledSelection;
import h5.CompiledVariable;
import h5.CustomScalarType;
import h5.ObjectType;

import java.util.List;

import app.model.AlertTypeDescription2;
import app.model.AssetCriticalityState2;
import app.model.AssetEventDetailsType;
import app.model.AssetEventState2;
import app.model.AssetEventType2;
import app.model.BooleanType;
import app.model.CriteriaType2;
import app.model.DateTimeSchema;
import app.model.EventDismissType;
import app.model.FloatType;
import app.model.IdType;
import app.model.ImageType;
import app.model.IntScalarType;
import app.model.IssueState2;
import app.model.ServiceEventCriteriaType;
import app.model.ServiceState2;
import app.model.SiUnit;
import app.model.StringScalarType;
import app.model.TriggerSchema;
import app.model.ValueWithUnitType;

import wb.r_2;

/**
 * Holds the selection trees for a notification event and its typed details. Every list is built
 * once in the static block, and getNotificationFields is the only accessor.
 */
public final class EventSelections {
    private static final List<CompiledField> alertFields;
    private static final List<CompiledField> canErrorFields;
    private static final List<CompiledField> criteriaFields;
    private static final List<CompiledField> damageReportFields;
    private static final List<CompiledField> dismissedFields;
    private static final List<CompiledSelection> eventTypes;
    private static final List<CompiledField> fluctuatingCanErrorFields;
    /**
     * The constructor is empty, so creating INSTANCE before the static block runs has no effect on
     * the lists.
     */
    public static final EventSelections INSTANCE = new EventSelections();
    private static final List<CompiledField> imageFields;
    private static final List<CompiledField> inspectionResponseFields;
    private static final List<CompiledField> issueEventFields;
    private static final List<CompiledField> machineFaultFields;
    private static final List<CompiledField> nameValueFields;
    private static final List<CompiledField> notificationFields;
    private static final List<CompiledField> precheckFields;
    private static final List<CompiledField> serviceCalendarFields;
    private static final List<CompiledField> serviceHourFields;
    private static final List<CompiledField> serviceKmFields;
    private static final List<CompiledField> serviceManagementEventFields;
    private static final List<CompiledField> unitValueFields;
    private static final List<CompiledField> valueUnitFields;

    private EventSelections() {
    }

    static {
        // The same Boolean companion is reused at the end for the unconditional "active" field.
        BooleanType.Companion companion = BooleanType.Companion;
        CompiledNotNullType notNullBoolean = CompiledGraphQL.b(companion.getBoolean());
        List eventFields = r_2.d(
                new CompiledField.Builder("dismissed", notNullBoolean)
                        .c()
        );
        dismissedFields = eventFields;
        CustomScalarType stringType = StringScalarType.Companion.getStringType();
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("name", stringType).c(),
                new CompiledField.Builder("value", stringType).c()
        });
        nameValueFields = eventFields;
        CustomScalarType intType = IntScalarType.Companion.getIntType();
        CompiledNotNullType notNullString = CompiledGraphQL.b(StringScalarType.Companion.getStringType());
        // The criterion's "__typename" is selected along with its values, so each criterion in the
        // "criteria" list reports its concrete type.
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("criteriaType", CriteriaType2.Companion.getType()).c(),
                new CompiledField.Builder("warning", intType).c(),
                new CompiledField.Builder("numberValue", intType).c(),
                new CompiledField.Builder("__typename", notNullString).c()
        });
        criteriaFields = eventFields;
        CustomScalarType dateTimeType = DateTimeSchema.Companion.getType();
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("id", stringType).c(),
                new CompiledField.Builder("type", AssetEventType2.Companion.getType()).c(),
                new CompiledField.Builder("criticality", AssetCriticalityState2.Companion.getType()).c(),
                new CompiledField.Builder("created", dateTimeType).c(),
                new CompiledField.Builder("serviceType", stringType).c(),
                new CompiledField.Builder("serviceState", ServiceState2.Companion.getType()).c(),
                new CompiledField.Builder("servicePlanId", stringType).c(),
                new CompiledField.Builder("assetId", stringType).c(),
                new CompiledField.Builder("serviceNetworkId", stringType).c(),
                new CompiledField.Builder("plannedServiceId", stringType).c(),
                new CompiledField.Builder("serviceProviderAccountId", stringType).c(),
                new CompiledField.Builder("accountId", stringType).c(),
                new CompiledField.Builder("serviceRegistrationId", stringType).c(),
                new CompiledField.Builder("criteria", CompiledGraphQL.a(CompiledGraphQL.b(ServiceEventCriteriaType.Companion.getType())))
                        .e(criteriaFields)
                        .c(),
                new CompiledField.Builder("__typename", notNullString).c()
        });
        // Only the ServiceManagementEvent fragment uses this list, and it nests criteriaFields
        // under "criteria".
        serviceManagementEventFields = eventFields;
        List<CompiledField> list = r_2.d(
                new CompiledField.Builder("title", stringType).c()
        );
        issueEventFields = list;
        CustomScalarType floatType = FloatType.Companion.getFloat();
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("assetId", stringType).c(),
                new CompiledField.Builder("createdAt", dateTimeType).c(),
                new CompiledField.Builder("customerId", floatType).c(),
                new CompiledField.Builder("endTime", dateTimeType).c(),
                new CompiledField.Builder("failedAnswers", floatType).c(),
                new CompiledField.Builder("inspectionResponseId", IdType.Companion.getId()).c(),
                new CompiledField.Builder("machineName", stringType).c(),
                new CompiledField.Builder("performedByOperatorId", stringType).c(),
                new CompiledField.Builder("severity", floatType).c(),
                new CompiledField.Builder("startTime", dateTimeType).c(),
                new CompiledField.Builder("templateName", stringType).c(),
                new CompiledField.Builder("totalAnswers", floatType).c(),
                new CompiledField.Builder("type", AssetEventType2.Companion.getType()).c()
        });
        inspectionResponseFields = eventFields;
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("count", intType).c(),
                new CompiledField.Builder("failedCount", intType).c(),
                new CompiledField.Builder("reportedBy", stringType).c()
        });
        precheckFields = eventFields;
        CompiledNotNullType notNullUnit = CompiledGraphQL.b(SiUnit.Companion.getSchema());
        CompiledNotNullType notNullFloat = CompiledGraphQL.b(FloatType.Companion.getFloat());
        // These two lists hold the same fields in opposite order. Keep the order in each if the
        // responses depend on it.
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("unit", notNullUnit).c(),
                new CompiledField.Builder("value", notNullFloat).c()
        });
        unitValueFields = eventFields;
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("value", notNullFloat).c(),
                new CompiledField.Builder("unit", notNullUnit).c()
        });
        valueUnitFields = eventFields;
        ObjectType valueWithUnitType = ValueWithUnitType.Companion.getType();
        // Distance values come back as nested value-and-unit objects. The hour fields below are
        // plain floats instead.
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("serviceDistance", valueWithUnitType)
                        .e(unitValueFields)
                        .c(),
                new CompiledField.Builder("currentDistance", valueWithUnitType)
                        .e(valueUnitFields)
                        .c(),
                new CompiledField.Builder("servicePlanId", stringType).c()
        });
        serviceKmFields = eventFields;
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("serviceRun", floatType).c(),
                new CompiledField.Builder("currentRun", floatType).c(),
                new CompiledField.Builder("servicePlanId", stringType).c()
        });
        serviceHourFields = eventFields;
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("serviceDate", dateTimeType).c(),
                new CompiledField.Builder("servicePlanId", stringType).c(),
                new CompiledField.Builder("serviceNote", stringType).c()
        });
        serviceCalendarFields = eventFields;
        // Fields carrying this condition are left out when skipExtendedEventDetails is true
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("generatedBy", stringType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("typeDescription", AlertTypeDescription2.Companion.getType()).c(),
                new CompiledField.Builder("description", stringType).a("desc").c()
        });
        alertFields = eventFields;
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("faultCode", stringType).c(),
                new CompiledField.Builder("resolution", stringType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("description", stringType).a("desc").c()
        });
        machineFaultFields = eventFields;
        // "faultCode" appears twice here, once with the condition and once without. Keep both
        // entries in step if either changes.
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("faultCode", stringType).c(),
                new CompiledField.Builder("resolution", stringType).c(),
                new CompiledField.Builder("suspectParameterNumber", intType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("faultCode", stringType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("sourceAddress", intType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("failureModeIdentifier", intType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c()
        });
        canErrorFields = eventFields;
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("id", CompiledGraphQL.b(IdType.Companion.getId())).c(),
                new CompiledField.Builder("url", notNullString).c()
        });
        imageFields = eventFields;
        // The images subselection is nested under a conditional field, so skipping that field also
        // drops every image id and url.
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("title", stringType).c(),
                new CompiledField.Builder("status", IssueState2.Companion.getType())
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("reportedBy", stringType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("imageUrls", CompiledGraphQL.a(CompiledGraphQL.b(StringScalarType.Companion.getStringType())))
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("images", CompiledGraphQL.a(CompiledGraphQL.b(ImageType.Companion.getImageType())))
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .e(imageFields)
                        .c()
        });
        damageReportFields = eventFields;
        // As in canErrorFields, "faultCode" appears both with and without the skip condition.
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("faultCode", stringType).c(),
                new CompiledField.Builder("firstSeen", dateTimeType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("lastSeen", dateTimeType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("numberOfOccurrences", intType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("resolution", stringType).c(),
                new CompiledField.Builder("suspectParameterNumber", intType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("faultCode", stringType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("failureModeIdentifier", intType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c(),
                new CompiledField.Builder("sourceAddress", intType)
                        .d(r_2.d(new CompiledCondition("skipExtendedEventDetails", true)))
                        .c()
        });
        fluctuatingCanErrorFields = eventFields;
        // "__typename" comes first, then one fragment per concrete event type. Each fragment's
        // type condition names only that type, so the fields of one fragment apply only when the
        // details object is that type.
        eventTypes = r_2.m(new CompiledSelection[]{
                new CompiledField.Builder("__typename", CompiledGraphQL.b(StringScalarType.Companion.getStringType())).c(),
                new CompiledFragment.Builder("ServiceManagementEvent", r_2.d("ServiceManagementEvent"))
                        .b(serviceManagementEventFields)
                        .a(),
                new CompiledFragment.Builder("IssueEvent", r_2.d("IssueEvent"))
                        .b(issueEventFields)
                        .a(),
                new CompiledFragment.Builder("InspectionResponseEvent", r_2.d("InspectionResponseEvent"))
                        .b(inspectionResponseFields)
                        .a(),
                new CompiledFragment.Builder("PrecheckEvent", r_2.d("PrecheckEvent"))
                        .b(precheckFields)
                        .a(),
                new CompiledFragment.Builder("ServiceKMEvent", r_2.d("ServiceKMEvent"))
                        .b(serviceKmFields)
                        .a(),
                new CompiledFragment.Builder("ServiceHourEvent", r_2.d("ServiceHourEvent"))
                        .b(serviceHourFields)
                        .a(),
                new CompiledFragment.Builder("ServiceCalendarEvent", r_2.d("ServiceCalendarEvent"))
                        .b(serviceCalendarFields)
                        .a(),
                new CompiledFragment.Builder("AlertEvent", r_2.d("AlertEvent"))
                        .b(alertFields)
                        .a(),
                new CompiledFragment.Builder("MachineFaultEvent", r_2.d("MachineFaultEvent"))
                        .b(machineFaultFields)
                        .a(),
                new CompiledFragment.Builder("CanErrorEvent", r_2.d("CanErrorEvent"))
                        .b(canErrorFields)
                        .a(),
                new CompiledFragment.Builder("DamageReportEvent", r_2.d("DamageReportEvent"))
                        .b(damageReportFields)
                        .a(),
                new CompiledFragment.Builder("FluctuatingCanErrorEvent", r_2.d("FluctuatingCanErrorEvent"))
                        .b(fluctuatingCanErrorFields)
                        .a()
        });
        // These are the root fields of a notification event. "details" selects the fragment list
        // above, so the fragment lists must be built before this step.
        eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("id", CompiledGraphQL.b(IdType.Companion.getId())).c(),
                new CompiledField.Builder("active", companion.getBoolean()).c(),
                new CompiledField.Builder("type", CompiledGraphQL.b(AssetEventType2.Companion.getType())).c(),
                new CompiledField.Builder("description", stringType)
                        .a("desc")
                        .b(r_2.d(new CompiledArgument.Builder("language",
                                new CompiledVariable("language"))
                                .a()))
                        .c(),
                new CompiledField.Builder("descriptionPoweredByOem", stringType)
                        .b(r_2.d(new CompiledArgument.Builder("language",
                                new CompiledVariable("language"))
                                .a()))
                        .c(),
                new CompiledField.Builder("resolution", stringType)
                        .b(r_2.d(new CompiledArgument.Builder("language",
                                new CompiledVariable("language"))
                                .a()))
                        .c(),
                new CompiledField.Builder("timeOn", dateTimeType).c(),
                new CompiledField.Builder("timeOff", dateTimeType).c(),
                new CompiledField.Builder("dismiss", CompiledGraphQL.b(EventDismissType.Companion.getSchema()))
                        .e(dismissedFields)
                        .c(),
                new CompiledField.Builder("triggers", CompiledGraphQL.a(CompiledGraphQL.b(TriggerSchema.Companion.getType())))
                        .e(nameValueFields)
                        .c(),
                new CompiledField.Builder("criticality", CompiledGraphQL.b(AssetCriticalityState2.Companion.getType())).c(),
                new CompiledField.Builder("state", AssetEventState2.Companion.getType()).c(),
                new CompiledField.Builder("details", AssetEventDetailsType.Companion.getAssetEventDetails())
                        .e(eventTypes)
                        .c()
        });
        // The last step of the block, so every nested list is set before this value can be read.
        notificationFields = eventFields;
    }

    public final List<CompiledField> getNotificationFields() {
        return notificationFields;
    }
}
