/*
 * Holds the int identifier of the app_name string resource, so it can be looked up by name.
 */
package com.valtato;

public final class R$string {
    public static final int app_name = 2131951881;
}
