package work.ralroto.common.tools;

import androidx.annotation.Keep;

/**
 * 继续执行回调接口
 */
@Keep
public interface GoOnCallBack
{

	/** 可以继续执行时回调 */
	void goOn();
}
