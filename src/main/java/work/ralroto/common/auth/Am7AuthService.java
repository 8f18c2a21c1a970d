package work.ralroto.common.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * 登录服务接口。
 */
@Keep
public interface Am7AuthService {

    /**
     * 初始化登录渠道。
     *
     * @param appCtx     应用级 Context
     * @param configData 渠道配置
     */
    void init(Context appCtx, Map<String, String> configData);

    /**
     * 当前是否可用。
     */
    boolean isAvailable();

    /**
     * 获取渠道名称。
     */
    String getProviderName();

    /**
     * 发起登录。
     */
    void login(Activity activity, Am7AuthCallback callback);

    /**
     * 处理 Activity 返回结果。
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 退出登录。
     */
    void logout();
}
