/*
 * Integer resource IDs with seven consecutive values, 2131427407 to 2131427413. Each is an ID
 * rather than the stored number, so Resources.getInteger must resolve it.
 */
package cn.ralroto.toolboxlib;

public final class R$integer {
    public static final int toss_default_circleCount = 2131427407;
    public static final int toss_default_duration = 2131427408;
    public static final int toss_default_result = 2131427409;
    public static final int toss_default_startOffset = 2131427410;
    public static final int toss_default_xAxisDirection = 2131427411;
    public static final int toss_default_yAxisDirection = 2131427412;
    public static final int toss_default_zAxisDirection = 2131427413;
}
