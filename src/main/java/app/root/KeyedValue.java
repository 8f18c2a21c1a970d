/*
 * Contract for objects that expose a string identifier through getValue.
 */
package app.root;

public interface KeyedValue {

    /**
     * 获取标识值
     */
    String getValue();
}
