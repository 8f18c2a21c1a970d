/*
 * Runs a battery drain test screen that turns on several power-hungry loads at once and reports
 * how fast the charge falls. startTest reads the switches and sliders, then starts full
 * brightness, CPU burn threads, vibration, a silent audio stream, a camera preview and the torch.
 * stopTest undoes each of these and restores the saved brightness. The running flag guards both of
 * them, so repeated starts or stops do nothing. A sticky battery receiver fills currentLevel and
 * temperature, and updateUi turns them into level, elapsed time, temperature and drain rate text.
 */
package tools.battery_drain

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.WindowManager
import batterydrain.CameraStateCallback
import batterydrain.CpuBurnRunnable
import batterydrain.CpuSample
import batterydrain.PreviewStateTask
import batterydrain.SliderChangeListener
import batterydrain.TextureSurfaceListener
import batterydrain.ViewClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityBatteryDrainBinding
import dialog.HelpDialog
import receiver.BatteryReceiver
import runnables.DecorUpdateRunnable
import tasks.MainThreadTask
import java.io.File
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.roundToInt
import work.ralroto.common.base.activity.BaseToolActivity

class BatteryDrainActivity : BaseToolActivity<ActivityBatteryDrainBinding>(
    R.layout.activity_battery_drain
) {


    val mainHandler = Handler(android.os.Looper.getMainLooper())
    /**
     * Atomic because it is read by the CPU, audio and camera threads as well as the main thread,
     * and getAndSet in stopTest makes sure only one caller does the teardown.
     */
    val running = AtomicBoolean(false)
    val cpuThreads = CopyOnWriteArrayList<Thread>()

    var startTimeMillis = 0L
    /**
     * -1 means no reading yet; updateUi shows "--%" and skips the drain rate while either level is
     * negative.
     */
    var startLevel = -1
    var currentLevel = -1
    var temperature: Float? = null

    var cameraThread: HandlerThread? = null
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var previewSurface: Surface? = null
    var torchCameraId: String? = null
    var pendingCameraPermission = false

    var audioTrack: AudioTrack? = null
    var audioThread: Thread? = null
    var savedBrightness: Float? = null

    /**
     * Volatile so values written on the main thread in startCpuLoad or stopCpuLoad are seen by
     * other threads that read them.
     */
    @Volatile
    var intensiveLoad = false

    @Volatile
    var loadScale = 1.0

    var cpuStat: CpuSample? = null
    var receiverRegistered = false

    val updateRunnable = DecorUpdateRunnable(this, 1)
    val batteryReceiver = BatteryReceiver(this, 4)

    override fun initView() {
        title = getString(R.string.battery_drain)
        initImmersionBar()
        initNormalToolBar()

        binding.fourthPresetChip.setOnClickListener(ViewClickListener(this, 4))
        binding.defaultPresetChip.setOnClickListener(ViewClickListener(this, 0))
        binding.secondPresetChip.setOnClickListener(ViewClickListener(this, 1))
        binding.thirdPresetChip.setOnClickListener(ViewClickListener(this, 2))

        // Sets the default chip and its values once at startup, before the slider listeners are
        // attached below.
        binding.defaultPresetChip.isChecked = true
        applyPreset(
            gpu = true,
            vibrate = false,
            torch = false,
            camera = false,
            audio = false,
            maxRuntime = 30,
            cpuLevel = 4,
            gpuLevel = 4
        )

        binding.cpuLevelSlider.addOnChangeListener(SliderChangeListener(this, 0))
        binding.gpuLevelSlider.addOnChangeListener(SliderChangeListener(this, 1))
        binding.targetPercentSlider.addOnChangeListener(SliderChangeListener(this, 2))
        binding.maxRuntimeSlider.addOnChangeListener(SliderChangeListener(this, 3))

        // The label texts are filled in directly here, because the listeners are only added after
        // applyPreset has already moved the sliders.
        binding.targetPercentText.text =
            getString(R.string.battery_drain_target_percent_value, binding.targetPercentSlider.value.roundToInt())
        binding.maxRuntimeText.text = getString(
            R.string.battery_drain_max_runtime_value, binding.maxRuntimeSlider.value.roundToInt()
        )
        binding.cpuLevelText.text = getString(
            R.string.battery_drain_cpu_level_value,
            binding.cpuLevelSlider.value.roundToInt(),
            levelName(binding.cpuLevelSlider.value.roundToInt())
        )
        binding.gpuLevelText.text = getString(
            R.string.battery_drain_gpu_level_value,
            binding.gpuLevelSlider.value.roundToInt(),
            levelName(binding.gpuLevelSlider.value.roundToInt())
        )

        binding.startButton.setOnClickListener(ViewClickListener(this, 3))

        // registerReceiver returns the current sticky ACTION_BATTERY_CHANGED intent, and it is
        // passed straight to onReceive so the level and temperature show up without waiting for
        // the next broadcast; the flag stops a second registration.
        if (!receiverRegistered) {
            val sticky = registerReceiver(
                batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            receiverRegistered = true
            batteryReceiver.onReceive(this, sticky)
        }
        updateUi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help) {
            HelpDialog.show(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.battery_drain_help)
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // The same stop also runs from onPause, onBackPressed and onDestroy, but only the first
        // call does any work because running is already false afterwards.
        stopTest(getString(R.string.battery_drain_stopped_leave))
        super.onStop()
    }

    override fun onPause() {
        stopTest(getString(R.string.battery_drain_stopped_leave))
        super.onPause()
    }

    override fun onDestroy() {
        // A null message makes stopTest show the idle text, then the receiver is unregistered;
        // runCatching absorbs the exception thrown if it is no longer registered.
        stopTest(null)
        if (receiverRegistered) {
            runCatching { unregisterReceiver(batteryReceiver) }
            receiverRegistered = false
        }
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Result is ignored unless it matches the camera request and a request is pending;
        // clearing the flag first makes a duplicate callback a no-op.
        if (requestCode != CAMERA_PERMISSION_REQUEST || !pendingCameraPermission) return
        pendingCameraPermission = false
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (granted) {
            startTest()
        } else {
            // On denial both camera-dependent switches are turned off, so the next start will not
            // need the permission again.
            binding.flashlightSwitch.isChecked = false
            binding.cameraSwitch.isChecked = false
            MaterialAlertDialogBuilder(this).setTitle(R.string.am7_authorization_prompt)
                .setMessage(R.string.battery_drain_camera_denied)
                .setPositiveButton(R.string.am7_txt_confirm, null).show()
        }
    }

    override fun onBackPressed() {
        stopTest(getString(R.string.battery_drain_stopped_leave))
        super.onBackPressed()
    }

    fun applyPreset(
        gpu: Boolean,
        vibrate: Boolean,
        torch: Boolean,
        camera: Boolean,
        audio: Boolean,
        maxRuntime: Int,
        cpuLevel: Int,
        gpuLevel: Int,
    ) {
        // Presets cannot change settings mid-test; brightness and CPU are always switched on, and
        // the rest follow the arguments.
        if (running.get()) return
        binding.brightnessSwitch.isChecked = true
        binding.cpuSwitch.isChecked = true
        binding.gpuSwitch.isChecked = gpu
        binding.vibrationSwitch.isChecked = vibrate
        binding.flashlightSwitch.isChecked = torch
        binding.cameraSwitch.isChecked = camera
        binding.audioSwitch.isChecked = audio
        binding.maxRuntimeSlider.value = maxRuntime.toFloat()
        binding.cpuLevelSlider.value = cpuLevel.toFloat()
        binding.gpuLevelSlider.value = gpuLevel.toFloat()
    }

    /**
     * Out-of-range levels are clamped first, so 0 gives the low label and 9 falls to the last
     * branch.
     */
    fun levelName(level: Int): String = when (level.coerceIn(1, 8)) {
        1 -> getString(R.string.battery_drain_level_low)
        2 -> getString(R.string.battery_drain_level_medium)
        3 -> getString(R.string.battery_drain_level_high)
        4 -> getString(R.string.battery_drain_level_very_high)
        5 -> getString(R.string.battery_drain_level_extreme)
        6 -> getString(R.string.battery_drain_level_overdrive)
        7 -> getString(R.string.battery_drain_level_brutal)
        else -> getString(R.string.battery_drain_level_rampage)
    }

    fun startTest() {
        if (running.get()) return

        running.set(true)
        startTimeMillis = System.currentTimeMillis()
        // The level at start is the baseline for the drain rate in updateUi; if no battery reading
        // has arrived yet it stays -1 and the rate is never shown.
        startLevel = currentLevel
        binding.startButton.text = getString(R.string.battery_drain_stop)
        binding.statusText.text = getString(R.string.battery_drain_running)
        binding.gpuView.setLevelAndActive(binding.gpuLevelSlider.value.roundToInt(), binding.gpuSwitch.isChecked)
        setControlsEnabled(false)

        if (binding.brightnessSwitch.isChecked) {
            val params = window.attributes
            // Only the first override saves the original brightness, so stopTest can restore the
            // user's value instead of full brightness.
            if (savedBrightness == null) savedBrightness = params.screenBrightness
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            window.attributes = params
        }
        if (binding.cpuSwitch.isChecked) startCpuLoad()
        if (binding.vibrationSwitch.isChecked) startVibration()
        if (binding.audioSwitch.isChecked) startSilentAudio()
        // When both camera and torch are on, the torch request goes to the camera path through
        // enableTorch instead of setTorch.
        if (binding.cameraSwitch.isChecked) {
            startCameraPreview(enableTorch = binding.flashlightSwitch.isChecked)
        } else if (binding.flashlightSwitch.isChecked) {
            setTorch(true)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Removing before posting ensures only one update loop runs, even if a stale post is still
        // queued.
        mainHandler.removeCallbacks(updateRunnable)
        mainHandler.post(updateRunnable)
    }

    fun stopTest(message: String?) {
        // getAndSet(false) both checks and clears the flag, so parallel or repeated stops tear
        // down only once.
        if (!running.getAndSet(false)) return

        mainHandler.removeCallbacks(updateRunnable)
        stopCpuLoad()
        vibrator()?.cancel()
        stopSilentAudio()
        stopCameraPreview()
        // Each stop step guards its own state, so the order here cannot fail on a resource that
        // was never started.
        setTorch(false)

        savedBrightness?.let {
            val params = window.attributes
            params.screenBrightness = it
            window.attributes = params
        }
        savedBrightness = null

        // Keeps the chosen GPU level but marks the view inactive.
        binding.gpuView.setLevelAndActive(binding.gpuView.level, false)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setControlsEnabled(true)
        binding.startButton.text = getString(R.string.battery_drain_start)
        binding.statusText.text = message ?: getString(R.string.battery_drain_idle)
        updateUi()
    }

    fun startCpuLoad() {
        stopCpuLoad()
        // Thread count scales with cores; for example with 8 cores level 1 gives 4, level 3 gives
        // 12, level 4 gives 16 and level 7 gives 40. Level 8 uses three per core, so 24, and is
        // marked intensive. Anything above 64 is capped, so 16 cores at level 7 gives 80, which
        // becomes 64.
        val available = Runtime.getRuntime().availableProcessors().coerceAtLeast(1)
        val level = binding.cpuLevelSlider.value.roundToInt().coerceIn(1, 8)
        intensiveLoad = level >= 8
        loadScale = 1.0
        // A baseline CPU sample is taken before the threads start, so later samples can be
        // measured against it.
        cpuStat = readCpuStat()
        val threadCount = when (level) {
            1 -> max(1, available / 2)
            2 -> available
            3 -> available + max(1, available / 2)
            4 -> available * 2
            5 -> available * 3
            6 -> available * 4
            7 -> available * 5
            else -> available * 3
        }.coerceAtMost(64)
        // Delay grows with level, for example level 3 gives 480_000 ns, while the intensive level
        // uses a fixed 220_000 ns.
        val delayNanos = if (intensiveLoad) 220_000 else 160_000 * level
        repeat(threadCount) { index ->
            Thread(
                CpuBurnRunnable(level, this, index, delayNanos),
                "battery-drain-cpu-$index"
            ).apply {
                // Daemon threads do not keep the process alive if an interrupt is missed.
                isDaemon = true
                priority = Thread.MAX_PRIORITY
            }.also {
                it.start()
                cpuThreads.add(it)
            }
        }
    }

    fun stopCpuLoad() {
        // Interruption is the only stop signal given to the burn threads; the list is then cleared
        // so a new start begins from zero threads.
        cpuThreads.forEach {
            runCatching { it.interrupt() }
        }
        cpuThreads.clear()
        intensiveLoad = false
        loadScale = 1.0
        cpuStat = null
    }

    fun startVibration() {
        val vibrator = vibrator() ?: return
        // Pattern alternates off and on durations in milliseconds, starting with zero delay.
        val pattern = longArrayOf(0, 360, 160, 520, 220)
        // Both calls pass repeat index 0, which repeats the pattern until cancel() in stopTest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, 0)
        }
    }

    fun vibrator(): Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(VIBRATOR_SERVICE) as? Vibrator
    }

    fun startSilentAudio() {
        stopSilentAudio()
        val rate = 48_000
        val channelMask = AudioFormat.CHANNEL_OUT_STEREO
        val encoding = AudioFormat.ENCODING_PCM_16BIT
        // Buffer is at least rate / 5 = 9600 bytes; at 16-bit stereo (4 bytes per frame) that is
        // 2400 frames, about 50 ms, and the track is given twice that.
        val minBuffer =
            AudioTrack.getMinBufferSize(rate, channelMask, encoding).coerceAtLeast(rate / 5)
        val track = AudioTrack.Builder().setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        ).setAudioFormat(
            AudioFormat.Builder().setSampleRate(rate).setEncoding(encoding)
                .setChannelMask(channelMask).build()
        ).setBufferSizeInBytes(minBuffer * 2).setTransferMode(AudioTrack.MODE_STREAM).build()
        audioTrack = track

        audioThread = Thread({
            // minBuffer / 2 shorts is minBuffer bytes of zeros, so each blocking write feeds one
            // minimum buffer of silence.
            val silence = ShortArray(minBuffer / 2)
            try {
                track.play()
                // The loop ends on interrupt or when the test stops; a write on a released track
                // throws and is swallowed below.
                while (!Thread.currentThread().isInterrupted && running.get()) {
                    track.write(silence, 0, silence.size, AudioTrack.WRITE_BLOCKING)
                }
            } catch (ie: InterruptedException) {
                // Restores the interrupt status that the exception cleared.
                Thread.currentThread().interrupt()
            } catch (e: Throwable) {
                // The track may already be released by stopSilentAudio() while writing.
            }
        }, "battery-drain-audio").apply {
            isDaemon = true
            start()
        }
    }

    fun stopSilentAudio() {
        // The field is cleared before interrupting, so a new start cannot pick up the old thread;
        // each release step is wrapped so one failure does not skip the rest.
        val thread = audioThread
        audioThread = null

        runCatching { thread?.interrupt() }
        runCatching { audioTrack?.pause() }
        runCatching { audioTrack?.flush() }
        runCatching { audioTrack?.release() }
        audioTrack = null
    }

    fun startCameraPreview(enableTorch: Boolean) {
        stopCameraPreview()
        // Prefers the first back-facing camera, else any camera with a flash; if neither exists it
        // returns before any thread is created.
        val manager = getSystemService(CAMERA_SERVICE) as? CameraManager ?: return
        val cameraId = manager.cameraIdList.firstOrNull {
            val facing = manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING)
            facing == CameraMetadata.LENS_FACING_BACK
        } ?: findFlashCameraId(manager) ?: return

        val thread = HandlerThread("battery-drain-camera").also { it.start() }
        cameraThread = thread
        val handler = Handler(thread.looper)

        // The preview is shown before the surface exists so the TextureView can be laid out and
        // create its texture.
        setCameraPreviewActive(true)

        // If the texture is not ready yet, a listener opens the camera later with the same
        // manager, id, torch flag and handler.
        if (binding.cameraPreview.isAvailable) {
            openCameraPreview(manager, cameraId, binding.cameraPreview.surfaceTexture, enableTorch, handler)
        } else {
            binding.cameraPreview.surfaceTextureListener =
                TextureSurfaceListener(this, manager, cameraId, enableTorch, handler)
        }
    }

    fun openCameraPreview(
        manager: CameraManager,
        cameraId: String,
        texture: SurfaceTexture?,
        enableTorch: Boolean,
        handler: Handler,
    ) {
        // Checked again because the listener path can run after the test has already stopped, or
        // with no texture.
        if (!running.get() || texture == null) return
        // Preview buffers are fixed at 1280x720 whatever the view size.
        texture.setDefaultBufferSize(1280, 720)
        val surface = Surface(texture)
        // Stored so stopCameraPreview can release it even if the camera never opened.
        previewSurface = surface
        manager.openCamera(
            cameraId, CameraStateCallback(this, surface, handler, enableTorch), handler
        )
    }

    fun stopCameraPreview() {
        // Teardown order is session, then device, then surface, each guarded separately so one
        // failure does not leave the others open.
        runCatching { captureSession?.stopRepeating() }
        runCatching { captureSession?.close() }
        runCatching { cameraDevice?.close() }
        runCatching { previewSurface?.release() }
        captureSession = null
        cameraDevice = null
        previewSurface = null
        setCameraPreviewActive(false)

        // quitSafely lets messages already queued on the camera thread finish before the looper
        // exits.
        cameraThread?.quitSafely()
        cameraThread = null
    }

    // Runs the preview state update on the main thread.
    fun setCameraPreviewActive(active: Boolean) {
        val task = PreviewStateTask(this, active)
        // When called on the main looper the state is applied at once instead of waiting for a
        // post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke()
            return
        }
        mainHandler.post(MainThreadTask(task, 2))
    }

    fun setTorch(enable: Boolean) {
        val manager = getSystemService(CAMERA_SERVICE) as? CameraManager ?: return
        val ok = runCatching {
            // Reuses the id from the last successful enable, otherwise looks for the first camera
            // with a flash.
            val id = torchCameraId ?: findFlashCameraId(manager)
            if (id.isNullOrBlank()) {
                if (enable) Snackbar.make(
                    binding.root, R.string.battery_drain_no_flashlight, Snackbar.LENGTH_SHORT
                ).show()
                // This return exits setTorch itself, so a missing flash shows only the
                // no-flashlight message and not the failure one.
                return
            }
            manager.setTorchMode(id, enable)
            // The id is kept while the torch is on and cleared when it is turned off.
            torchCameraId = if (enable) id else null
        }.isSuccess
        // Errors are reported only when turning the torch on; failures while turning it off are
        // silent.
        if (!ok && enable) Snackbar.make(
            binding.root, R.string.battery_drain_flashlight_failed, Snackbar.LENGTH_SHORT
        ).show()
    }

    fun updateUi() {
        val level = currentLevel
        binding.batteryLevelText.text = if (level >= 0) "$level%" else "--%"
        binding.batteryProgress.progress = level.coerceAtLeast(0)

        // Elapsed time is zero when idle; for example 125_000 ms is shown as 02:05.
        val elapsed = if (running.get()) System.currentTimeMillis() - startTimeMillis else 0L
        binding.elapsedText.text = getString(
            R.string.battery_drain_elapsed_value,
            String.format(
                Locale.US, "%02d:%02d", elapsed.coerceAtLeast(0) / 1000 / 60,
                elapsed.coerceAtLeast(0) / 1000 % 60
            )
        )

        binding.temperatureText.text = temperature?.let {
            getString(
                R.string.battery_drain_temperature_value, String.format(Locale.US, "%.1f", it)
            )
        } ?: getString(R.string.battery_drain_temperature_placeholder)

        val start = startLevel
        val end = currentLevel
        // The rate is shown only after one minute of running, with valid start and end levels; a
        // rise in charge counts as zero drop. For example, going from 80 to 74 over 1_800_000 ms
        // is 6 / 0.5 h = 12.0 per hour.
        binding.drainRateText.text = if (running.get() && start >= 0 && end >= 0 && elapsed >= 60_000) {
            val drop = (start - end).coerceAtLeast(0)
            val hours = elapsed / 3_600_000f
            val rate = if (hours > 0f) drop / hours else 0f
            getString(R.string.battery_drain_rate_value, String.format(Locale.US, "%.1f", rate))
        } else getString(R.string.battery_drain_rate_placeholder)
    }

    fun setControlsEnabled(enabled: Boolean) {
        binding.fourthPresetChip.isEnabled = enabled
        binding.defaultPresetChip.isEnabled = enabled
        binding.secondPresetChip.isEnabled = enabled
        binding.thirdPresetChip.isEnabled = enabled
        binding.targetPercentSlider.isEnabled = enabled
        binding.maxRuntimeSlider.isEnabled = enabled
        binding.cpuLevelSlider.isEnabled = enabled
        binding.gpuLevelSlider.isEnabled = enabled

        // Switches are also dimmed through the extension below, so locked settings are visible
        // during a test.
        binding.brightnessSwitch.setSwitchEnabled(enabled)
        binding.cpuSwitch.setSwitchEnabled(enabled)
        binding.gpuSwitch.setSwitchEnabled(enabled)
        binding.vibrationSwitch.setSwitchEnabled(enabled)
        binding.flashlightSwitch.setSwitchEnabled(enabled)
        binding.cameraSwitch.setSwitchEnabled(enabled)
        binding.audioSwitch.setSwitchEnabled(enabled)
    }

    /**
     * Any read or parse error gives null instead of an exception.
     */
    fun readCpuStat(): CpuSample? = runCatching {
        val total = File("/proc/stat").useLines { seq ->
            val parts = seq.first().trim().split(Regex("\\s+")).drop(1)
            parts.sumOf { it.toLongOrNull() ?: 0L }
        }
        // Splitting after the closing parenthesis avoids spaces in the process name; from there
        // index 11 and 12 are the utime and stime fields, and their sum is this process's CPU
        // time.
        val self = File("/proc/self/stat").readText().substringAfter(") ").trim()
            .split(Regex("\\s+"))
        CpuSample(
            (self.getOrNull(11)?.toLongOrNull() ?: 0L) + (self.getOrNull(12)?.toLongOrNull()
                ?: 0L), total
        )
    }.getOrNull()

    companion object {
        const val CAMERA_PERMISSION_REQUEST = 6407

        // Returns null when no camera reports a flash, and callers treat that as no torch.
        fun findFlashCameraId(manager: CameraManager): String? = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it)
                .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }

        fun SwitchMaterial.setSwitchEnabled(enabled: Boolean) {
            isEnabled = enabled
            // 0.62 alpha marks a disabled switch.
            alpha = if (enabled) 1f else 0.62f
        }
    }
}
