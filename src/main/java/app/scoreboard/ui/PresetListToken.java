package app.scoreboard.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tools.scoreboard.bean.ScoreBoardPreset;

/** Type token for a list of scoreboard presets. */
public final class PresetListToken extends TypeToken<List<ScoreBoardPreset>> {
}
