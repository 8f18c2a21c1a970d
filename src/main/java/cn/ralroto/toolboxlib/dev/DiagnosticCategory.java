package cn.ralroto.toolboxlib.dev;

/** 诊断结果的语义分组。 */
public enum DiagnosticCategory {
    /**
     * Two groups: CONFIG has ordinal 0 and API has ordinal 1.
     */
    CONFIG,

    API
}
