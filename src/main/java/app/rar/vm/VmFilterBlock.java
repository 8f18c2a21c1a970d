package app.rar.vm;

import com.github.junrar.unpack.vm.VMStandardFilters;

/**
 * 标准过滤器块：起始位置、长度与过滤器类型
 *
 */

public final class VmFilterBlock {
    /**
     * All three fields are fixed by the constructor. filter is stored as given, null included, and
     * getType returns it.
     */
    public final int blockStart;
    public final int blockLength;
    public final VMStandardFilters filter;
    /**
     * @param start  起始位置
     * @param length 长度
     * @param filter 过滤器类型
     *
     */
    public VmFilterBlock(int start, int length, VMStandardFilters filter) {
        blockStart = start;
        blockLength = length;
        this.filter = filter;
    }

    /**
     * 过滤识别类型VM
     *
     * @return VMStandardFilters
     */
    public VMStandardFilters getType() {
        return filter;
    }
}
