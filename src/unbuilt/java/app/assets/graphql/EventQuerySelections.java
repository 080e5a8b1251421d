package app.assets.graphql;

import h5.m_2;
import h5.o_2;
import h5.p_2;
import h5.q_2;
import h5.u_2;
import h5.w_2;

import java.util.List;

import app.graphql.selections.EventSelections;
import app.model.EventType;
import app.model.StringScalarType;

import wb.r_2;

/**
 * Holds the selection tree for fetching a single event, built from the shared Event notification
 * fields.
 */
public final class EventQuerySelections {
	public static final EventQuerySelections INSTANCE = new EventQuerySelections();

	/**
	 * __typename is selected together with the Event fragment so the result type can be checked
	 * when the result is read.
	 */
	private static final List eventFragmentSelections = r_2.m(new u_2[] { new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(), new p_2.a_2("Event", r_2.d("Event")).b(EventSelections.INSTANCE.getNotificationFields()).a() });

	/**
	 * Both eventId and systemOfMeasurement are bound to variables of the same names.
	 */
	private static final List eventSelections = r_2.d(new o_2.a_2("event", EventType.Companion.getType()).b(r_2.m(new m_2[] { new m_2.a_2("eventId", new w_2("eventId")).a(), new m_2.a_2("systemOfMeasurement", new w_2("systemOfMeasurement")).a() })).e(eventFragmentSelections).c());

	private EventQuerySelections() {
	}

	public final List getSelections() {
		return eventSelections;
	}
}
