/*
 * Pairs a write-queue message type with an optional queue event.
 */
package app.writequeue

import app.queue.QueueEvent

data class WriteQueueMessage(val type: WriteQueueMessageType, val event: QueueEvent?)
