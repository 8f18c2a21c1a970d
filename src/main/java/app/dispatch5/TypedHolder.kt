package app.dispatch5

import adlog.AdLog
import android.app.Notification
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import androidx.activity.result.ActivityResultCallback
import arrays.GrowableLongArray
import buffer.ParsableByteArray
import checks.Assertions
import cn.ralroto.toolbox.ToolboxHost
import cn.ralroto.toolbox.ToolboxTask
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityAlipaySoundBinding
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBinding
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.callanix.livewallpaper.activity.EditorActivity
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException
import com.kongzue.dialogx.util.views.i
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.basic.PictureCommonFragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.comm.util.AdError
import compat.SdkVersion
import events.EventHandler
import extractor.CryptoData
import extractor.ExtractorInput
import extractor.UnseekableSeekMap
import fullscreen.FullScreenDragHelper
import fullvideo.GdtFullVideoLoader
import gdt.GdtAdError
import gdt.GdtNativeAd
import gdt.GdtNativeVideoAd
import library.colorpick.interfaces.OnColorPickedListener
import listeners.ActionListener
import logging.Logger
import mediation.EventArrays
import mkv.MatroskaExtractor
import mkv.Track
import net.CompletionCallback
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.koin.core.instance.d_2
import org.koin.core.logger.Level
import reader.ReadCallback
import retrofit2.Call
import retrofit2.CallAdapter
import seekbar.SeekBarListener
import sound.AmountSpeech
import sound.SoundComposer
import text.StringConcat
import tools.alipay_effect.AlipayEffectActivity
import tools.picture_water.PictureWaterActivity
import watermark.WatermarkText
import watermarking.WatermarkBuilder
import work.ralroto.common.ad.Am7AdInterstitialListener
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.tools.ToolBoxAdManager
import work.ralroto.common.utils.FileUtils
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Multi-purpose callback holder: [kind] selects the behaviour and [target] holds the object it works on.
 */
class TypedHolder : EventHandler, ActionListener, NativeADMediaListener, NativeADEventListener,
    UnifiedInterstitialMediaListener, GoOnCallBack, i, ReadCallback, ActivityResultCallback<Any?>, SeekBarListener,
    CallAdapter<Any?, Any?>, OnColorPickedListener<Any?>, Am7AdInterstitialListener {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 starts with a SparseArray, kind 21 with a new org.koin.core.a_2, and every other
        // kind with an empty CopyOnWriteArrayList.
        when (kind) {
            12 -> target = SparseArray<Any>()
            21 -> target = org.koin.core.a_2()
            else -> target = CopyOnWriteArrayList<Any>()
        }
    }

    constructor(file: File) {
        kind = 8
        // The file is opened read-only and is used by readBytes and seekTo.
        target = RandomAccessFile(file, "r")
    }

    constructor(host: ToolboxHost, task: ToolboxTask) {
        kind = 13
        // Only the host is stored.
        target = host
    }

    private fun emptyHook() {}

    private fun emptyCallback() {}

    private fun emptyHandler() {}

    private fun emptyListener() {}

    private fun emptyAction() {}

    private fun emptyStep() {}

    override fun responseType(): Type {
        // This throws ClassCastException unless target holds a Type.
        return target as Type
    }

    @Throws(
        ParserException::class, AssetDataSourceException::class, ContentDataSourceException::class,
        FileDataSourceException::class, HttpDataSourceException::class, RawResourceDataSourceException::class,
        UdpDataSourceException::class, EOFException::class
    )
    fun binaryElement(id: Int, contentSize: Int, input: ExtractorInput) {
        val parser = target as MatroskaExtractor
        val tracks = parser.tracks
        if (id == 161 || id == 163) {
            val blockState = parser.blockState
            val scratch = parser.scratch
            // Progress through a block is kept in parser.blockState, so each stage runs once per
            // block. State 0 reads the track number, state 1 reads the header and lacing sizes,
            // and state 2 writes samples. Only the id 163 path returns it to 0.
            if (blockState == 0) {
                val varintReader = parser.varintReader
                parser.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                parser.blockTrackNumberLength = varintReader.lastLength
                parser.blockDurationUs = -9223372036854775807L
                parser.blockState = 1
                // Resetting scratch makes later readScratch lengths count from the first byte
                // after the track number. readScratch(input, 3) then covers the two timecode bytes
                // and the flags byte.
                scratch.reset(0)
            }
            val track = tracks.get(parser.blockTrackNumber) as Track?
            if (track == null) {
                // Blocks for unknown track numbers are skipped whole. The track number bytes are
                // already consumed, so only the rest is skipped.
                input.skipFully(contentSize - parser.blockTrackNumberLength)
                parser.blockState = 0
                return
            }
            if (parser.blockState == 1) {
                parser.readScratch(input, 3)
                // Lacing is held in bits 1 and 2 of the flags byte. For example, flags 0x06 give
                // lacing 3 and 0x02 give 1.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    parser.blockSampleCount = 1
                    var sizes = parser.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    parser.blockSampleSizes = sizes
                    // Without lacing the block holds one sample: the content minus the track
                    // number and the 3 header bytes. For example, 100 - 1 - 3 = 96.
                    sizes[0] = contentSize - parser.blockTrackNumberLength - 3
                } else {
                    parser.readScratch(input, 4)
                    // The fourth byte stores the sample count minus one, so a laced block holds 1
                    // to 256 samples.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    parser.blockSampleCount = sampleCount
                    var sizes = parser.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        // The sizes array is reused across blocks and only grows, at least
                        // doubling, so it may be longer than blockSampleCount.
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    parser.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of bytes ending with a byte below 255.
                            var sampleIndex = 0
                            var totalSize = 0
                            // headerSize starts at 4, counting the two timecode bytes, the flags
                            // byte and the sample-count byte.
                            var headerSize = 4
                            var lastIndex: Int
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                parser.blockSampleSizes[sampleIndex] = 0
                                // A size byte of 255 means the size continues into the next byte.
                                // For example, bytes 255, 255, 10 give 520. headerSize advances
                                // past every size byte read.
                                while (true) {
                                    val nextHeaderSize = headerSize + 1
                                    parser.readScratch(input, nextHeaderSize)
                                    val sizeByte = scratch.data[headerSize].toInt() and 0xff
                                    parser.blockSampleSizes[sampleIndex] += sizeByte
                                    val sampleSize = parser.blockSampleSizes[sampleIndex]
                                    if (sizeByte != 255) {
                                        totalSize += sampleSize
                                        sampleIndex++
                                        headerSize = nextHeaderSize
                                        break
                                    }
                                    headerSize = nextHeaderSize
                                }
                            }
                            // The last laced sample has no stored size. It is whatever remains of
                            // the block after the track number, the header bytes consumed so far
                            // and the sizes already read. For example, contentSize 1000, a 1-byte
                            // track number, headerSize 6 and totalSize 600 leave 393.
                            parser.blockSampleSizes[lastIndex] =
                                contentSize - parser.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ParserException(StringConcat.withInt(36, lacing, "Unexpected lacing value: "))
                            }
                            // EBML lacing: the first size is a varint, the rest are signed differences.
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            while (true) {
                                lastIndex = parser.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                parser.blockSampleSizes[sampleIndex] = 0
                                var readPosition = headerSize + 1
                                parser.readScratch(input, readPosition)
                                // A zero leading byte has no length marker bit, so no varint
                                // length can be derived.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParserException("No valid varint length mask found")
                                }
                                var maskIndex = 0
                                var varintEnd: Int
                                var encodedSize: Long
                                while (true) {
                                    if (maskIndex >= 8) {
                                        encodedSize = 0L
                                        varintEnd = readPosition
                                        break
                                    }
                                    val lengthMask = 1 shl (7 - maskIndex)
                                    if ((scratch.data[headerSize].toInt() and lengthMask) == 0) {
                                        maskIndex++
                                        continue
                                    }
                                    varintEnd = readPosition + maskIndex
                                    parser.readScratch(input, varintEnd)
                                    // The varint length is the position of the first set bit in
                                    // the leading byte, and that marker bit is then masked off.
                                    // For example, a leading 0x40 means two bytes, and 0x40 0x05
                                    // gives 5.
                                    encodedSize = (scratch.data[headerSize].toInt() and 0xff and lengthMask.inv()).toLong()
                                    while (readPosition < varintEnd) {
                                        encodedSize = (encodedSize shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    if (sampleIndex > 0) {
                                        // Every size after the first is a signed difference stored
                                        // with a bias of 2^(7 * length - 1) - 1. For example, one
                                        // byte 0xBF gives 63 - 63 = 0 (same size as the previous
                                        // sample), and 0x81 gives 1 - 63 = -62.
                                        encodedSize -= (1L shl (maskIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The range check comes before toInt so a bad delta fails loudly
                                // and is not silently truncated.
                                if (encodedSize < -2147483648L || encodedSize > 2147483647L) {
                                    throw ParserException("EBML lacing sample size out of range.")
                                }
                                var sampleSize = encodedSize.toInt()
                                val sampleSizes = parser.blockSampleSizes
                                if (sampleIndex != 0) {
                                    // The delta is applied to the previous sample's size. The
                                    // first size is absolute.
                                    sampleSize += sampleSizes[sampleIndex - 1]
                                }
                                sampleSizes[sampleIndex] = sampleSize
                                totalSize += sampleSize
                                sampleIndex++
                                headerSize = varintEnd
                            }
                            // As with Xiph lacing, the last sample takes the remainder of the
                            // block.
                            parser.blockSampleSizes[lastIndex] =
                                contentSize - parser.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // Fixed-size lacing: all samples share the remaining size equally.
                        val remainingSize = contentSize - parser.blockTrackNumberLength - 4
                        val count = parser.blockSampleCount
                        Arrays.fill(sizes, 0, count, remainingSize / count)
                    }
                }
                val data = scratch.data
                // The relative timecode is a signed 16-bit value because the high byte is
                // sign-extended. For example, bytes 0xFF 0xFE give -2, so a block may start before
                // its cluster's timecode.
                val timecodeHigh = data[0].toInt() shl 8
                val relativeTimecode = (data[1].toInt() and 0xff) or timecodeHigh
                val clusterTimecodeUs = parser.clusterTimecodeUs
                parser.blockTimeUs = parser.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimecodeUs
                // Every sample of a type-2 track gets flags 1. Otherwise only id 163 with the top
                // bit of the flags byte set does.
                parser.blockFlags =
                    if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                parser.blockState = 2
                parser.blockSampleIndex = 0
            }
            // Samples are committed one by one. Sample n is stamped blockTimeUs + n *
            // defaultSampleDurationNs / 1000. For example, 20,000,000 ns and n = 2 add 40,000 µs.
            // blockSampleIndex lives in the parser, so the loop continues from the last unfinished
            // sample.
            if (id == 163) {
                while (true) {
                    val sampleIndex = parser.blockSampleIndex
                    if (sampleIndex >= parser.blockSampleCount) {
                        break
                    }
                    val sampleSize = parser.writeSampleData(input, track, parser.blockSampleSizes[sampleIndex])
                    parser.commitSampleMetadata(
                        track,
                        parser.blockTimeUs + parser.blockSampleIndex * track.defaultSampleDurationNs / 1000,
                        parser.blockFlags,
                        sampleSize,
                        0
                    )
                    parser.blockSampleIndex++
                }
                parser.blockState = 0
                return
            }
            // On this path samples are only written and blockState stays 2. Each stored size is
            // replaced by the value writeSampleData returns.
            while (true) {
                val sampleIndex = parser.blockSampleIndex
                if (sampleIndex >= parser.blockSampleCount) {
                    return
                }
                val sampleSizes = parser.blockSampleSizes
                sampleSizes[sampleIndex] = parser.writeSampleData(input, track, sampleSizes[sampleIndex])
                parser.blockSampleIndex++
            }
        }
        when (id) {
            165 -> {
                // Additional data is accepted only while a block header has been read, meaning
                // blockState is 2.
                if (parser.blockState == 2) {
                    val track = tracks.get(parser.blockTrackNumber) as Track?
                    if (parser.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
                        val additionalData = parser.blockAdditionalData
                        additionalData.reset(contentSize)
                        input.readFully(additionalData.data, 0, contentSize, false)
                        return
                    }
                    input.skipFully(contentSize)
                    return
                }
            }
            16877 -> {
                parser.assertInTrackEntry(id)
                val currentTrack = parser.currentTrack
                val addIdType = currentTrack.blockAddIdType
                // Configuration bytes are read only for the two accepted add-id types. Any other
                // type is skipped without being stored.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val configBytes = ByteArray(contentSize)
                currentTrack.dolbyVisionConfigBytes = configBytes
                input.readFully(configBytes, 0, contentSize, false)
            }
            16981 -> {
                parser.assertInTrackEntry(id)
                val strippedBytes = ByteArray(contentSize)
                parser.currentTrack.sampleStrippedBytes = strippedBytes
                input.readFully(strippedBytes, 0, contentSize, false)
            }
            18402 -> {
                val keyId = ByteArray(contentSize)
                input.readFully(keyId, 0, contentSize, false)
                // The key id is read before the track-entry assertion, so the bytes are consumed
                // even when the assertion throws.
                parser.assertInTrackEntry(id)
                parser.currentTrack.cryptoData = CryptoData(1, keyId, 0, 0)
            }
            21419 -> {
                val idBytes = parser.seekEntryIdBytes
                // Ids shorter than 4 bytes are right-aligned into the zeroed 4-byte buffer and
                // read big-endian. For example, contentSize 2 with 0x12 0x34 gives 0x1234. Zeroing
                // clears bytes left by the previous entry. This needs contentSize of at most 4.
                Arrays.fill(idBytes.data, 0.toByte())
                input.readFully(idBytes.data, 4 - contentSize, contentSize, false)
                idBytes.setPosition(0)
                parser.seekEntryId = idBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                parser.assertInTrackEntry(id)
                val codecPrivate = ByteArray(contentSize)
                parser.currentTrack.codecPrivate = codecPrivate
                input.readFully(codecPrivate, 0, contentSize, false)
            }
            30322 -> {
                parser.assertInTrackEntry(id)
                val projectionData = ByteArray(contentSize)
                parser.currentTrack.projectionData = projectionData
                input.readFully(projectionData, 0, contentSize, false)
            }
            else -> throw ParserException(StringConcat.withInt(26, id, "Unexpected id: "))
        }
    }

    fun createEagerInstances() {
        val koin = target as org.koin.core.a_2
        val level = Level.DEBUG
        val logger = koin.c
        if (logger.isAt(level)) {
            Logger.log(level, "Eager instances ...")
        }
        val startTime = System.nanoTime()
        val registry = koin.b
        val eagerInstances = registry.d as HashSet<*>
        // Each entry is invoked with one shared context built from the registry's koin.
        if (!eagerInstances.isEmpty()) {
            val registryKoin = registry.b_3 as org.koin.core.a_2
            val context = org.koin.core.instance.a_2(registryKoin, registryKoin.a.d, null)
            for (factory in eagerInstances) {
                (factory as d_2).a(context)
            }
        }
        // The set is cleared even when it was empty, so a second call finds nothing to run.
        eagerInstances.clear()
        val result = Unit
        val endTime = System.nanoTime()
        // The elapsed nanoseconds are divided by 1e6 to get milliseconds. For example, 2,500,000
        // ns is logged as 2.5 ms.
        val message = "Eager instances created in " +
            (Pair(result, (endTime - startTime) / 1.0E6).second as Number).toDouble() + " ms"
        val level1 = Level.DEBUG
        if (logger.isAt(level1)) {
            Logger.log(level1, message)
        }
    }

    @Throws(ParserException::class)
    fun integerElement(id: Int, value: Long) {
        val parser = target as MatroskaExtractor
        when (id) {
            20529 -> if (value != 0L) {
                throw ParserException(
                    StringBuilder(55).append("ContentEncodingOrder ").append(value).append(" not supported").toString()
                )
            }
            20530 -> if (value != 1L) {
                throw ParserException(
                    StringBuilder(55).append("ContentEncodingScope ").append(value).append(" not supported").toString()
                )
            }
            131 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.type = value.toInt()
            }
            136 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.flagDefault = value == 1L
            }
            155 -> parser.blockDurationUs = parser.scaleTimecodeToUs(value)
            159 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.width = value.toInt()
            }
            179 -> {
                parser.assertInCues(id)
                parser.cueTimesUs.add(parser.scaleTimecodeToUs(value))
            }
            186 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.height = value.toInt()
            }
            215 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.number = value.toInt()
            }
            231 -> parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value)
            238 -> parser.blockAdditionalId = value.toInt()
            // Only the first cluster position of each cue point is recorded. The flag is cleared
            // when id 187 starts in startMasterElement.
            241 -> if (!parser.seenClusterPositionForCurrentCuePoint) {
                parser.assertInCues(id)
                parser.cueClusterPositions.add(value)
                parser.seenClusterPositionForCurrentCuePoint = true
            }
            251 -> parser.blockHasReferenceBlock = true
            16871 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException(
                    StringBuilder(50).append("ContentCompAlgo ").append(value).append(" not supported").toString()
                )
            }
            // Only versions 1 and 2 are accepted. The other version and encoding checks accept
            // exactly one value each.
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException(
                    StringBuilder(53).append("DocTypeReadVersion ").append(value).append(" not supported").toString()
                )
            }
            17143 -> if (value != 1L) {
                throw ParserException(
                    StringBuilder(50).append("EBMLReadVersion ").append(value).append(" not supported").toString()
                )
            }
            18401 -> if (value != 5L) {
                throw ParserException(
                    StringBuilder(49).append("ContentEncAlgo ").append(value).append(" not supported").toString()
                )
            }
            18408 -> if (value != 1L) {
                throw ParserException(
                    StringBuilder(56).append("AESSettingsCipherMode ").append(value).append(" not supported").toString()
                )
            }
            // The stored value is relative to the segment content, so segmentContentPosition is
            // added to make it absolute.
            21420 -> parser.seekEntryPosition = value + parser.segmentContentPosition
            21432 -> {
                val layout = value.toInt()
                parser.assertInTrackEntry(id)
                // Layout values other than 0, 1, 3 and 15 leave stereoMode at the -1 set when the
                // track entry started.
                when (layout) {
                    0 -> parser.currentTrack.stereoMode = 0
                    1 -> parser.currentTrack.stereoMode = 2
                    3 -> parser.currentTrack.stereoMode = 1
                    15 -> parser.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.flagForced = value == 1L
            }
            21998 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.codecDelayNs = value
            }
            22203 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.audioBitDepth = value.toInt()
            }
            30321 -> {
                parser.assertInTrackEntry(id)
                when (value.toInt()) {
                    0 -> parser.currentTrack.projectionType = 0
                    1 -> parser.currentTrack.projectionType = 1
                    2 -> parser.currentTrack.projectionType = 2
                    3 -> parser.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> parser.timecodeScale = value
            21945 -> {
                parser.assertInTrackEntry(id)
                when (value.toInt()) {
                    // Ranges 1 and 2 map to 2 and 1. Other values leave colorRange at -1.
                    1 -> parser.currentTrack.colorRange = 2
                    2 -> parser.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                parser.assertInTrackEntry(id)
                when (value.toInt()) {
                    1, 6, 7 -> parser.currentTrack.colorTransfer = 3
                    16 -> parser.currentTrack.colorTransfer = 6
                    18 -> parser.currentTrack.colorTransfer = 7
                }
            }
            21947 -> {
                parser.assertInTrackEntry(id)
                val currentTrack = parser.currentTrack
                // hasColorInfo is set even when the value matches no case and colorSpace stays -1.
                currentTrack.hasColorInfo = true
                when (value.toInt()) {
                    1 -> currentTrack.colorSpace = 1
                    9 -> currentTrack.colorSpace = 6
                    4, 5, 6, 7 -> currentTrack.colorSpace = 2
                }
            }
            21948 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    override fun adapt(call: Call<Any?>): Any? {
        val future = retrofit2.g_2(call)
        // The call runs asynchronously. The object is returned at once and filled in later by the
        // callback.
        call.enqueue(CompletionCallback(future, 20))
        return future
    }

    override fun onSeekFinished(seekBar: DiscreteSeekBar) {
        val initMarker = PictureWaterActivity.initMarker
        val activity = target as PictureWaterActivity
        // With empty text the error is shown, the preview falls back to the plain source bitmap,
        // and no watermark is built.
        if (TextUtils.isEmpty((activity.binding as ActivityPictureWaterBinding).etWatermarkText.text)) {
            (activity.binding as ActivityPictureWaterBinding).tilWatermarkText.setError(activity.getString(R.string.picture_water_input))
            (activity.binding as ActivityPictureWaterBinding).tilWatermarkText.setErrorEnabled(true)
            (activity.binding as ActivityPictureWaterBinding).ivPreview.setImageBitmap(activity.sourceBitmap)
            return
        }
        // When no spacing button matches, the previous watermarkContent is reused.
        if ((activity.binding as ActivityPictureWaterBinding).toggleLineSpacing.checkedButtonId == R.id.b1) {
            activity.watermarkContent = (activity.binding as ActivityPictureWaterBinding).etWatermarkText.text.toString()
        } else if ((activity.binding as ActivityPictureWaterBinding).toggleLineSpacing.checkedButtonId == R.id.b2) {
            activity.watermarkContent = (activity.binding as ActivityPictureWaterBinding).etWatermarkText.text.toString() + " \n"
        } else if ((activity.binding as ActivityPictureWaterBinding).toggleLineSpacing.checkedButtonId == R.id.b3) {
            activity.watermarkContent = (activity.binding as ActivityPictureWaterBinding).etWatermarkText.text.toString() + " \n\n"
        }
        val text = WatermarkText(activity.watermarkContent)
        text.textColor = activity.textColor
        text.textSize = (activity.binding as ActivityPictureWaterBinding).sbTextSize.progress
        val rotation = (activity.binding as ActivityPictureWaterBinding).sbRotation.progress.toDouble()
        text.position.rotation = rotation
        text.textAlpha = (activity.binding as ActivityPictureWaterBinding).sbAlpha.progress
        activity.watermarkText = text
        // The watermark is built from sourceBitmap, not from the current preview image.
        val builder = WatermarkBuilder.create(activity, activity.sourceBitmap)
        builder.tileMode = true
        val watermarkText = activity.watermarkText
        builder.watermarkText = watermarkText!!
        builder.getWatermark().setToImageView((activity.binding as ActivityPictureWaterBinding).ivPreview)
    }

    override fun goOn() {
        val initMarker = AlipayEffectActivity.initMarker
        val activity = target as AlipayEffectActivity
        val amount = (activity.binding as ActivityAlipaySoundBinding).etAmount.text.toString().trim().toString()
        // A blank or whitespace-only amount does nothing.
        if (amount.isNotEmpty()) {
            val file = SoundComposer(activity, AmountSpeech.toSegments(amount)).compose()
            val fileName = FileUtils.getDirPath("\u652f\u4ed8\u5b9d\u5230\u5e10\u97f3\u6548") + "\u5230\u5e10_" + amount + ".mp3"
            FileUtils.copyFile(file.path, fileName)
            kotlin.reflect.x_2.D(activity, fileName)
            // The count is checked before it is incremented. The ad therefore shows on the 1st,
            // 6th, 11th and later saves in that pattern.
            if (activity.saveCount % 5 == 0) {
                ToolBoxAdManager.showInterstitialImmediately(activity, "alipay_sound_effects")
            }
            activity.saveCount++
        }
    }

    override fun onSeekStarted(seekBar: DiscreteSeekBar) {
    }

    override fun onSeekChanged(seekBar: DiscreteSeekBar) {
    }

    override fun onADClicked() {
        AdLog.log("onADClicked")
        (target as GdtNativeAd).handleClick()
    }

    override fun onADError(error: AdError?) {}

    override fun onADExposed() {
        AdLog.log("onADExposed")
        val ad = target as GdtNativeAd
        // Events are built only when a listener is attached, so a missing listener drops the
        // exposure silently.
        if (ad.adListener != null) {
            val array = SparseArray<Any>()
            EventArrays.putEvent(60009, array, -99999987, -99999985, Void::class.java)
            ad.adListener.apply(array)
        }
    }

    override fun onADStatusChanged() {}

    override fun onActivityResult(result: Any?) {
        val uri = result as Uri?
        val fragment: PictureCommonFragment = target as PictureSelectorSystemFragment
        if (uri == null) {
            fragment.t()
            return
        }
        val media = fragment.c(uri.toString())
        // On Android Q and later the selected path is kept. On older versions the real path is
        // used.
        media.path = if (SdkVersion.isAtLeastQ()) media.path else media.realPath
        if (fragment.d(media, false) == 0) {
            fragment.f()
            return
        }
        fragment.t()
    }

    override fun onAdClicked() {
        com.blankj.utilcode.util.e.a((target as SDKTestActivity).logTag, "onAdClicked: ")
    }

    override fun onAdDisplayFailed() {
        com.blankj.utilcode.util.e.a((target as SDKTestActivity).logTag, "onAdDisplayFailed: ")
    }

    override fun onAdDisplayed() {
        com.blankj.utilcode.util.e.a((target as SDKTestActivity).logTag, "onAdDisplayed: ")
    }

    override fun onAdHidden() {
        com.blankj.utilcode.util.e.a((target as SDKTestActivity).logTag, "onAdHidden: ")
    }

    override fun onColorPicked(picker: Any?, color: Int) {
        val activity = target as EditorActivity
        activity.clearBackgroundImage()
        activity.preferences.putBoolean("isImage", false)
        activity.preferences.putBoolean("isCustomBg", false)
        activity.preferences.putInt("bgColor", color)
        activity.refreshBackground()
    }

    override fun onVideoClicked() {
        AdLog.log("onVideoCompleted")
        (target as GdtNativeVideoAd).handleVideoClick()
    }

    override fun onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
        val bridge: MediationBaseAdBridge = target as GdtFullVideoLoader
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any>()
            EventArrays.putEvent(1026, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd.apply(array)
        }
    }

    override fun onVideoCompleted() {
        AdLog.log("onVideoCompleted")
        val ad = target as GdtNativeVideoAd
        if (ad.videoListener != null) {
            val array = SparseArray<Any>()
            EventArrays.putEvent(60005, array, -99999987, -99999985, Void::class.java)
            ad.videoListener.apply(array)
        }
    }

    override fun onVideoError(adError: AdError?) {
        // Kind 4 reports to the native video ad's listener. Every other kind reports to the full
        // video loader, and only when both its listener and the error are non-null.
        when (kind) {
            4 -> {
                AdLog.log("onVideoError adError = " + adError)
                val ad = target as GdtNativeVideoAd
                if (ad.videoListener != null) {
                    val array = SparseArray<Any>()
                    array.put(-99999987, 60010)
                    array.put(-99999985, Void::class.java)
                    array.put(50006, GdtAdError(adError))
                    ad.videoListener.apply(array)
                }
                return
            }
            else -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                val bridge: MediationBaseAdBridge = target as GdtFullVideoLoader
                if (bridge.mGMAd != null && adError != null) {
                    val array = SparseArray<Any>()
                    EventArrays.putEvent(1021, array, -99999987, -99999985, Void::class.java)
                    array.put(8015, adError.errorMsg)
                    array.put(8014, adError.errorCode)
                    bridge.mGMAd.apply(array)
                }
                return
            }
        }
    }

    override fun onVideoInit() {
        val kind = this.kind
    }

    override fun onVideoLoaded(videoDuration: Int) {}

    override fun onVideoLoading() {
        val kind = this.kind
    }

    override fun onVideoPageClose() {}

    override fun onVideoPageOpen() {}

    override fun onVideoPause() {
        // Only kind 4 forwards this event. Other kinds ignore it.
        when (kind) {
            4 -> {
                AdLog.log("onVideoPause")
                val ad = target as GdtNativeVideoAd
                if (ad.videoListener != null) {
                    val array = SparseArray<Any>()
                    EventArrays.putEvent(60019, array, -99999987, -99999985, Void::class.java)
                    ad.videoListener.apply(array)
                }
                return
            }
            else -> return
        }
    }

    override fun onVideoReady() {}

    override fun onVideoResume() {
        AdLog.log("onVideoResume")
        val ad = target as GdtNativeVideoAd
        if (ad.videoListener != null) {
            val array = SparseArray<Any>()
            EventArrays.putEvent(60020, array, -99999987, -99999985, Void::class.java)
            ad.videoListener.apply(array)
        }
    }

    override fun onVideoStart() {
        // As with pause, only kind 4 forwards the start event.
        when (kind) {
            4 -> {
                AdLog.log("onVideoStart")
                val ad = target as GdtNativeVideoAd
                if (ad.videoListener != null) {
                    val array = SparseArray<Any>()
                    EventArrays.putEvent(60018, array, -99999987, -99999985, Void::class.java)
                    ad.videoListener.apply(array)
                }
                return
            }
            else -> return
        }
    }

    override fun onVideoStop() {}

    @Throws(IOException::class)
    fun readBytes(length: Int, buffer: ByteArray): Int {
        (target as RandomAccessFile).readFully(buffer, 0, length)
        return length
    }

    @Throws(IOException::class)
    fun seekTo(position: Long) {
        (target as RandomAccessFile).seek(position)
    }

    @Throws(ParserException::class)
    fun startMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        val parser = target as MatroskaExtractor
        // Master elements need the extractor output to be set first. Otherwise checkStateNotNull
        // throws.
        Assertions.checkStateNotNull(parser.extractorOutput)
        when (id) {
            160 -> parser.blockHasReferenceBlock = false
            174 -> {
                // Each track entry starts from these defaults, and child elements overwrite them.
                // Fields left at -1 were not set by any element.
                val track = Track()
                track.width = -1
                track.height = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0F
                track.projectionPosePitch = 0.0F
                track.projectionPoseRoll = 0.0F
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0F
                track.primaryRChromaticityY = -1.0F
                track.primaryGChromaticityX = -1.0F
                track.primaryGChromaticityY = -1.0F
                track.primaryBChromaticityX = -1.0F
                track.primaryBChromaticityY = -1.0F
                track.whitePointChromaticityX = -1.0F
                track.whitePointChromaticityY = -1.0F
                track.maxMasteringLuminance = -1.0F
                track.minMasteringLuminance = -1.0F
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                parser.currentTrack = track
            }
            187 -> parser.seenClusterPositionForCurrentCuePoint = false
            19899 -> {
                // Both seek entry fields are reset to -1, so a child missing from this entry stays
                // -1.
                parser.seekEntryId = -1
                parser.seekEntryPosition = -1L
            }
            20533 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                parser.assertInTrackEntry(id)
                parser.currentTrack.hasColorInfo = true
            }
            408125543 -> {
                val segmentContentPosition = parser.segmentContentPosition
                // Only one segment is allowed. Starting it again at the same content position is
                // accepted.
                if (segmentContentPosition != -1L && segmentContentPosition != contentPosition) {
                    throw ParserException("Multiple Segment elements not supported")
                }
                parser.segmentContentPosition = contentPosition
                parser.segmentContentSize = contentSize
            }
            475249515 -> {
                // Cue arrays are replaced, so points from earlier cues are dropped.
                parser.cueTimesUs = GrowableLongArray(6)
                parser.cueClusterPositions = GrowableLongArray(6)
            }
            // Seek map handling runs only until a map has been sent. When seeking for cues is
            // enabled and the cue position is known, it only requests that seek and sends no map
            // yet.
            524531317 -> if (!parser.sentSeekMap) {
                if (parser.seekForCuesEnabled && parser.cuesContentPosition != -1L) {
                    parser.seekForCues = true
                    return
                }
                parser.extractorOutput.seekMap(UnseekableSeekMap(parser.durationUs))
                // sentSeekMap ensures the unseekable map is sent once.
                parser.sentSeekMap = true
            }
        }
    }

    fun applyDragOffset(offset: Float) {
        val helper = target as FullScreenDragHelper
        val bodyTop = offset + helper.bodyView.top
        // Scale shrinks by 2e-5 per pixel of distance between the body top and the root bottom,
        // and is capped at 1. For example, a root of 2000 and a body top of 1000 give 0.98.
        val scale = 1.0F - (helper.rootView.height - bodyTop) * 2.0E-5F
        val clampedScale = if (!(scale > 1.0F)) scale else 1.0F
        helper.screenshotView.setScale(clampedScale)
        val screenshotView = helper.screenshotView
        val dialog = helper.dialog
        val startRadius = dialog.K().toFloat()
        val radiusDialog = helper.dialog
        var radius = radiusDialog.w
        // The target radius falls back in order: w when it is not negative, K() when w is -2, v
        // when it is not negative, and otherwise f(15).
        if (!(radius >= 0.0F)) {
            if (radius == -2.0F) {
                radius = radiusDialog.K().toFloat()
            } else {
                radius = radiusDialog.v
                if (!(radius >= 0.0F)) {
                    radius = radiusDialog.f(15.0F).toFloat()
                }
            }
        }
        // progress is 0 when the body top reaches the root bottom. The radius moves linearly from
        // startRadius toward the target as progress rises. For example, a height of 2000 and a
        // body top of 1500 give 0.25 of the way.
        val progress = (helper.rootView.height - bodyTop) / helper.rootView.height
        screenshotView.setRadius((radius - startRadius) * progress + startRadius)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 16 describes the notification held in target. All other kinds use the default
            // description.
            16 -> "ForegroundServiceConfig{notificationId=17301506, notificationChannelId='filedownloader_channel', notificationChannelName='Filedownloader', notification=" +
                (target as Notification?) + ", needRecreateChannelId=true}"
            else -> super.toString()
        }
    }

    override fun onVideoReady(videoDuration: Long) {}

    companion object {
        /** Builds the codecs string from a Dolby Vision configuration record, or returns null for an unknown profile. */
        @JvmStatic
        fun parseDolbyVisionConfig(data: ParsableByteArray): TypedHolder? {
            data.skipBytes(2)
            val profileByte = data.readUnsignedByte()
            // The profile is the top 7 bits of the third byte. Its low bit becomes bit 5 of the
            // level, above the top 5 bits of the fourth byte.
            val profile = profileByte shr 1
            val level = ((data.readUnsignedByte() shr 3) and 0x1f) or ((profileByte and 1) shl 5)
            val codecPrefix: String
            // Only profiles 4, 5, 7, 8 and 9 produce a string. Any other profile returns null.
            if (profile != 4 && profile != 5 && profile != 7) {
                if (profile == 8) {
                    codecPrefix = "hev1"
                } else {
                    if (profile != 9) {
                        return null
                    }
                    codecPrefix = "avc3"
                }
            } else {
                codecPrefix = "dvhe"
            }
            val levelSeparator: String
            // Levels below 10 are zero-padded to two digits. For example, profile 8 with level 6
            // gives "hev1.08.06", and profile 5 with level 12 gives "dvhe.05.12".
            if (level < 10) {
                levelSeparator = ".0"
            } else {
                levelSeparator = "."
            }
            val prefixCapacity = codecPrefix.length + 24
            val capacity = levelSeparator.length + prefixCapacity
            val codecs = StringBuilder(capacity).append(codecPrefix).append(".0").append(profile)
                .append(levelSeparator).append(level).toString()
            // The codecs string is returned as the target of a kind-10 holder.
            return TypedHolder(codecs, 10)
        }
    }
}
