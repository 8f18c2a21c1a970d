/*
 * Plays one local audio file on a Compose screen backed by a single MediaPlayer. A
 * DisposableEffect keyed on the path creates the player, starts asynchronous preparation and
 * releases it on dispose. The player's listeners write duration, readiness, errors and completion
 * into remembered state. While playing and prepared, a LaunchedEffect polls the position every 500
 * ms, and the UI reads that state to draw the slider, time labels and buttons. Seek and play/pause
 * handlers act on the player held in state and set the position themselves, so the display moves
 * before the next poll.
 */
package work.toolbox.module.filemanager.ui.preview

import android.media.MediaPlayer
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import java.io.File

/**
 * 音频播放器
 * @param filePath 音频文件路径
 * @param onBack 返回回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioPlayerScreen(
    filePath: String,
    onBack: () -> Unit = {},
) {
    // Keyed on filePath so a new path yields a new File, and the title and labels read its name.
    val file = remember(filePath) { File(filePath) }
    val context = LocalContext.current
    val isPlaying = remember { mutableStateOf(false) }
    // Fraction of the duration from 0 to 1, matching the Slider's default value range.
    val progress = remember { mutableFloatStateOf(0f) }
    // Duration and current position are both in milliseconds, as MediaPlayer reports them.
    val duration = remember { mutableIntStateOf(0) }
    val currentPos = remember { mutableIntStateOf(0) }
    val isPrepared = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Set only once prepareAsync was called without throwing. It is null before that, after a
    // failure and after dispose, so every handler's ?.let then does nothing.
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    
    DisposableEffect(filePath) {
        val mp = MediaPlayer().apply {
            try {
                setDataSource(context, Uri.fromFile(file))
                // The duration is only valid after preparation; isPrepared swaps the spinner for
                // the controls and lets the polling loop run.
                setOnPreparedListener { 
                    duration.intValue = it.duration
                    isPrepared.value = true
                }
                // Returning true marks the error as handled, so MediaPlayer does not also invoke
                // the completion listener.
                setOnErrorListener { _, what, extra ->
                    error.value = "播放错误 (what=$what, extra=$extra)"
                    true
                }
                // Clearing isPlaying ends the polling loop and turns the button back to play; the
                // position is pinned to the duration so the left label shows the end.
                setOnCompletionListener { 
                    isPlaying.value = false
                    currentPos.intValue = duration.intValue
                }
                // Returns at once; success or failure arrives later through the listeners set
                // above.
                prepareAsync()
                player.value = this
            } catch (e: Exception) {
                // Reached when setDataSource or prepareAsync throws, for example on an unreadable
                // file; player stays null and the error view replaces the controls.
                error.value = e.message ?: "无法打开音频文件"
            }
        }
        // The release sits in a try so that a failure there still lets player be cleared, which
        // keeps handlers away from a released instance.
        onDispose { try { mp.release() } catch (_: Exception) {}; player.value = null }
    }
    
    // Restarted whenever either key changes, so pressing pause cancels the loop at once instead of
    // waiting out the delay.
    LaunchedEffect(isPlaying.value, isPrepared.value) {
        while (isPlaying.value && isPrepared.value) {
            player.value?.let { mp ->
                try {
                    currentPos.intValue = mp.currentPosition
                    // For example, 30000 ms into a 120000 ms track gives 0.25; a zero duration
                    // gives 0 to avoid dividing by zero.
                    progress.floatValue = if (duration.intValue > 0) currentPos.intValue.toFloat() / duration.intValue else 0f
                } catch (_: Exception) {}
            }
            delay(500)
        }
    }
    
    // System back runs the same callback as the toolbar arrow.
    BackHandler(onBack = onBack)
    
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(file.name, maxLines = 1) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
            })
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(Icons.Default.MusicNote, null, modifier = Modifier.size(120.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.height(24.dp))
            Text(file.nameWithoutExtension, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(32.dp))
            
            // An error takes precedence: the ?: run branch, spinner or controls, runs only when
            // error is null.
            error.value?.let {
                Text(it, color = MaterialTheme.colorScheme.error)
                Spacer(Modifier.height(16.dp))
                OutlinedButton(onClick = onBack) { Text("返回") }
            } ?: run {
                if (!isPrepared.value) {
                    CircularProgressIndicator(); Spacer(Modifier.height(8.dp)); Text("加载中…", style = MaterialTheme.typography.bodySmall)
                } else {
                    // Seeks on every drag change. For example, a value of 0.5 on a 200000 ms track
                    // seeks to 100000 ms.
                    Slider(
                        value = progress.floatValue,
                        onValueChange = {
                            progress.floatValue = it
                            val seekPos = (it * duration.intValue).toInt()
                            player.value?.seekTo(seekPos)
                            currentPos.intValue = seekPos
                        },
                    )
                    
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                        Text(formatAudioTime(currentPos.intValue), style = MaterialTheme.typography.labelSmall)
                        Text(formatAudioTime(duration.intValue), style = MaterialTheme.typography.labelSmall)
                    }
                    
                    Spacer(Modifier.height(24.dp))
                    
                    Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = {
                            player.value?.let {
                                // Steps back 10 s, floored at 0; from 4000 ms it lands on 0.
                                val newPos = (currentPos.intValue - 10000).coerceAtLeast(0)
                                it.seekTo(newPos)
                                currentPos.intValue = newPos
                            }
                        }) { Icon(Icons.Default.Replay10, "后退10秒", Modifier.size(36.dp)) }
                        
                        // Flipping isPlaying after start or pause also restarts the polling
                        // effect, which is keyed on that state.
                        FloatingActionButton(onClick = {
                            player.value?.let { mp ->
                                if (isPlaying.value) { mp.pause() } else { mp.start() }
                                isPlaying.value = !isPlaying.value
                            }
                        }) { Icon(if (isPlaying.value) Icons.Default.Pause else Icons.Default.PlayArrow, if (isPlaying.value) "暂停" else "播放") }
                        
                        IconButton(onClick = {
                            player.value?.let {
                                // Steps forward 10 s, capped at the duration; 115000 of 120000 ms
                                // lands on 120000.
                                val newPos = (currentPos.intValue + 10000).coerceAtMost(duration.intValue)
                                it.seekTo(newPos)
                                currentPos.intValue = newPos
                            }
                        }) { Icon(Icons.Default.Forward10, "前进10秒", Modifier.size(36.dp)) }
                    }
                }
            }
        }
    }
}

/**
 * Integer division drops partial seconds and minutes never roll into hours: 125999 ms shows 2:05
 * and 3725000 ms shows 62:05.
 */
private fun formatAudioTime(ms: Int): String { val s = ms / 1000; val m = s / 60; val sec = s % 60; return "%d:%02d".format(m, sec) }
