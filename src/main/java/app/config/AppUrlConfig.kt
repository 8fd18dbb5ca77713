package app.config

object AppUrlConfig {
    // The web app's and the API's address; ApiService.setup replaces it with the one changeDomain saved.
    @JvmField
    var baseUrl: String = "https://app.example"
}
