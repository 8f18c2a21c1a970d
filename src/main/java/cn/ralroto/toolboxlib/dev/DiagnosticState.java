package cn.ralroto.toolboxlib.dev;

/** 单项诊断的生命周期状态。 */
public enum DiagnosticState {
    /** 尚未执行。 */
    IDLE,

    /** 正在执行检查。 */
    RUNNING,

    /** 检查完成且没有发现需要处理的问题。 */
    PASS,

    /** 检查发现需要处理的风险。 */
    WARNING,

    /** 检查出现阻断或错误。 */
    FAIL,

    /**
     * Declared last, so ordinal() is 5 and values().length is 6.
     */
    SKIPPED
}
