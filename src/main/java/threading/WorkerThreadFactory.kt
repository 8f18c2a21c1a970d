package threading

import java.util.concurrent.ThreadFactory

/** Makes the worker threads of MultiCallback kind 10's pool: named "worker-…", not daemon. */
class WorkerThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, "worker-" + r.hashCode())
}
