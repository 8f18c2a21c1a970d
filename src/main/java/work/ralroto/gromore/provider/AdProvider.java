/*
 * Static placeholder hooks: isAdReady returns false, getEcpm returns 0, and preHandle, release and
 * destory do nothing.
 */
package work.ralroto.gromore.provider;

import android.app.Activity;

public interface AdProvider {


    static void preHandle(Activity activity){
        // 默认为空实现
    }
    static boolean isAdReady(){
        return false;
    }

    static int getEcpm(){
        return 0;
    }


    static void release() {

    }

    static void destory() {

    }


}
