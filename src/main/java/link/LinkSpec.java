package link;

/**
 * A piece of text to show as a link: every occurrence of text gets a LinkSpan in color, underlined
 * if asked, and a tap is reported to listener with the text.
 */
public final class LinkSpec {
    public String text;
    public int color;
    public boolean underline;
    public OnClickListener listener;

    public interface OnClickListener {
        void onClick(String clickedText);
    }
}
