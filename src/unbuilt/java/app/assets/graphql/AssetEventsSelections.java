package app.assets.graphql;

import h5.m_2;
import h5.o_2;
import h5.p_2;
import h5.q_2;
import h5.u_2;
import h5.w_2;

import java.util.List;

import app.graphql.selections.EventSelections;
import app.graphql.selections.PageInfoSelections;
import app.model.AssetType3;
import app.model.CursorType;
import app.model.EventConnectionType;
import app.model.EventListType;
import app.model.EventEdgeType;
import app.model.EventType;
import app.model.PageInfoType;
import app.model.StringScalarType;

import wb.r_2;

/**
 * Holds the selection tree for an asset's events. The tree has two connections: active, which is
 * one page sized by activeSize, and list, which is paged with a cursor and pageSize.
 */
public final class AssetEventsSelections {
	public static final AssetEventsSelections INSTANCE = new AssetEventsSelections();

	private static final List eventFragmentSelections;

	private static final List eventEdgeSelections;

	private static final List pageInfoFragmentSelections;

	private static final List eventConnectionSelections;

	private static final List eventNodeFragmentSelections;

	private static final List eventEdgeWithFragmentSelections;

	private static final List pageInfoInlineSelections;

	private static final List eventConnectionFragmentSelections;

	private static final List eventsSelections;

	private static final List eventsFieldSelections;

	private static final List assetEventsSelections;

	private AssetEventsSelections() {
	}

	public final List getSelections() {
		return assetEventsSelections;
	}

	static {
		// This local is reused for several different lists in turn. Each static field copies its
		// value right after it is built, before the local is overwritten.
		List fragmentSelections;
		fragmentSelections = r_2.m(
				new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(),
				new p_2.a_2("Event", r_2.d("Event"))
						.b(EventSelections.INSTANCE.getNotificationFields())
						.a()
		);
		eventFragmentSelections = fragmentSelections;
		// The edge shape for the active connection. It is kept in its own local because the local
		// above is reassigned before the connection list is built.
		final List listOf;
		listOf = r_2.m(
				new o_2.a_2("node", q_2.b(EventType.Companion.getType()))
						.e(fragmentSelections)
						.c(),
				new o_2.a_2("cursor", q_2.b(CursorType.Companion.getType())).c()
		);
		eventEdgeSelections = listOf;
		// The second reuse of fragmentSelections. From here on it holds the PageInfo fragment, not
		// the Event fragment.
		fragmentSelections = r_2.m(new u_2[] { new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(), new p_2.a_2("PageInfo", r_2.d("PageInfo")).b(PageInfoSelections.INSTANCE.getPageInfoFields()).a() });
		pageInfoFragmentSelections = fragmentSelections;
		// The edges list reads listOf and the pageInfo list reads the fragmentSelections value
		// from the line above. The order of these assignments decides which nested list each field
		// gets.
		fragmentSelections = r_2.m(new o_2[] { new o_2.a_2("edges", q_2.b(q_2.a(q_2.b(EventEdgeType.Companion.getSchema())))).e(listOf).c(), new o_2.a_2("pageInfo", PageInfoType.Companion.getPageInfo()).e(fragmentSelections).c() });
		eventConnectionSelections = fragmentSelections;
		// This rebuilds the same Event fragment for the list connection. Changes to the
		// notification fields affect both active and list, because both call EventSelections.
		fragmentSelections = r_2.m(
				new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(),
				new p_2.a_2("Event", r_2.d("Event"))
						.b(EventSelections.INSTANCE.getNotificationFields())
						.a()
		);
		eventNodeFragmentSelections = fragmentSelections;
		final List nodeListOf;
		// The edge shape for the list connection. It nests eventNodeFragmentSelections, not the
		// earlier fragment.
		nodeListOf = r_2.m(
				new o_2.a_2("node", q_2.b(EventType.Companion.getType()))
						.e(eventNodeFragmentSelections)
						.c(),
				new o_2.a_2("cursor", q_2.b(CursorType.Companion.getType())).c()
		);
		eventEdgeWithFragmentSelections = nodeListOf;
		final List pageSelectionsOf;
		pageSelectionsOf = r_2.m(new u_2[] { new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(), new p_2.a_2("PageInfo", r_2.d("PageInfo")).b(PageInfoSelections.INSTANCE.getPageInfoFields()).a() });
		pageInfoInlineSelections = pageSelectionsOf;
		eventConnectionFragmentSelections = r_2.m(new o_2[] { new o_2.a_2("edges", q_2.b(q_2.a(q_2.b(EventEdgeType.Companion.getSchema())))).e(nodeListOf).c(), new o_2.a_2("pageInfo", PageInfoType.Companion.getPageInfo()).e(pageSelectionsOf).c() });
		// active takes only first=activeSize. list takes after=cursor and first=pageSize, so the
		// caller supplies three variables for paging.
		eventsSelections = r_2.m(new o_2[] { new o_2.a_2("active", EventConnectionType.Companion.getType()).b(r_2.d(new m_2.a_2("first", new w_2("activeSize")).a())).e(eventConnectionSelections).c(), new o_2.a_2("list", EventConnectionType.Companion.getType()).b(r_2.m(new m_2[] { new m_2.a_2("after", new w_2("cursor")).a(), new m_2.a_2("first", new w_2("pageSize")).a() })).e(eventConnectionFragmentSelections).c() });
		eventsFieldSelections = r_2.d(new o_2.a_2("events", EventListType.Companion.getSchema()).e(eventsSelections).c());
		// The outer asset field takes id bound to the name "assetId". Every list above must
		// already be assigned before this line runs.
		assetEventsSelections = r_2.d(new o_2.a_2("asset", AssetType3.Companion.getType()).b(r_2.d(new m_2.a_2("id", new w_2("assetId")).a())).e(eventsFieldSelections).c());
	}

}
