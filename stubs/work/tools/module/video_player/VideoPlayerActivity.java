// Stands in for the video player module (work.tools.module.video_player, not part of this build),
// which answers the action "<package>.tools.video_player" that the file manager's video preview and
// the private files hub start: it plays the file given as video_player_file_path with the platform's
// VideoView under a line with its name, and goes on to the next of video_player_playlist_paths when
// one ends.
package work.tools.module.video_player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;

public class VideoPlayerActivity extends Activity {
    private TextView name;
    private VideoView video;
    private String playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("video_player_file_path");
        if (path == null) {
            finish();
            return;
        }
        ArrayList<String> playlist = getIntent().getStringArrayListExtra("video_player_playlist_paths");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        name = new TextView(this);
        video = new VideoView(this);
        root.addView(name);
        root.addView(video, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        video.setOnCompletionListener(mp -> {
            int next = playlist == null ? -1 : playlist.indexOf(playing) + 1;
            if (next > 0 && next < playlist.size()) play(playlist.get(next));
        });
        play(path);
    }

    private void play(String path) {
        playing = path;
        name.setText(new File(path).getName());
        video.setVideoPath(path);
        video.start();
    }
}
