/*
 * Requests the terms and conditions for the device's current language under a fixed app name.
 * GetTermsAndConditionsCallback forwards the outcome to the emitter.
 */
package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetTermsAndConditionsQuery
import io.reactivex.Emitter
import java.util.Locale

class GetTermsAndConditionsAction(
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<GetTermsAndConditionsQuery.TermsAndConditions> {
    override fun doAction(subscriber: Emitter<in GetTermsAndConditionsQuery.TermsAndConditions>) {
        // The language is read from the default locale each time the action runs, so a German
        // locale gives "de". A locale change therefore takes effect on the next run.
        val query = GetTermsAndConditionsQuery(
            appLanguage = Locale.getDefault().language,
            appName = "CalbenexGo"
        )
        val apolloClient = client.mApolloClient
        // queue the query; without a client nothing is emitted
        apolloClient?.query(query)?.enqueue(GetTermsAndConditionsCallback(subscriber, query))
    }
}
