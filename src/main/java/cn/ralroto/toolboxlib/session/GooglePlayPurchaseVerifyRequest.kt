/*
 * Gson request body for verifying a Play purchase: provider defaults to "google", and the other
 * fields map to snake_case JSON keys.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GooglePlayPurchaseVerifyRequest(
    val provider: String = "google",
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("package_name")
    val packageName: String
)
