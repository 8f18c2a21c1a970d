package tools.gift_ledger

import kotlin.jvm.internal.FunctionReferenceImpl

class GiftCsvEscapeReference(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, CsvEscaper::class.java, "escape", "escape(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, Any?> {
    override fun invoke(p1: String): String {
        var s = p1
        // A field holding a separator, quote or line break is quoted, with inner quotes doubled
        for (ch in s) {
            if (ch == ',' || ch == '"' || ch == '\n' || ch == '\r') {
                // Quoting is applied at most once per field. For example, a,b"c becomes "a,b""c".
                s = "\"" + s.replace("\"", "\"\"") + "\""
                break
            }
        }
        return s
    }
}
