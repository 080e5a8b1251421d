package app.assets.graphql;

import h5.m_2;
import h5.o_2;
import h5.q_2;
import h5.w_2;

import java.util.List;

import app.model.BooleanType;
import app.model.EventDismissedPayloadType;
import app.model.EventPayloadErrorType;
import app.model.StringScalarType;

import wb.r_2;

/**
 * Holds the fixed selection tree for the eventResolve mutation. Only success and an optional error
 * message are read from the payload.
 */
public final class EventResolveSelections {
	public static final EventResolveSelections INSTANCE = new EventResolveSelections();

	/**
	 * __typename is selected next to message so the error object can be told apart by type when it
	 * is read.
	 */
	private static final List messageSelections = r_2.m(new o_2[] { new o_2.a_2("message", q_2.b(StringScalarType.Companion.getStringType())).c(), new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c() });

	/**
	 * This must be declared after messageSelections. Static fields are set in textual order, so an
	 * earlier position would read null.
	 */
	private static final List resultSelections = r_2.m(new o_2[] { new o_2.a_2("success", q_2.b(BooleanType.Companion.getBoolean())).c(), new o_2.a_2("error", EventPayloadErrorType.Companion.getType()).e(messageSelections).c() });

	/**
	 * The eventId argument is bound to the name "eventId". The payload selection is
	 * resultSelections.
	 */
	private static final List eventResolveSelections = r_2.d(new o_2.a_2("eventResolve", q_2.b(EventDismissedPayloadType.Companion.getSchema())).b(r_2.d(new m_2.a_2("eventId", new w_2("eventId")).a())).e(resultSelections).c());

	private EventResolveSelections() {
	}

	public final List getSelections() {
		return eventResolveSelections;
	}
}
