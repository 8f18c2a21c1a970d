/*
 * Maps style names to fixed int identifiers as compile-time constants, so any class reading them
 * holds its own compiled-in copy of each value.
 */
package cn.ralroto.toolboxlib;

/**
 * Names mix cases and underscores, as in AppTheme_NoActionBar and fade_dialog_anim, and callers
 * must match each one exactly.
 */
public final class R$style {
	public static final int fade_dialog_anim = 2132018551;
	public static final int DialogFadePopup = 2132017472;
	public static final int AppTheme_AppBarOverlay = 2132017171;
	public static final int WhiteRoundCustomDialog = 2132018143;
	public static final int AppTheme_TitleBar = 2132017175;
	public static final int AppTheme_PopupOverlay = 2132017174;
	public static final int AppTheme_NoTitleBar = 2132017173;
	public static final int AppTheme = 2132017170;
	public static final int AppTheme_NoActionBar = 2132017172;
	public static final int DialogBottomPopup = 2132017471;
	public static final int AppThemeRuller = 2132017177;
	public static final int DialogTopPopup = 2132017475;
	public static final int AppThemeFullScreen = 2132017176;
	public static final int WhiteRoundDialog = 2132018144;
}
