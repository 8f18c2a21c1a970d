package link;

import android.text.method.LinkMovementMethod;

/** The movement method that makes LinkSpans tappable; one shared instance. */
public class LinkMovement extends LinkMovementMethod {
    public static LinkMovement instance;
}
