/*
 * Builds an event payload from a JSON string and splits out a list of report records. The
 * constructor copies the names and IDs, stamps the current time through setDuration, and keeps the
 * whole parsed object as properties. It looks up the event type from EventConfigManager with a
 * default of 0. It then reads a string array under EventKeys.reservedKey from one nested object
 * into ReportRecord instances, and removes that key from the nested object afterwards. Each record
 * takes the batch's event name as its app ID, the batch's trace ID and time, and the session ID as
 * its device ID.
 */
package com.xiaomi.onetrack.store.records;

import android.text.TextUtils;

import text.ThrowableFormatter;

import com.xiaomi.onetrack.config.EventConfigManager;
import com.xiaomi.onetrack.core.EventPayload;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import errors.ExceptionFormatter;

/**
 * 某类事件可能会有多个
 */
public class RecordBatch extends EventPayload {

    private static final String TAG = s_2.d(new byte[0], "");
    /**
     * Stays null unless parseRecords finds a non-empty array, so callers of getRecords must handle
     * null.
     */
    private List<ReportRecord> records = null;

    public RecordBatch(String eventName, String sessionId, String traceId, String json) {
        try {
            setEventName(eventName);
            setTraceId(traceId);
            setSessionId(sessionId);
            setDuration(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject(json);
            JSONObject optJSONObject = jsonObject.optJSONObject(s_2.d(new byte[0], ""));
            setProperties(jsonObject);
            setEventType(EventConfigManager.getInstance().getInt(eventName, traceId, s_2.d(new byte[0], ""), 0));
            // Parsing must come before stripRecordsKey, which deletes the array that parseRecords
            // reads.
            parseRecords(optJSONObject);
            stripRecordsKey(optJSONObject);
        } catch (Exception e) {
            Logger.warn(s_2.d(new byte[0], ""), ExceptionFormatter.format(new byte[0], "", new StringBuilder(), e));
        }
    }

    public List<ReportRecord> getRecords() {
        return records;
    }

    /**
     * 解析出来上报记录
     *
     * @param jsonObject 包含上报记录的jsonObject
     */
    public void parseRecords(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            JSONArray optJSONArray = jsonObject.optJSONArray(EventKeys.reservedKey);
            // A missing or empty array returns without assigning anything, leaving records as it
            // was.
            if (optJSONArray == null || optJSONArray.length() <= 0) {
                return;
            }
            ArrayList<ReportRecord> arrayList = new ArrayList<>();
            for (int i = 0; i < optJSONArray.length(); i++) {
                String optString = optJSONArray.optString(i);
                // Empty strings are skipped, so an array holding only empty strings yields an
                // empty list, not null.
                if (!TextUtils.isEmpty(optString)) {
                    // A string that contains one marker and lacks another gets a separator and a
                    // random UUID appended, which makes each such name distinct. The inner check
                    // only picks which separator is used.
                    if (optString.contains(s_2.d(new byte[0], "")) && !optString.contains(s_2.d(new byte[0], ""))) {
                        if (optString.contains(s_2.d(new byte[0], ""))) {
                            optString = optString + s_2.d(new byte[0], "") + UUID.randomUUID().toString();
                        } else {
                            optString = optString + s_2.d(new byte[0], "") + UUID.randomUUID().toString();
                        }
                    }
                    ReportRecord reportRecord = new ReportRecord();
                    reportRecord.setAppId(getEventName());
                    reportRecord.setTraceId(getTraceId());
                    reportRecord.setTimestamp(getDuration());
                    reportRecord.setDeviceId(getSessionId());
                    reportRecord.setEventName(optString);
                    arrayList.add(reportRecord);
                }
            }
            // Assigned only after the loop finishes, so a throw partway through keeps the previous
            // list instead of a partial one.
            this.records = arrayList;
        } catch (Throwable th) {
            Logger.debug(TAG, ThrowableFormatter.format(new byte[0], "", new StringBuilder(), th));
        }
    }

    private void stripRecordsKey(JSONObject jsonObject) {
        if (jsonObject == null || !jsonObject.has(EventKeys.reservedKey)) {
            return;
        }
        jsonObject.remove(EventKeys.reservedKey);
    }
}
