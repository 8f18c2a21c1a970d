/*
 * Mutable record of one VM instruction; its two operand objects are created with it and never
 * replaced.
 */
package app.rar.vm;

import com.github.junrar.unpack.vm.VMCommands;

/**
 * RAR的VM指令：命令、字节模式标志与两个操作数
 *
 */

public final class VmContext {

    public final VmOperand firstOperand = new VmOperand();
    public final VmOperand secondOperand = new VmOperand();
    public VMCommands program;
    public boolean byteMode;
}
