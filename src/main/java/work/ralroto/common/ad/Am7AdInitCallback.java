package work.ralroto.common.ad;

import androidx.annotation.Keep;

@Keep
public interface Am7AdInitCallback {
    /** 初始化成功 */
    void onSuccess();

    /**
     * 初始化失败。
     *
     * @param error 错误描述
     */
    void onFailed(String error);
}
