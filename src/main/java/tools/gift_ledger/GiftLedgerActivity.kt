package tools.gift_ledger

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/** The gift ledger tool: people, events and gift entries, stats, CSV transfer and the currency setting. */
class GiftLedgerActivity : ComponentActivity() {

    private val viewModel: GiftLedgerViewModel by viewModels()

    private val exportCsv = registerForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { writeCsv(uri) }
    }

    private val importCsv = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { readCsv(uri) }
    }

    // Password and mode chosen on the data screen for the file being picked.
    var backupPassword: CharArray? = null
    var restoreMode = GiftRestoreMode.MERGE

    private val backupFile = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { writeBackup(uri) }
    }

    private val restoreFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { readBackup(uri) }
    }

    suspend fun writeBackup(uri: Uri) {
        runCatching {
            val bytes = viewModel.repository.backupBytes(backupPassword)
            withContext(Dispatchers.IO) { contentResolver.openOutputStream(uri)!!.use { it.write(bytes) } }
        }.onSuccess { viewModel.showMessage(cn.ralroto.toolboxlib.R.string.gift_ledger_saved) }
            .onFailure { viewModel.showMessage(cn.ralroto.toolboxlib.R.string.gift_ledger_operation_failed) }
    }

    suspend fun readBackup(uri: Uri) {
        val password = backupPassword
        runCatching {
            val bytes = withContext(Dispatchers.IO) { contentResolver.openInputStream(uri)!!.use { it.readBytes() } }
            viewModel.repository.restore(BackupCrypto.decrypt(bytes, password), restoreMode)
        }.onSuccess { viewModel.showMessage(cn.ralroto.toolboxlib.R.string.gift_ledger_restored) }
            .onFailure { viewModel.showMessage(if (password != null) cn.ralroto.toolboxlib.R.string.gift_ledger_wrong_password_or_damaged else cn.ralroto.toolboxlib.R.string.gift_ledger_invalid_backup) }
    }

    suspend fun writeCsv(uri: Uri) {
        runCatching {
            val text = viewModel.repository.exportCsv()
            withContext(Dispatchers.IO) { contentResolver.openOutputStream(uri)!!.use { it.write(text.toByteArray()) } }
        }.onSuccess { viewModel.showMessage(cn.ralroto.toolboxlib.R.string.gift_ledger_saved) }
            .onFailure { viewModel.showMessage(cn.ralroto.toolboxlib.R.string.gift_ledger_operation_failed) }
    }

    /** Reads at most one byte past the import limit, so a too-large file is refused without loading it. */
    suspend fun readCsv(uri: Uri) {
        val bytes = runCatching {
            withContext(Dispatchers.IO) {
                contentResolver.openInputStream(uri)!!.use { input ->
                    val data = input.readNBytes(GiftLedgerRepository.MAX_IMPORT_CHARS + 1)
                    if (data.size > GiftLedgerRepository.MAX_IMPORT_CHARS) throw GiftLedgerImportTooLargeException()
                    data
                }
            }
        }.getOrElse {
            viewModel.showMessage(if (it is GiftLedgerImportTooLargeException) cn.ralroto.toolboxlib.R.string.gift_ledger_import_too_large else cn.ralroto.toolboxlib.R.string.gift_ledger_invalid_csv)
            return
        }
        previewCsv(viewModel, bytes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tapped reminder names the person or event it is about: the ledger opens on it.
        if (savedInstanceState == null) intent.getStringExtra("gift_ledger_target_id")?.let { id ->
            val person = intent.getStringExtra("gift_ledger_target_type") == "person"
            viewModel.openScreen(if (person) GiftLedgerScreen.PERSON_EDITOR else GiftLedgerScreen.EVENT_EDITOR, filterPayload = id)
        }
        setContent {
            MaterialTheme {
                LedgerApp(viewModel, onExport = { exportCsv.launch("gift_ledger.csv") }, onImport = { importCsv.launch(arrayOf("text/*")) }, onExit = { finish() },
                    onBackup = { password -> backupPassword = password; backupFile.launch("gift_ledger_backup.json") },
                    onRestore = { password, mode -> backupPassword = password; restoreMode = mode; restoreFile.launch(arrayOf("application/json", "*/*")) })
            }
        }
    }
}

@Composable
private fun LedgerApp(
    viewModel: GiftLedgerViewModel, onExport: () -> Unit, onImport: () -> Unit, onExit: () -> Unit,
    onBackup: (CharArray?) -> Unit, onRestore: (CharArray?, GiftRestoreMode) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(viewModel) { collectSnackbarEvents(viewModel, snackbar, context) }
    BackHandler { if (!viewModel.removeRow()) onExit() }
    val launch: (suspend () -> Unit) -> Unit = { job -> viewModel.viewModelScope.launch { job() } }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.padding(padding).padding(12.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val screen = state.screen
            when (screen.screen) {
                GiftLedgerScreen.ENTRY_EDITOR -> EntryEditor(state, state.data.entries.firstOrNull { it.id == screen.filterPayload }) { launch { SaveEntryJob(it, viewModel).run() } }
                GiftLedgerScreen.PERSON_EDITOR -> PersonEditor(state.data.people.firstOrNull { it.id == screen.filterPayload }) { launch { SavePersonJob(viewModel, it).run() } }
                GiftLedgerScreen.EVENT_EDITOR -> EventEditor(state.data.gifts.firstOrNull { it.id == screen.filterPayload }) { launch { SaveEventJob(it, viewModel).run() } }
                GiftLedgerScreen.STATS -> Stats(state)
                GiftLedgerScreen.DATA -> DataScreen(state, viewModel, onExport, onImport, onBackup, onRestore)
                else -> Home(state, viewModel, launch)
            }
        }
    }
}

@Composable
private fun ColumnScope.Home(state: GiftLedgerUiState, viewModel: GiftLedgerViewModel, launch: (suspend () -> Unit) -> Unit) {
    val currency = state.settings.currency
    // The entry last deleted, so it can be put back.
    var undo by remember { mutableStateOf<GiftEntry?>(null) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = { viewModel.openScreen(listOf(GiftLedgerScreen.ENTRY_EDITOR, GiftLedgerScreen.EVENT_EDITOR, GiftLedgerScreen.PERSON_EDITOR)[state.selectedTab]) }) { Text("Add") }
        TextButton(onClick = { viewModel.openScreen(GiftLedgerScreen.STATS) }) { Text("Stats") }
        TextButton(onClick = { viewModel.openScreen(GiftLedgerScreen.DATA) }) { Text("Data") }
    }
    TabRow(selectedTabIndex = state.selectedTab) {
        listOf("Entries", "Events", "People").forEachIndexed { i, title ->
            Tab(selected = state.selectedTab == i, onClick = { viewModel.selectedTab.value = i }, text = { Text(title) })
        }
    }
    LazyColumn(Modifier.weight(1f)) {
        when (state.selectedTab) {
            0 -> items(state.data.entries) { entry ->
                val name = state.data.people.firstOrNull { it.id == entry.personId }?.name.orEmpty()
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("${entry.happenedAt.take(10)} $name ${if (entry.direction == "given") "-" else "+"}${AmountUtils.format(entry.amountCents)} $currency",
                        Modifier.clickable { viewModel.openScreen(GiftLedgerScreen.ENTRY_EDITOR, filterPayload = entry.id) })
                    TextButton(onClick = {
                        launch {
                            val removed = viewModel.repository.deleteEntry(entry.id) ?: return@launch
                            undo = removed
                        }
                    }) { Text("Delete") }
                }
            }
            1 -> items(state.data.gifts) { event ->
                Text("${event.eventDate} ${event.name}", Modifier.padding(vertical = 4.dp).clickable { viewModel.openScreen(GiftLedgerScreen.EVENT_EDITOR, filterPayload = event.id) })
            }
            else -> items(state.data.people) { person ->
                Text(person.name + if (person.relation.isNotBlank()) " (${person.relation})" else "", Modifier.padding(vertical = 4.dp).clickable { viewModel.openScreen(GiftLedgerScreen.PERSON_EDITOR, filterPayload = person.id) })
            }
        }
    }
    undo?.let { removed ->
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Text("Entry deleted")
            TextButton(onClick = { undo = null; launch { UndoDeleteAction(viewModel, removed).run() } }) { Text("Undo") }
        }
    }
}

@Composable
private fun Field(label: String, value: String, onChange: (String) -> Unit) {
    OutlinedTextField(value = value, onValueChange = onChange, label = { Text(label) }, modifier = Modifier.fillMaxWidth(), singleLine = true)
}

@Composable
private fun EntryEditor(state: GiftLedgerUiState, entry: GiftEntry?, onSave: (GiftEntryInput) -> Unit) {
    val person = state.data.people.firstOrNull { it.id == entry?.personId }
    var name by remember { mutableStateOf(person?.name.orEmpty()) }
    var amount by remember { mutableStateOf(entry?.let { AmountUtils.format(it.amountCents) }.orEmpty()) }
    var direction by remember { mutableStateOf(entry?.direction ?: "received") }
    var date by remember { mutableStateOf(entry?.happenedAt?.take(10) ?: DateFormats.dateFormat().format(Date())) }
    var note by remember { mutableStateOf(entry?.note.orEmpty()) }
    Field("Person", name) { name = it }
    Field("Amount", amount) { amount = it }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(selected = direction == "received", onClick = { direction = "received" }, label = { Text("Received") })
        FilterChip(selected = direction == "given", onClick = { direction = "given" }, label = { Text("Given") })
    }
    Field("Date", date) { date = it }
    Field("Note", note) { note = it }
    Button(onClick = {
        // Editing keeps the person unless the name was changed.
        val samePerson = person != null && person.name == name
        onSave(GiftEntryInput(entry?.id, if (samePerson) person!!.id else null, name, "", entry?.eventId, amount, direction, entry?.giftItem.orEmpty(), date, note, entry?.category.orEmpty()))
    }) { Text("Save") }
}

@Composable
private fun PersonEditor(person: PersonRecord?, onSave: (PersonInput) -> Unit) {
    var name by remember { mutableStateOf(person?.name.orEmpty()) }
    var relation by remember { mutableStateOf(person?.relation.orEmpty()) }
    var phone by remember { mutableStateOf(person?.phone.orEmpty()) }
    Field("Name", name) { name = it }
    Field("Relation", relation) { relation = it }
    Field("Phone", phone) { phone = it }
    Button(onClick = { onSave(PersonInput(person?.id, name, relation, phone, person?.birthday.orEmpty(), person?.address.orEmpty(), person?.note.orEmpty(), person?.favorite ?: false)) }) { Text("Save") }
}

@Composable
private fun EventEditor(event: Gift?, onSave: (GiftEventInput) -> Unit) {
    var title by remember { mutableStateOf(event?.name.orEmpty()) }
    var date by remember { mutableStateOf(event?.eventDate ?: DateFormats.dateFormat().format(Date())) }
    var location by remember { mutableStateOf(event?.location.orEmpty()) }
    var remind by remember { mutableStateOf(event?.reminderAt != null) }
    var remindOn by remember { mutableStateOf(event?.reminderAt?.take(10).orEmpty()) }
    Field("Title", title) { title = it }
    Field("Event date", date) { date = it }
    Field("Location", location) { location = it }
    FilterChip(selected = remind, onClick = { remind = !remind }, label = { Text("Remind me") })
    if (remind) Field("Remind on", remindOn) { remindOn = it }
    Button(onClick = { onSave(GiftEventInput(event?.id, title, event?.type.orEmpty(), date, location, event?.hostName.orEmpty(), event?.note.orEmpty(), remind, remindOn, "", false)) }) { Text("Save") }
}

/** An enum constant as the screen's words: THIS_MONTH reads "This month", RECEIVED "Received". */
private fun words(e: Enum<*>) = e.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

@Composable
private fun Stats(state: GiftLedgerUiState) {
    var period by remember { mutableStateOf(GiftStatsPeriod.THIS_YEAR) }
    var rank by remember { mutableStateOf(GiftPeopleRankMode.RECEIVED) }
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        GiftStatsPeriod.getEntries().filter { it != GiftStatsPeriod.CUSTOM }.forEach { p ->
            FilterChip(selected = period == p, onClick = { period = p }, label = { Text(words(p)) })
        }
    }
    val stats = GiftLedgerStats.compute(state.data, period, rank, Date())
    val currency = state.settings.currency
    Text("Received: ${AmountUtils.format(stats.received)} $currency")
    Text("Given: ${AmountUtils.format(stats.given)} $currency")
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        GiftPeopleRankMode.getEntries().forEach { m ->
            FilterChip(selected = rank == m, onClick = { rank = m }, label = { Text(words(m)) })
        }
    }
    stats.ranking.forEachIndexed { i, (person, value) ->
        Text("${i + 1}. ${person.name}: " + if (rank == GiftPeopleRankMode.COUNT) "$value" else AmountUtils.format(value))
    }
}

@Composable
private fun DataScreen(
    state: GiftLedgerUiState, viewModel: GiftLedgerViewModel, onExport: () -> Unit, onImport: () -> Unit,
    onBackup: (CharArray?) -> Unit, onRestore: (CharArray?, GiftRestoreMode) -> Unit,
) {
    var currency by remember(state.settings.currency) { mutableStateOf(state.settings.currency) }
    Field("Currency", currency) { currency = it.uppercase() }
    Button(onClick = {
        // Only codes java.util.Currency knows are kept.
        if (runCatching { java.util.Currency.getInstance(currency) }.isSuccess) viewModel.updateSettings(state.settings.copy(currency = currency))
        else viewModel.showMessage(cn.ralroto.toolboxlib.R.string.gift_ledger_operation_failed)
    }) { Text("Save currency") }
    Button(onClick = onExport) { Text("Export CSV") }
    Button(onClick = onImport) { Text("Import CSV") }
    var password by remember { mutableStateOf("") }
    // A blank password writes and reads a plain backup.
    Field("Backup password", password) { password = it }
    Button(onClick = { onBackup(password.ifEmpty { null }?.toCharArray()) }) { Text("Back up") }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        GiftRestoreMode.getEntries().forEach { mode ->
            Button(onClick = { onRestore(password.ifEmpty { null }?.toCharArray(), mode) }) { Text("Restore: ${words(mode)}") }
        }
    }
    state.pendingImport?.let { pending ->
        AlertDialog(
            onDismissRequest = { viewModel.pendingImport.value = null },
            title = { Text("Import ${pending.rows.size} entries") },
            text = { Text("${pending.duplicateRows.size} already stored") },
            confirmButton = { TextButton(onClick = { viewModel.applyCsv(true) }) { Text("Import all") } },
            dismissButton = { TextButton(onClick = { viewModel.applyCsv(false) }) { Text("Skip duplicates") } },
        )
    }
}
