/*
 * Maps menu names to fixed int identifiers as compile-time constants, so reading classes get the
 * values copied in at compile time and see a change only after they are recompiled.
 */
package cn.ralroto.toolboxlib;

public final class R$menu {
	public static final int menu_help = 2131689478;
	public static final int menu_timeline = 2131689491;
	public static final int menu_random_soul_soup = 2131689487;
	public static final int menu_tools_history = 2131689495;
	public static final int menu_random_earthy_love_story = 2131689485;
	public static final int menu_timeline_item = 2131689494;
	public static final int menu_timeline_detail = 2131689492;
	public static final int menu_random_tiangou = 2131689488;
	public static final int menu_draw = 2131689477;
	public static final int menu_main = 2131689481;
	/**
	 * puzzle_menu does not follow the menu_ prefix, yet it is read the same way; the prefix is
	 * part of the name only and has no effect on the value.
	 */
	public static final int puzzle_menu = 2131689497;
	public static final int menu_scoreboard_settings = 2131689489;
	public static final int menu_history = 2131689479;
	public static final int menu_random_article = 2131689484;
	public static final int menu_random_joke = 2131689486;
	public static final int menu_picture_color = 2131689483;
	public static final int menu_news = 2131689482;
	public static final int menu_history_refresh = 2131689480;
	public static final int menu_timeline_event_item = 2131689493;
	public static final int menu_apk = 2131689476;
}
