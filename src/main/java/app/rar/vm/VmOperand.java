package app.rar.vm;

import com.github.junrar.unpack.vm.VMOpType;

/**
 * RAR的VM操作数类
 *
 */

public final class VmOperand {

    //实际内容的值
    public int value;
    //基准
    public int base;
    //偏移量
    public int offset;
    //类型
    public VMOpType type;

    /**
     * 获取操作数类型
     * @return VMOpType
     */
    public VMOpType getType() {
        // Stays null until a reader such as readOperand sets it.
        return type;
    }
}
