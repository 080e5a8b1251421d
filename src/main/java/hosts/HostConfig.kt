/*
 * Plain compile-time constants, inlined into every caller. Each environment has a pair of hosts
 * that differ only in the last path segment, mobile-v2 or public-v1.
 */
package hosts

/**
 * GraphQL hosts of the shared SDK (ApolloNetworkClient), per environment. The public host serves
 * the "public-v1-" operations, the other host everything else ("mobile-v2-" operations).
 */
object HostConfig {
    const val productionHost: String = "https://prod.awsapi.fleet.example/public/api/graphql/mobile-v2/"
    const val productionPublicHost: String = "https://prod.awsapi.fleet.example/public/api/graphql/public-v1/"
    const val stagingHost: String = "https://stage.awsapi.fleet.example/public/api/graphql/mobile-v2/"
    const val stagingPublicHost: String = "https://stage.awsapi.fleet.example/public/api/graphql/public-v1/"
    const val developmentHost: String = "https://dev.awsapi.fleet.example/public/api/graphql/mobile-v2/"
    const val developmentPublicHost: String = "https://dev.awsapi.fleet.example/public/api/graphql/public-v1/"
}
