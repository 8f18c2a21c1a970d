/*
 * Runnable that logs the record list when debug logging is on, then passes it to
 * EventConfigManager.saveAll on whichever executor thread runs it; EventConfigManager.saveEntries
 * builds it from a copied list.
 */
package com.xiaomi.onetrack.config;

import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import java.util.ArrayList;

public class EntryWriteTask implements Runnable {
    public final EventConfigManager manager;
    public final ArrayList entries;

    public EntryWriteTask(EventConfigManager manager, ArrayList entries) {
        this.manager = manager;
        this.entries = entries;
    }

    @Override
    public void run() {
        if (Logger.DEBUG) {
            String message = s_2.d(new byte[]{}, "") + this.entries;
            Logger.d(s_2.d(new byte[]{}, ""), message);
        }
        EventConfigManager.saveAll(this.manager, this.entries);
    }

}
