package work.ralroto.common.tools;

import androidx.annotation.Keep;

/**
 * 拒绝回调接口
 */
@Keep
public interface DenyCallBack
{

    /** 被拒绝时回调 */
    void onDenied();
}
