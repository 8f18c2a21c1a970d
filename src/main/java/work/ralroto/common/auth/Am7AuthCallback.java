package work.ralroto.common.auth;

import androidx.annotation.Keep;

/**
 * Outcome of Am7AuthService.login; a user cancel is reported apart from failure.
 */
@Keep
public interface Am7AuthCallback {
    /**
     * 登录成功
     */
    void onSuccess(Am7AuthUser user);

    /**
     * 登录失败
     *
     * @param reason 失败原因描述
     */
    void onFailed(String reason);

    /**
     * 用户取消
     */
    void onCancel();
}
