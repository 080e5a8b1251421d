/*
 * Lets code route any received message by its nullable operation id.
 */
package app.messages

/**
 * A message received on an operation's connection; id names the operation it belongs to.
 */
interface MessageBase {
  val id: String?
}
