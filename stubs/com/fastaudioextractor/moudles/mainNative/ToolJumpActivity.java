// Stands in for the audio extractor module's mainNative entry screen (com.fastaudioextractor, not part of
// this build): it asks for a video, copies the video's audio track into an .m4a file under
// "/SevenPoint Toolbox/音频/" (the folder the tool's menu opens) with the platform's MediaExtractor and
// MediaMuxer, and says where it went; no video chosen, or a video without sound, is said and nothing
// is written.
package com.fastaudioextractor.moudles.mainNative;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.nio.ByteBuffer;

import work.ralroto.common.utils.FileUtil;

public final class ToolJumpActivity extends Activity {
    private static final int PICK_VIDEO = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ToolJumpActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            Toast.makeText(this, "未选择视频", Toast.LENGTH_SHORT).show();
        } else {
            try {
                String saved = extract(data.getData());
                Toast.makeText(this, saved == null ? "该视频没有音轨" : "音频已保存到：" + saved, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "提取失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    /** The path of the audio file written, or null when the video has no audio track. */
    private String extract(Uri video) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(this, video, null);
            int track = -1;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    break;
                }
            }
            if (track < 0) {
                return null;
            }
            File dir = new File(FileUtil.normalizePath("/SevenPoint Toolbox/音频/"));
            dir.mkdirs();
            File out = new File(dir, "Audio-" + System.currentTimeMillis() + ".m4a");
            MediaMuxer muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            extractor.selectTrack(track);
            int outTrack = muxer.addTrack(extractor.getTrackFormat(track));
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            muxer.release();
            return out.getAbsolutePath();
        } finally {
            extractor.release();
        }
    }
}
