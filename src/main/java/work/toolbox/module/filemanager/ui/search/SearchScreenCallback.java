/*
 * Fixed no-argument callback whose invoke() only returns SearchScreenKt.doNothing().
 */
package work.toolbox.module.filemanager.ui.search;

import j5.a_2;

public final class SearchScreenCallback implements a_2 {
    @Override
    public final Object invoke() {
        return SearchScreenKt.doNothing();
    }
}
