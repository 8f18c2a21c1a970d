/*
 * Fetches per-event configuration from a remote endpoint and caches the server's answers through
 * EventConfigManager. A request starts at uploadIfNeeded or uploadEvents and goes through
 * uploadBatch, which posts device fields plus a JSON list of event ids to ConfigHelper's URL. It
 * ends in handleResponse, which sends each returned event down one of several save paths chosen by
 * its count and type. Static maps shared by all callers hold a 30-minute retry block per event id,
 * and a per-id flag that, once set by a device id change, forces a fresh request and withholds
 * cached descriptions. The sending flag lets only one request run at a time, and UploadHandler
 * hands responses posted to the main looper to a background task.
 */
package com.xiaomi.onetrack.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.xiaomi.onetrack.cache.HashUtils;
import com.xiaomi.onetrack.core.AppInfo;
import com.xiaomi.onetrack.net.HttpUtil;
import com.xiaomi.onetrack.net.NetworkUtils;
import com.xiaomi.onetrack.util.DeviceUtil;
import com.xiaomi.onetrack.util.Logger;
import com.xiaomi.onetrack.util.SharedPrefUtil;
import com.xiaomi.onetrack.util.StringUtil;
import com.xiaomi.onetrack.util.SystemInfoUtil;
import com.xiaomi.onetrack.util.TaskExecutor;
import com.xiaomi.onetrack.util.oaid.OaidManager;
import com.xiaomi.onetrack.util.ConfigHelper;

import formatting.ExceptionFormatter;
import ijiami_1011.s.s.s_2;
import textbuilder.MessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {

    private static final String TAG = s_2.d(new byte[]{}, "");

    /**
     * Thirty minutes (1,800,000 ms). An event id stays blocked this long after a successful
     * response. It is also the largest gap isBlockExpired accepts before it treats a stored block
     * time as invalid.
     */
    private static final long blockIntervalMillis = 30 * 60 * 1000L;

    /**
     * 172,800,000 ms. Half of it is the fixed part of each cache expiry and the other half is the
     * random range. shouldUpload treats an expiry further ahead than the full value as invalid.
     */
    private static final long twoDaysMillis = 2 * 24 * 60 * 60 * 1000L;

    public static final String tagKey = s_2.d(new byte[]{}, "");
    public static final String uniqueKey = s_2.d(new byte[]{}, "");
    public static final String eventsKey = s_2.d(new byte[]{}, "");
    public static final String nameKey = s_2.d(new byte[]{}, "");
    public static final String priorityKey = s_2.d(new byte[]{}, "");
    public static final String valueKey = s_2.d(new byte[]{}, "");
    public static final String typeKey = s_2.d(new byte[]{}, "");

    /**
     * Values of the typeKey2 field in a server event. processEvent saves normal and skip events
     * with saveEventRecord, merges upload events with cacheEvent and drops any other value.
     */
    private static final int stateNormal = 0;
    private static final int stateSkip = 1;
    private static final int stateUpload = 2;

    /**
     * Count used when processEvent receives no event object.
     */
    private static final int defaultCount = 0;
    /**
     * Used for missing or out-of-range priorities and for bare id records; it is also the upper
     * bound parsePriority accepts.
     */
    private static final int defaultPriority = 100;

    private static final String dataKey = s_2.d(new byte[]{}, "");
    private static final String eventKey = s_2.d(new byte[]{}, "");
    private static final String listKey = s_2.d(new byte[]{}, "");
    public static final String countKey = s_2.d(new byte[]{}, "");
    private static final String typeKey2 = s_2.d(new byte[]{}, "");
    private static final String statusKey = s_2.d(new byte[]{}, "");
    private static final String invalidStatusValue = s_2.d(new byte[]{}, "");
    private static final String sdkValue = s_2.d(new byte[]{}, "");

    /**
     * Set while a request is in flight, so uploadBatch runs at most one request at a time. A call
     * that finds it set returns at once, and its ids are neither sent nor queued.
     */
    private static AtomicBoolean sending = new AtomicBoolean(false);

    /**
     * Maps an event id to the wall-clock time until which retries are held off. blockIds fills it
     * after each response with code 0.
     */
    private static ConcurrentHashMap<String, Long> blockedUntil = new ConcurrentHashMap<>();

    /**
     * Bound to the main looper, so handleMessage runs on the main thread and hands the slow work
     * to TaskExecutor.
     */
    private static UploadHandler handler = new UploadHandler(Looper.getMainLooper());

    /**
     * getCachedFlags returns this map itself, so changes made by callers are shared.
     */
    private static ConcurrentHashMap<String, Boolean> cachedFlags = new ConcurrentHashMap<>();

    /**
     * Maps an event id to a force flag. A true value makes shouldUpload request despite a fresh
     * cache entry, makes buildEventsJson send empty data, and makes processEvent skip the count
     * check.
     */
    private static ConcurrentHashMap<String, Boolean> blockedFlags = new ConcurrentHashMap<>();

    /**
     * Prefers the stored device id. Only when none is stored does it read one from SystemInfoUtil
     * and persist it.
     */
    private UploadManager() {
        String storedOaid = SharedPrefUtil.getSavedId();
        if (!TextUtils.isEmpty(storedOaid)) {
            deviceId = storedOaid;
            return;
        }

        String systemOaid = SystemInfoUtil.getDeviceId();
        if (!TextUtils.isEmpty(systemOaid)) {
            deviceId = systemOaid;
            SharedPrefUtil.saveId(systemOaid);
        }
    }

    public static UploadManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: the JVM initializes this class once and thread-safely on the first getInstance
     * call, which is when the instance is built.
     */
    public static class InstanceHolder {
        private static final UploadManager instance = new UploadManager();

        private InstanceHolder() {}

        public static UploadManager getInstance() {
            return instance;
        }
    }


    /**
     * Last known device id. onDeviceIdChanged compares against it, and the constructor and
     * uploadBatch refresh it.
     */
    private static String deviceId = "";

    /**
     * Clamps the optional priority: a missing value or anything outside 0..100 yields 100. For
     * example, 40 stays 40, while 150 and -5 both become 100. A thrown exception also falls back
     * to 100.
     */
    private static int parsePriority(JSONObject eventObj) {
        try {
            int priority = eventObj.optInt(priorityKey, defaultPriority);
            if (priority < 0) {
                return defaultPriority;
            }
            if (priority > defaultPriority) {
                return defaultPriority;
            }
            return priority;
        } catch (Exception e) {
            String errorMsg = s_2.d(new byte[]{}, "") + e.getMessage();
            Logger.debug(TAG, errorMsg);
            return defaultPriority;
        }
    }

    public static UploadHandler getHandler() {
        return handler;
    }

    /**
     * Only a real change between two non-empty ids counts; then every id already present in
     * blockedFlags is set to true. Ids not yet in the map stay unforced, and an empty old or new
     * id leaves all flags alone.
     */
    public void onDeviceIdChanged(String newDeviceId) {
        String oldDeviceId = deviceId;
        if (!TextUtils.isEmpty(oldDeviceId) && !TextUtils.isEmpty(newDeviceId) && !TextUtils.equals(oldDeviceId, newDeviceId)) {
            for (Map.Entry<String, Boolean> entry : blockedFlags.entrySet()) {
                entry.setValue(true);
            }
        }
    }

    /**
     * Merges eventsB into eventsA by uniqueKey, mutating and returning eventsA, or a new array
     * when eventsA is null. For each B entry, the first A entry with the same unique value is
     * removed. The B entry is then appended unless its status equals invalidStatusValue, so a
     * marked entry deletes its match. Example: A=[u1,u2], B=[u2 marked, u3] gives [u1,u3]. On an
     * exception the partly merged A is returned.
     */
    private static JSONArray mergeEvents(JSONArray eventsA, JSONArray eventsB) {
        try {
            if (eventsB != null) {
                for (int k = 0; k < eventsB.length(); k++) {
                    JSONObject eventObj = eventsB.optJSONObject(k);
                    String uniqueValue = eventObj.optString(uniqueKey);
                    // 如果a中有相同的事件，则删除
                    if (eventsA != null) {
                        for (int p = 0; p < eventsA.length(); p++) {
                            JSONObject aObj = eventsA.optJSONObject(p);
                            if (TextUtils.equals(uniqueValue, aObj.optString(uniqueKey))) {
                                eventsA.remove(p);
                                break;
                            }
                        }
                    }
                    if (!eventObj.has(statusKey)
                            || eventObj.has(statusKey) && !TextUtils.equals(eventObj.optString(statusKey), invalidStatusValue)) {
                        if (eventsA == null) {
                            eventsA = new JSONArray();
                        }
                        eventsA.put(eventObj);
                    }
                }
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            String errorMsg = ExceptionFormatter.format(new byte[]{}, "", builder, e);
            Logger.error(TAG, errorMsg);
        }

        return eventsA;
    }


    public static ConcurrentHashMap<String, Boolean> getCachedFlags() {
        return cachedFlags;
    }

    /**
     * Builds the request's event list with one object per id. Each holds the id and either the
     * cached description from EventConfigManager or, for a forced id, an empty string. On an
     * exception it returns the items built so far.
     */
    private static String buildEventsJson(List<String> eventIds) {
        JSONArray eventsList = new JSONArray();
        try {
            for (int i = 0; i < eventIds.size(); i++) {
                JSONObject wrapper = new JSONObject();
                String eventId = eventIds.get(i);
                wrapper.put(eventKey, eventId);
                if (isBlocked(eventId)) {
                    wrapper.put(dataKey, "");
                } else {
                    wrapper.put(dataKey, EventConfigManager.getInstance().getDescription(eventId));
                }
                eventsList.put(wrapper);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eventsList.toString();
    }

    /**
     * Stamps each id with now plus 30 minutes in blockedUntil, which isBlockExpired later reads.
     */
    private static void blockIds(List<String> eventIds) {
        if (eventIds == null || eventIds.size() == 0) {
            return;
        }
        for (int i = 0; i < eventIds.size(); i++) {
            blockedUntil.put(eventIds.get(i), System.currentTimeMillis() + blockIntervalMillis);
        }
    }

    /**
     * Hands the id to UploadRunnable on TaskExecutor, so the caller does not wait for the network.
     */
    public void uploadEventsAsync(String eventId) {
        TaskExecutor.execute(new UploadRunnable(this, eventId));
    }

    /**
     * Runs on the calling thread, so it blocks for the whole network request when shouldUpload
     * agrees.
     */
    public void uploadIfNeeded(String eventId) {
        if (shouldUpload(eventId)) {
            List<String> eventIds = new ArrayList<>();
            eventIds.add(eventId);
            uploadBatch(eventIds);
        } else {
            Logger.debug(TAG, s_2.d(new byte[]{}, ""));
        }
    }

    /**
     * Sends one request for the ids and feeds the response to handleResponse. A restricted device,
     * or a request already in flight, makes it return without sending.
     */
    private static void uploadBatch(List<String> eventIds) {
        String eventListStr = s_2.d(new byte[]{}, "") + eventIds.toString();
        Logger.debug(TAG, eventListStr);
        // The restriction check comes before the compare-and-set, so a refused call does not leave
        // sending set.
        if (SystemInfoUtil.isRestricted(TAG)) {
            return;
        }
        // The finally block below is the only place that clears the flag, so every path after this
        // point must pass through it.
        if (!sending.compareAndSet(false, true)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        try {
            // Updates deviceId only when the system returns a non-empty value. The raw value is
            // still what goes into the request further down, even when it is empty.
            String imei = SystemInfoUtil.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId = imei;
                SharedPrefUtil.saveId(imei);
            }
            Context appCtx = AppInfo.getContext();
            String rawOaid = OaidManager.getInstance().getOaid(appCtx);
            // A valid OAID is sent only as its hash; an invalid one is passed unchanged.
            String finalOaid = StringUtil.isValid(rawOaid) ? HashUtils.hashToHex(rawOaid) : rawOaid;
            params.put(s_2.d(new byte[]{}, ""), finalOaid);
            params.put(s_2.d(new byte[]{}, ""), SystemInfoUtil.getModel());
            params.put(s_2.d(new byte[]{}, ""), SystemInfoUtil.getVersion());
            boolean isGlobal = SystemInfoUtil.isInternational();
            String imeiOaidKey = s_2.d(new byte[]{}, "");
            String imeiOaidValue = isGlobal ? s_2.d(new byte[]{}, "") : s_2.d(new byte[]{}, "");
            params.put(imeiOaidKey, imeiOaidValue);
            params.put(s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, ""));
            params.put(s_2.d(new byte[]{}, ""), AppInfo.getPackageName());
            params.put(s_2.d(new byte[]{}, ""), SystemInfoUtil.getRegion());
            params.put(s_2.d(new byte[]{}, ""), DeviceUtil.getDeviceInfo());
            params.put(s_2.d(new byte[]{}, ""), imei);
            params.put(s_2.d(new byte[]{}, ""), buildEventsJson(eventIds));
            params.put(s_2.d(new byte[]{}, ""), AppInfo.getVersionName());
            params.put(s_2.d(new byte[]{}, ""), sdkValue);
            params.put(s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, ""));
            String requestUrl = ConfigHelper.getInstance().getConfigUrl();
            Logger.debug(TAG, s_2.d(new byte[]{}, "") + requestUrl);
            // A blocking POST. An exception here or in handleResponse is logged and leaves
            // blockedUntil untouched, so isRetryAllowed still permits another attempt.
            String response = HttpUtil.post(requestUrl, params, true);
            Logger.debug(TAG, s_2.d(new byte[]{}, "") + response);
            handleResponse(response, eventIds);
        } catch (Exception e) {
            Logger.error(TAG, s_2.d(new byte[]{}, "") + e.getMessage());
        } finally {
            sending.set(false);
        }
    }

    /**
     * Saves a type-2 event. It requires the events array, merges that array with the cached
     * entry's through mergeEventArray, and stores data, id, priority, expiry and the merged
     * payload as one record. Without the array nothing is stored, and if the merge fails the
     * payload is null.
     */
    private static void cacheEvent(JSONObject eventObj, long expireTime) {
        List<UploadRecord> events = new ArrayList<>();
        if (eventObj != null && eventObj.has(eventsKey)) {
            UploadRecord record = new UploadRecord();
            record.data = eventObj.optString(dataKey);
            record.event = eventObj.optString(eventKey);
            // 当本次事件中定义了优先级则使用新的优先级
            record.priority = parsePriority(eventObj);
            record.timestamp = expireTime;
            // 合并事件列表
            record.payload = mergeEventArray(record.event, eventObj);
            events.add(record);
        } else {
            Logger.debug(TAG, s_2.d(new byte[]{}, ""));
        }
        if (!events.isEmpty()) {
            EventConfigManager.getInstance().saveEntries(events);
        } else {
            Logger.debug(TAG, s_2.d(new byte[]{}, ""));
        }
    }

    /**
     * Uses the cached entry's events as the base and the incoming ones as updates, so incoming
     * entries replace cached ones with the same unique key. The merged array is written back into
     * eventObj, which is returned; on an error it returns null.
     */
    private static JSONObject mergeEventArray(String eventId, JSONObject eventObj) {
        try {
            UploadRecord cached = EventConfigManager.getInstance().getEntry(eventId);
            JSONArray cachedEvents = null;
            if (cached != null && cached.payload != null) {
                cachedEvents = cached.payload.optJSONArray(eventsKey);
            }
            JSONArray events = eventObj.optJSONArray(eventsKey);
            // 拼合事件列表
            JSONArray events1 = mergeEvents(cachedEvents, events);
            eventObj.put(eventsKey, events1);
            return eventObj;
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            String errorMsg = ExceptionFormatter.format(new byte[]{}, "", builder, e);
            Logger.error(TAG, errorMsg);
        }
        return null;
    }

    /**
     * Clears the force flag for one id.
     */
    public void unblockId(String eventId) {
        blockedFlags.put(eventId, false);
    }

    /**
     * Only code 0 counts as success: the ids are then blocked for 30 minutes and the data list is
     * processed. Other codes, empty responses or parse errors leave caches and blocks as they
     * were. A missing data object throws, and the exception is logged.
     */
    public static void handleResponse(String response, List<String> eventIds) {

        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject resp = new JSONObject(response);
                int code = resp.optInt(s_2.d(new byte[]{}, ""));
                if (code == 0) {
                    blockIds(eventIds);
                    JSONObject data = resp.optJSONObject(s_2.d(new byte[]{}, ""));
                    JSONArray events = data.optJSONArray(listKey);
                    processServerEvents(events, eventIds);
                }
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                String errorMsg = ExceptionFormatter.format(new byte[]{}, "", builder, e);
                Logger.debug(TAG, errorMsg);
            }
        }
    }

    /**
     * Routes one server event. If the id has a positive local limit from getJsonInt, the reported
     * count is below it, and no force flag is set, only a bare record refreshes the expiry.
     * Otherwise the type picks the save path. Example: limit 5 with count 3 saves the bare record,
     * while count 5, or limit 0, falls through to the type.
     */
    private static void processEvent(String eventId, JSONObject eventObj, long expireTime) throws JSONException {
        //处理本地数量的逻辑
        int count = 0;
        if (eventObj == null) {
            count = defaultCount;
        } else {
            count = eventObj.optInt(countKey);
        }

        int jsonInt = EventConfigManager.getInstance().getJsonInt(eventId);
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendNumber(new byte[]{}, "", builder, jsonInt);
        String jsonIntStr = builder.append(s_2.d(new byte[]{}, "")).append(count).toString();
        Logger.debug(TAG, jsonIntStr);
        if (jsonInt > 0 && count < jsonInt && !isBlocked(eventId)) {
            // 如果是计数没达到上限，则保存到缓存
            saveRecord(eventObj, expireTime);
            return;
        }

        int type = -1;
        if (eventObj != null) {
            type = eventObj.optInt(typeKey2);
        }
        String downloadFailedMsg = s_2.d(new byte[]{}, "") + type;
        Logger.debug(TAG, downloadFailedMsg);
        // A force flag wins over the type, so a forced type-2 event goes to saveEventRecord
        // instead of being merged. A missing type reads as 0, meaning normal.
        if (type == stateNormal || type == stateSkip || isBlocked(eventId)) {
            saveEventRecord(eventObj, expireTime, count);
        } else if (type == stateUpload) {
            cacheEvent(eventObj, expireTime);
        } else {
            // 丢弃
            Logger.debug(TAG, s_2.d(new byte[]{}, ""));
        }
    }

    /**
     * Raw-typed entry point that skips shouldUpload and the connectivity check and goes straight
     * to uploadBatch.
     */
    public static void uploadEvents(List eventIds) {
        uploadBatch(eventIds);
    }

    /**
     * Writes bare records that carry only the id, the default priority and the expiry.
     * shouldUpload then treats these ids as cached until that time.
     */
    private static void saveIdRecords(List<String> ids, long expireTime) {
        try {
            List<UploadRecord> records = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                UploadRecord record = new UploadRecord();
                record.event = ids.get(i);
                record.priority = defaultPriority;
                record.timestamp = expireTime;
                records.add(record);
            }
            EventConfigManager.getInstance().saveEntries(records);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            String errorMsg = ExceptionFormatter.format(new byte[]{}, "", builder, e);
            Logger.error(TAG, errorMsg);
        }
    }

    /**
     * Compares only the sizes. When the server answered a different number of ids than were sent,
     * the returned ids are removed from eventIds in place and the rest are saved as bare records.
     * Example: sent [a,b,c] with [a] returned saves b and c, while equal sizes save nothing.
     */
    private static void removeAndSave(List<String> eventIds, long expireTime, List<String> sendingEvents) {
        try {
            if (eventIds.size() != sendingEvents.size()) {
                eventIds.removeAll(sendingEvents);
                saveIdRecords(eventIds, expireTime);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            String errorMsg = ExceptionFormatter.format(new byte[]{}, "", builder, e);
            Logger.error(TAG, errorMsg);
        }
    }

    /**
     * The expiry is now plus one day plus a random part below one day, which spreads later
     * requests over 24 to 48 hours. A missing or empty list saves every requested id as a bare
     * record.
     */
    private static void processServerEvents(JSONArray events, List<String> eventIds) throws JSONException {
        Logger.debug(TAG, s_2.d(new byte[]{}, ""));
        // 缓存时间设置为在1-2天中的随机时间
        long expireAt = System.currentTimeMillis() + twoDaysMillis / 2 + new Random().nextInt((int) (twoDaysMillis / 2));
        if (events != null && events.length() > 0) {
            List<String> sendingEvents = new ArrayList<>();
            for (int j = 0; j < events.length(); j++) {
                JSONObject eventObj = events.optJSONObject(j);
                // Entries that are not objects or lack an id are skipped and left out of
                // sendingEvents.
                String eventId = eventObj == null ? "" : eventObj.optString(eventKey);
                StringBuilder builder = new StringBuilder();
                String eventTip = MessageBuilder.appendText(new byte[]{}, "", builder, eventId);
                Logger.debug(TAG, eventTip);
                if (TextUtils.isEmpty(eventId)) {
                    continue;
                }
                sendingEvents.add(eventId);
                processEvent(eventId, eventObj, expireAt);
            }
            removeAndSave(eventIds, expireAt, sendingEvents);
            // Iterates the list as removeAndSave left it. After a size mismatch, therefore, only
            // the ids the server did not return have their force flag cleared.
            for (String eventId : eventIds) {
                blockedFlags.put(eventId, false);
            }
        } else {
            saveIdRecords(eventIds, expireAt);
        }
    }

    /**
     * Hands the object to ConfigItemTask on TaskExecutor, so the caller returns at once.
     */
    public void saveEventAsync(JSONObject eventObj) {
        TaskExecutor.execute(new ConfigItemTask(this, eventObj));
    }

    /**
     * Stores only the id and the expiry; used when the count is still below the local limit.
     */
    private static void saveRecord(JSONObject eventObj, long expireTime) {
        List<UploadRecord> events = new ArrayList<>();
        if (eventObj != null) {
            UploadRecord record = new UploadRecord();
            record.event = eventObj.optString(eventKey);
            record.timestamp = expireTime;
            events.add(record);
        }
        if (!events.isEmpty()) {
            EventConfigManager.getInstance().saveEntries(events);
        } else {
            Logger.debug(TAG, s_2.d(new byte[]{}, ""));
        }
    }

    /**
     * Full save for type 0 or 1, or for forced events. When the server omits the events array, the
     * cached one is copied into eventObj first, so replacing the payload keeps the list.
     */
    private static void saveEventRecord(JSONObject eventObj, long expireTime, int countNum) throws JSONException {
        List<UploadRecord> events = new ArrayList<>();
        if (eventObj != null) {
            UploadRecord record = new UploadRecord();
            record.data = eventObj.optString(dataKey);
            record.event = eventObj.optString(eventKey);
            // 当本次事件中定义了优先级则使用新的优先级
            record.priority = parsePriority(eventObj);
            record.timestamp = expireTime;
            // 当原始事件描述中没有事件列表时，从缓存中读取并加入原始事件
            if (!eventObj.has(eventsKey)) {
                UploadRecord entry = EventConfigManager.getInstance().getEntry(record.event);
                if (entry != null) {
                    JSONObject payload = entry.payload;
                    if (payload != null) {
                        JSONArray eventsArray = payload.optJSONArray(eventsKey);
                        if (eventsArray != null) {
                            eventObj.put(eventsKey, entry.payload.optJSONArray(eventsKey));
                        }
                    }
                }
            }
            // 将新的事件描述更新到缓存中。
            record.payload = eventObj;
            events.add(record);

        }
        if (!events.isEmpty()) {
            EventConfigManager.getInstance().saveEntries(events);
        } else {
            Logger.debug(TAG, s_2.d(new byte[]{}, ""));
        }
    }

    /**
     * True when the id has no block or its 30-minute block has lapsed.
     */
    public static boolean isRetryAllowed(String eventId) {
        return isBlockExpired(eventId);
    }

    /**
     * Ids absent from the map count as not forced.
     */
    private static boolean isBlocked(String eventId) {
        return blockedFlags != null && blockedFlags.containsKey(eventId) && blockedFlags.get(eventId);
    }


    /**
     * Returns true when online and the cache has no entry, the entry has expired, its expiry lies
     * over two days ahead (more than processServerEvents sets), or the id is forced. Example: an
     * expiry 30 hours ahead on an unforced id returns false.
     */
    private boolean shouldUpload(String eventId) {
        if (!NetworkUtils.isConnected()) {
            Logger.debug(TAG, s_2.d(new byte[]{}, ""));
            return false;
        }
        UploadRecord record = EventConfigManager.getInstance().getEntry(eventId);
        if (record == null) {
            return true;
        } else {
            long timestamp = record.timestamp;
            if (timestamp < System.currentTimeMillis()) {
                return true;
            } else if (timestamp - System.currentTimeMillis() > twoDaysMillis) {
                return true;
            } else if (isBlocked(eventId)) {
                return true;
            }
            return false;
        }
    }

    /**
     * A stored time more than 30 minutes ahead cannot come from blockIds under a steady clock, so
     * it is treated as expired too. Example: blocked until now+10 min gives false, while now+2 h
     * gives true.
     */
    private static boolean isBlockExpired(String eventId) {
        Long blockTime = blockedUntil.get(eventId);
        if (blockTime == null || blockTime - System.currentTimeMillis() < 0) {
            return true;
        } else if (blockTime - System.currentTimeMillis() > blockIntervalMillis) {
            return true;
        }
        return false;
    }

    public static class UploadHandler extends Handler {

        private UploadHandler(Looper looper) {
            super(looper);
        }

        /**
         * Handles only what 0 with a non-null object. The object is cast to String inside the try,
         * so another type is logged as an error, and other what values are only logged.
         */
        @Override
        public void handleMessage(Message message) {
            String msgStr = s_2.d(new byte[]{}, "") + message.what;
            Logger.debug(s_2.d(new byte[]{}, ""), msgStr);
            if (message.what == 0) {
                if (message.obj != null) {
                    try {
                        String response = (String) message.obj;
                        String responseTip = s_2.d(new byte[]{}, "") + response;
                        Logger.debug(s_2.d(new byte[]{}, ""), responseTip);
                        TaskExecutor.execute(new MessageUploadTask(this, response));
                    } catch (Exception e) {
                        Logger.error(s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, "") + e.getMessage());
                    }
                } else {
                    Logger.debug(s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, ""));
                }
            }
        }
    }
}
