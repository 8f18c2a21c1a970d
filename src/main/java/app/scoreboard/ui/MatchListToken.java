package app.scoreboard.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tools.scoreboard.bean.MatchData;

/** Type token for a list of match data. */
public final class MatchListToken extends TypeToken<List<MatchData>> {
}
