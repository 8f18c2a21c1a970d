package provider

/** The type of app.util's helper slot; the file uses none of its members. */
interface DurationProvider
