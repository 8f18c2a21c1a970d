package network

import retrofit2.Call

// A call whose callback is run on another executor; call is the call it wraps.
class CallHolder(@JvmField val call: Call<*>)
