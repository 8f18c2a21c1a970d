package app.compat2

import android.os.Handler

/** Holds the main thread's asynchronous handler that MainThreadHandler creates. */
class HandlerWrapper(val handler: Handler)
