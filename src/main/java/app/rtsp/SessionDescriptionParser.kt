package app.rtsp

// Reads an SDP body: its "a=name:value" attribute lines (an attribute without a value maps to "").
object SessionDescriptionParser {

    @JvmStatic
    fun parse(sdp: String): SessionDescription {
        val attributes = LinkedHashMap<String, String>()
        for (line in sdp.split("\r\n", "\n")) {
            if (line.startsWith("a=")) {
                val body = line.substring(2)
                val colon = body.indexOf(':')
                if (colon < 0) attributes[body] = "" else attributes[body.substring(0, colon)] = body.substring(colon + 1)
            }
        }
        return SessionDescription(attributes, sdp)
    }

    class SessionDescription(@JvmField val attributes: Map<String, String>, @JvmField val text: String)
}
