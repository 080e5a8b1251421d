/*
 * Pairs an optional operation id with an untyped map payload as a message.
 */
package app.messages

class PayloadMessage(override val id: String?, val payload: Map<*, *>) : MessageBase
