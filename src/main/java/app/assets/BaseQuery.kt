package app.assets

/**
 * Base class of the repositories and queries that read the shared GraphQL API through QueryExecutor.
 */
abstract class BaseQuery
