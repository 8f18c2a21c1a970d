package companions

/** Companion object of MediaType; the callers use no member of it. */
class MediaTypeCompanion
