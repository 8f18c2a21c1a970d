package dialog;

import android.view.ViewGroup;

import com.kongzue.dialogx.dialogs.PopNotification;

/** A shown PopNotification and the box its content sits in, for moving it clear of the insets. */
public class DialogHolder {

    public PopNotification notification;
    public ViewGroup boxBody;
}
