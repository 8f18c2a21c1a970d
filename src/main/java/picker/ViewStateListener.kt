package picker

import app.listener.DispatchListener

// Watches the default display: register reports it to the listener at once, unregister stops watching.
interface ViewStateListener {
    fun register(listener: DispatchListener)

    fun unregister()
}
