/*
 * Passes a Google Play purchase verification request for the session token to the domestic API and
 * returns the unwrapped Boolean.
 */
package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

suspend fun DomesticSessionRuntime.verifyGooglePlayPurchase(
    sessionToken: String,
    request: GooglePlayPurchaseVerifyRequest,
): Boolean = DomesticSessionRuntime.unwrap(
    ServiceLocator.domesticApi.verifyGooglePlayPurchase(sessionToken, request)
)
