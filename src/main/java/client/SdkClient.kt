package client

/** The app's hook into the SDK start-up: told when the user has accepted the compliance dialog. */
interface SdkClient {
    fun onComplianceConfirmed()
}
