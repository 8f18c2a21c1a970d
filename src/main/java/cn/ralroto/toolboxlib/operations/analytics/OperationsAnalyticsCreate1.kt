/*
 * Adapts AnalyticsIdStore into a no-argument function returning getOrCreate's identifier.
 */
package cn.ralroto.toolboxlib.operations.analytics

internal class OperationsAnalyticsCreate1(
    private val receiver: AnalyticsIdStore,
) : () -> String {
    override fun invoke(): String = receiver.getOrCreate()
}
