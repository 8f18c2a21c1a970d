/*
 * Manages a hidden vault folder on external storage and exposes its contents as one StateFlow of
 * State. unlock checks or creates a key file, then marks the state unlocked and lists the folder.
 * addFile encrypts a source file into the folder through CryptoUtils, and removeFile deletes one;
 * each works on the IO dispatcher and then rescans the folder. lock resets the whole state, which
 * also drops the listed files.
 */
package work.toolbox.module.filemanager.ui.encrypt

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import work.toolbox.module.filemanager.util.CryptoUtils
import java.io.File

class VaultViewModel : ViewModel() {

    data class State(
        val unlocked: Boolean = false,
        val files: List<File> = emptyList(),
        val loading: Boolean = false
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private fun getVaultDir(): File {
        /**
         * The folder is created on each call if it is absent, so every caller can write into it
         * directly.
         */
        val dir = File(Environment.getExternalStorageDirectory(), ".Am7FileManager/.vault")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    fun unlock(password: String): Boolean {
        val vaultPassFile = File(getVaultDir(), ".vault_key")
        // Without a key file, any password is accepted, and its hashCode is stored as decimal text
        // as the reference for later calls.
        if (!vaultPassFile.exists()) {
            // First time, set password
            vaultPassFile.writeText(password.hashCode().toString())
            _state.value = _state.value.copy(unlocked = true)
            refreshFiles()
            return true
        }
        val stored = vaultPassFile.readText().trim()
        // Example: a password whose hashCode is -42 matches only if the trimmed file text reads
        // "-42"; a mismatch returns false and leaves the state unchanged.
        return if (stored == password.hashCode().toString()) {
            _state.value = _state.value.copy(unlocked = true)
            refreshFiles()
            true
        } else false
    }

    fun lock() {
        // A fresh State returns files and loading to their defaults too.
        _state.value = State(unlocked = false)
    }

    fun addFile(sourcePath: String, password: String) {
        viewModelScope.launch {
            _state.value = _state.value.copy(loading = true)
            withContext(Dispatchers.IO) {
                val src = File(sourcePath)
                val dest = File(getVaultDir(), CryptoUtils.getEncryptedName(src))
                // The password given here is not compared with the stored key.
                CryptoUtils.encryptFile(src, dest, password)
            }
            refreshFiles()
            _state.value = _state.value.copy(loading = false)
        }
    }

    fun removeFile(file: File) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { file.delete() }
            refreshFiles()
        }
    }

    private fun refreshFiles() {
        viewModelScope.launch {
            val files = withContext(Dispatchers.IO) {
                getVaultDir().listFiles()
                    ?.filter { it.isFile && it.name != ".vault_key" }
                    ?.sortedByDescending { it.lastModified() }
                    ?: emptyList()
            }
            _state.value = _state.value.copy(files = files)
        }
    }
}
