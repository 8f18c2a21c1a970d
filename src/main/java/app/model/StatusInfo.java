/*
 * Mutable holder that pairs a title and content text with an integer code.
 */
package app.model;

public final class StatusInfo {
    public String title;
    public String content;

    public int code;
}
