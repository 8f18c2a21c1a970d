package tools.teleprompter;

/** Companion of TeleprompterServiceCommand; no caller uses a helper of it. */
public final class TeleprompterServiceCommandCompanion {
}
