package models

import android.view.View
import app.graphql.operations.GetTermsAndConditionsQuery

/**
 * One terms-and-conditions item on the licences screen: the view built for it and the item it
 * shows, so an internal link can open the item by its header.
 */
class ElementEntry(val view: View?, val license: GetTermsAndConditionsQuery.Item?)
