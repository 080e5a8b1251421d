package app.messages

/**
 * Wraps a failure as a message so it travels the same channel as payloads.
 */
class FailureMessage(val cause: Throwable) : MessageBase {
  // A failure carries no operation id.
  override val id: String? = null
}
