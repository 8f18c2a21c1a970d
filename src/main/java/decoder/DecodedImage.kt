package decoder

import android.graphics.Bitmap

// The result of decoding a DecodeRequest.
class DecodedImage(@JvmField val bitmap: Bitmap)
