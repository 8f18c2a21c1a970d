package link;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The span a LinkSpec puts on its text: drawn in the spec's color and reporting taps to it. */
public final class LinkSpan extends ClickableSpan {
    public final Context context;
    public final LinkSpec link;

    public LinkSpan(Context context, LinkSpec link) {
        this.context = context;
        this.link = link;
    }

    @Override
    public void onClick(View widget) {
        if (link.listener != null) {
            link.listener.onClick(link.text);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(link.color);
        ds.setUnderlineText(link.underline);
    }
}
