package app.network

/**
 * The gateway host's base URL (overridden by the remote settings and the stored value) and its
 * URL builder, as KrishiApi.buildUrl is for the API host.
 */
object GatewayConfig {

    var baseUrl: String? = "http://gateway.backend.example:8000"

    @JvmStatic
    fun buildUrl(path: String): String {
        return baseUrl + path
    }
}
