/*
 * Forwards a one-argument call to the file-picking or directory-picking handler, chosen by the
 * mode fixed at construction.
 */
package work.toolbox.module.filemanager;

import j5.l;

import java.util.List;

/** One-argument callback that forwards to the handler selected by mode. */
public final class FileManagerFunction implements l {
    public final int mode;
    public final FileManagerActivity activity;

    public FileManagerFunction(FileManagerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 needs a List of paths, and any other mode needs a single String. The handler's
        // return value is passed back unchanged.
        switch (mode) {
            case 0:
                return FileManagerActivity$onCreate$1$1.pickFiles(activity, (List<String>) obj);
            default:
                return FileManagerActivity$onCreate$1$1.pickDirectory(activity, (String) obj);
        }
    }
}
