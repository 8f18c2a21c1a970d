package app.helper

/** A listener the picker setup keeps for the time its screen is open; it adds no members. */
interface ManagedListener
