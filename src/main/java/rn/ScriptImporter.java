package rn;

/**
 * A source of remote config values that RemoteConfigUtils.setRemoteConfigProvider accepts.
 */
public interface ScriptImporter {
}
