/*
 * Writes a restore preview's drafts, entries and recipients into the gift ledger store, using the
 * mode to choose between full replacement and a key-based merge. Overwrite hands every payload row
 * to the dao's replaceAll together with an import context taken from the payload header. Any other
 * mode reads all stored rows, sorts each incoming row into new, unchanged or conflicting, inserts
 * the new rows and upserts only the conflicts whose key is in replaceConflictIds. Both paths
 * report their counts in an ImportResult.
 */
package tools.gift_ledger

internal class ApplyRestoreLambda(
    private val preview: RestorePreview,
    private val mode: GiftRestoreMode,
    private val repository: GiftLedgerRepository,
    private val replaceConflictIds: Set<String>
) {
    suspend operator fun invoke(): ImportResult {
        val payload = preview.payload
        val header = payload.header
        // The header supplies the time, month and install id, but schemaVersion is always set to 1
        // whatever the payload holds.
        val importContext = ImportContext(
            exportedAt = header.exportedAt,
            logicalMonth = header.logicalMonth,
            appInstallId = header.appInstallId,
            schemaVersion = 1
        )
        return when (mode) {
            GiftRestoreMode.OVERWRITE -> {
                repository.dao.replaceAll(
                    drafts = payload.drafts,
                    entries = payload.entries,
                    recipients = payload.recipients,
                    importContext = importContext
                )
                // The count is simply the payload size and is not read back from the dao; for
                // example, 2 drafts, 3 entries and 1 recipient report 6 inserted.
                val count = payload.drafts.size + payload.entries.size + payload.recipients.size
                ImportResult(
                    inserted = count,
                    skipped = 0,
                    conflicts = 0,
                    deviceConflictRows = 0
                )
            }
            else -> {
                val dao = repository.dao
                val existingDrafts = dao.getAllDrafts()
                val existingEntries = dao.getAllEntries()
                val existingRecipients = dao.getAllRecipients()
                val existingContextVersion = dao.getLatestImportContext() ?: importContext
                var inserted = 0
                var skipped = 0
                var conflicts = 0
                // Returns the new rows to insert and the conflicting rows selected for replacement
                fun <T> splitRows(
                    newRows: List<T>,
                    existingRows: List<T>,
                    keySelector: (T) -> String
                ): Pair<List<T>, List<T>> {
                    // If stored rows share a key, associateBy keeps the last one. Duplicate keys
                    // among incoming rows are each checked on their own, so both may be inserted.
                    val existingMap = existingRows.associateBy(keySelector)
                    val toInsert = ArrayList<T>()
                    val toReplace = ArrayList<T>()
                    for (row in newRows) {
                        val key = keySelector(row)
                        val existing = existingMap[key]
                        if (existing == null) {
                            inserted++
                            toInsert.add(row)
                        } else if (existing == row) {
                            skipped++
                        } else {
                            // Every differing row counts as a conflict, but only keys listed in
                            // replaceConflictIds are overwritten. All three row kinds check their
                            // keys against this same set.
                            conflicts++
                            if (key in replaceConflictIds) {
                                toReplace.add(row)
                            }
                        }
                    }
                    return Pair(toInsert, toReplace)
                }
                val (insertDrafts, replaceDrafts) = splitRows(payload.drafts, existingDrafts) { it.draftId }
                val (insertEntries, replaceEntries) = splitRows(payload.entries, existingEntries) { it.entryId }
                val (insertRecipients, replaceRecipients) = splitRows(payload.recipients, existingRecipients) { it.normalizedName }

                if (insertDrafts.isNotEmpty()) {
                    repository.dao.insertDraftsBatch(insertDrafts)
                }
                if (replaceDrafts.isNotEmpty()) {
                    repository.dao.upsertDraftsBatch(replaceDrafts)
                }
                if (insertEntries.isNotEmpty()) {
                    repository.dao.insertEntriesBatch(insertEntries)
                }
                if (replaceEntries.isNotEmpty()) {
                    repository.dao.upsertEntriesBatch(replaceEntries)
                }
                if (insertRecipients.isNotEmpty()) {
                    repository.dao.insertRecipients(insertRecipients)
                }
                if (replaceRecipients.isNotEmpty()) {
                    repository.dao.upsertRecipientsBatch(replaceRecipients)
                }

                // The counts come from the closure across all three calls to splitRows;
                // deviceConflictRows is 0 on both paths.
                ImportResult(
                    inserted = inserted,
                    skipped = skipped,
                    conflicts = conflicts,
                    deviceConflictRows = 0
                )
            }
        }
    }
}
