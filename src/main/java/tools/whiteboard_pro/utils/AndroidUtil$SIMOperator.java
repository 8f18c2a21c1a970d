/*
 * Enumerates three SIM operator constants and a None value.
 */
package tools.whiteboard_pro.utils;

public enum AndroidUtil$SIMOperator {
    ChinaMobile,
    ChinaUnicom,
    ChinaTelecom,
    None
}
