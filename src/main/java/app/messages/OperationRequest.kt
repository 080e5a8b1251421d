package app.messages

/**
 * A request to run an operation on the connection.
 */
internal interface OperationRequest
