/*
 * Holds one push notification's payload fields with defaults, so any field may be absent. KEYS
 * gives the string keys for these fields, plus a collapse key that has no field here.
 * isValidNotification decides whether the parsed fields are complete enough to use.
 */
package com.calbenex.trackunitgo.v3.models

data class Notification(
    var google_message_id: String? = null,
    var google_sent_time: Long = 0,
    var google_ttl: Int = 0,
    var from: String? = null,
    var unitId: String? = null,
    var machineId: String? = null,
    var customerId: Int? = null,
    var userId: Int? = null,
    var eventId: String? = null,
    var eventType: String? = null,
    var body: String? = null,
    var title: String? = null,
    var isRead: Boolean = false,
    var isTakeActionOnThis: Boolean = false
){


    /**
     * The key strings differ in style: the message id and sent time use a dot, while the TTL key
     * uses an underscore.
     */
    object KEYS {
        const val GOOGLE_MESSAGE_ID = "google.message_id"
        const val GOOGLE_SENT_TIME = "google.sent_time"
        const val GOOGLE_TTL = "google_ttl"
        const val FROM = "from"

        const val UNITID = "unitId"
        const val MACHINEID = "machineId"
        const val CUSTOMERID = "customerId"

        const val USERID = "userId"
        const val EVENTID = "eventId"
        const val EVENTTYPE = "eventType"

        const val BODY = "body"
        const val TITLE = "title"
        const val ISREAD = "isRead"

        const val TAKE_ACTION_ON_THIS = "takeActionOnThis"

        const val COLLAPSE_KEY = "collapse_key"
    }

    /**
     * A null or empty message id, sender or title falls to false through the elvis operator, and a
     * sent time of 0 (the default) also gives false; body, event and id fields are not checked.
     */
    fun isValidNotification(): Boolean {
        return google_sent_time > 0 &&
                (google_message_id?.isNotEmpty() ?: false) &&
                (from?.isNotEmpty() ?: false) &&
                (title?.isNotEmpty() ?: false)
    }




}
