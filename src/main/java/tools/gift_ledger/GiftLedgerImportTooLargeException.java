/*
 * An IllegalArgumentException that always carries the fixed message "Import file is too large",
 * with no cause or size attached.
 */
package tools.gift_ledger;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class GiftLedgerImportTooLargeException extends IllegalArgumentException {
    public static final int $stable = 8;

    public GiftLedgerImportTooLargeException() {
        super("Import file is too large");
    }
}
