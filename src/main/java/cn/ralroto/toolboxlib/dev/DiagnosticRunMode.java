package cn.ralroto.toolboxlib.dev;

/** 一项诊断允许采用的运行方式。 */
public enum DiagnosticRunMode {
    /**
     * Three modes, whose ordinals 0 to 2 follow declaration order.
     */
    AUTO,

    MANUAL,

    INVENTORY
}
