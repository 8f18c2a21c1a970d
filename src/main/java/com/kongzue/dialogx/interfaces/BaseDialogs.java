package com.kongzue.dialogx.interfaces;

/**
 * Lets the app's merged back-press handler take a dialog down the way DialogX does, through steps
 * the library keeps protected: the dialog's view is removed on the main thread.
 */
public final class BaseDialogs {
    private BaseDialogs() {}

    public static void dismissOnMain(final BaseDialog dialog) {
        BaseDialog.runOnMain(new Runnable() {
            @Override
            public void run() {
                BaseDialog.dismiss(dialog.getDialogView());
            }
        });
    }
}
