/*
 * Forwards a no-argument call to the finish handler or the storage request handler, chosen by the
 * mode fixed at construction.
 */
package work.toolbox.module.filemanager;

import j5.a_2;

/** No-argument callback that forwards to the handler selected by mode. */
public final class FileManagerProvider implements a_2 {
    public final int mode;
    public final FileManagerActivity activity;

    public FileManagerProvider(FileManagerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 finishes. Every other value requests storage, and the handler's return value
        // is returned as is.
        switch (mode) {
            case 0:
                return FileManagerActivity$onCreate$1$1.finishActivity(activity);
            default:
                return FileManagerActivity$onCreate$1$1.requestStorage(activity);
        }
    }
}
