package setup

/** Options a holder is set up with. */
class SetupOptions
