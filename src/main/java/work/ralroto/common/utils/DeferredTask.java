/*
 * Runnable working in two stages on a PlayerBase: mode 0 calls prepare and then posts a mode-1
 * task to the UI thread of the owner's activity, which must be a BaseToolActivity; any other mode
 * calls release.
 */
package work.ralroto.common.utils;

import app.media.tasks.PlayerBase;
import work.ralroto.common.base.activity.BaseToolActivity;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final PlayerBase owner;

    public DeferredTask(PlayerBase owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // 执行完后切回主线程继续下一步
                owner.prepare();
                ((BaseToolActivity) owner.activity).runOnUiThread(new DeferredTask(owner, 1));
                break;
            default:
                owner.release();
                break;
        }
    }
}
