/*
 * Sends HTTP requests through HttpURLConnection and returns the response body as a string. The get
 * and post overloads all lead into doRequest, which turns the parameter map into an encoded query
 * with buildQuery, optionally signed by buildSignature, and then adds it to the URL for GET or
 * writes it as the body for POST. upload posts a raw byte array with extra headers taken from
 * RemoteConfigCache and AppInfo. resolveRedirects follows 3xx responses by hand to report whether
 * a URL can be reached. The class keeps no mutable state beyond its static constants.
 */
package com.xiaomi.onetrack.net;

import android.text.TextUtils;

import com.xiaomi.onetrack.cache.HashUtils;
import com.xiaomi.onetrack.cache.RemoteConfigCache;
import com.xiaomi.onetrack.core.AppInfo;
import com.xiaomi.onetrack.util.IoUtil;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class HttpUtil {
    /**
     * Both timeouts are in milliseconds (10 s to connect, 15 s to read) and are set on every
     * connection this class opens.
     */
    public static final int CONNECT_TIMEOUT = 10 * 1000;
    public static final int READ_TIMEOUT = 15 * 1000;

    /**
     * Limits the hops resolveRedirects follows: the first request plus at most three redirect
     * targets are fetched.
     */
    private static final int MAX_REDIRECTS = 3;

    private static String LOG_TAG = s_2.d(new byte[]{}, "");
    private static final String METHOD_GET = s_2.d(new byte[]{}, "");
    private static final String METHOD_POST = s_2.d(new byte[]{}, "");
    private static final String PARAM_SEPARATOR = s_2.d(new byte[]{}, "");
    private static final String KEY_VALUE_SEPARATOR = s_2.d(new byte[]{}, "");
    private static final String CHARSET = s_2.d(new byte[]{}, "");
    private static final String SIGN_KEY = s_2.d(new byte[]{}, "");
    public static final String HEADER_DEVICE_INFO = s_2.d(new byte[]{}, "");
    public static final String HEADER_TIMESTAMP = s_2.d(new byte[]{}, "");
    public static final String HEADER_ENCODED_ID = s_2.d(new byte[]{}, "");
    public static final String HEADER_APP_INFO = s_2.d(new byte[]{}, "");
    public static final String HEADER_TOKEN = s_2.d(new byte[]{}, "");

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private HttpUtil() {}

    /**
     * Sends no parameters and no signature, so the URL is requested exactly as given.
     */
    public static String get(String url) {
        return get(url, null, false);
    }

    /**
     * With a map and no flag, the request is signed by default; post below does the same.
     */
    public static String get(String url, Map<String,String> parameter) {
        return get(url, parameter, true);
    }

    public static String get(String url, Map<String,String> parameter, boolean needSign) {
        return doRequest(METHOD_GET, url, parameter, needSign);
    }

    public static String post(String url, Map<String,String> parameter) {
        return post(url, parameter, true);
    }

    public static String post(String url, Map<String,String> parameter, boolean needSign) {
        return doRequest(METHOD_POST, url, parameter, needSign);
    }

    /**
     * 利用HttpURLConnection发送  Http GET/POST 请求
     * @return http response content
     */
    private static String doRequest(String method, String url, Map<String,String> parameter, boolean needSign) {
        String body = null;
        OutputStream os = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            // 请求参数转为字符串
            String strParameter = (parameter == null) ? null : buildQuery(parameter, needSign);

            // GET请求，要把参数拼接到url后面
            String requestUrl = url;
            if (METHOD_GET.equals(method) && strParameter != null) {
                requestUrl = url + s_2.d(new byte[]{15, 65}, "") + strParameter;
            }

            conn = (HttpURLConnection)new URL(requestUrl).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);

            // A POST with a null parameter string matches neither branch, so it sets no method and
            // the connection keeps HttpURLConnection's default of GET.
            if (METHOD_GET.equals(method)) {
                conn.setRequestMethod(METHOD_GET);
            } else if (METHOD_POST.equals(method) && strParameter != null) {
                // POST 请求，把参数写入请求数据
                conn.setRequestMethod(METHOD_POST);
                conn.setRequestProperty(s_2.d(new byte[]{122, 10, 10, 77, 82, 95, 23, 31, 101, 78, 72, 0}, ""), s_2.d(new byte[]{4, 69, 68, 90, 95, 0, 2, 70, 88, 88, 86, 74, 29, 24, 67, 65, 65, 78, 5, 93, 67, 90, 21, 16, 23, 89, 81, 88, 85, 12, 7, 87, 85}, ""));
                // setDoOutput must be called before getOutputStream, or the write fails.
                conn.setDoOutput(true);
                byte[] buffer = strParameter.getBytes(CHARSET);
                os = conn.getOutputStream();
                os.write(buffer, 0, buffer.length);
                os.flush();
            }

            // getResponseCode sends the request. For statuses of 400 and above, getInputStream
            // throws IOException, which the catch below turns into a null result.
            int status = conn.getResponseCode();
            is = conn.getInputStream();
            byte[] bytes = IoUtil.toByteArray(is);
            Logger.debug(LOG_TAG, String.format(s_2.d(new byte[]{}, ""), url, status));
            // The response is decoded with the same CHARSET used to encode the parameters.
            body = new String(bytes, CHARSET);
        } catch (Exception e) {
            // Any failure, including URL parsing and encoding errors, is only logged, so the
            // caller sees a null body.
            Logger.error(LOG_TAG, s_2.d(new byte[]{112, 18, 77, 22, 109, 68, 10, 94, 66, 23, 104, 42, 107, 50, 25, -126, -128, -70, -121, -114, -111, -46, -124, -25, -35, -34, -127}, ""), e);
        } finally {
            // Everything opened during the request is closed here, whether or not it succeeded.
            IoUtil.closeQuietly(is);
            IoUtil.closeQuietly(os);
            IoUtil.closeQuietly(conn);
        }
        return body;
    }

    /**
     * 逐次跟随重定向请求url，返回是否可以访问
     */
    public static boolean resolveRedirects(String url) {
        // An empty or null URL is reported as reachable without any network call.
        if (TextUtils.isEmpty(url)) {
            Logger.debug(LOG_TAG, s_2.d(new byte[]{}, ""));
            return true;
        }
        HttpURLConnection conn = null;
        // Starting at 0 makes the redirect branch skip on the first pass, so the first request
        // uses the URL passed in.
        int responseCode = 0;
        int redirectTimes = 0;

        try {
            while (redirectTimes < MAX_REDIRECTS) {
                try {
                    // When the previous response was 3xx, the next URL comes from a header of that
                    // kept connection. For example, 301 then 302 then 200 gives redirectTimes 2
                    // and returns true.
                    if (responseCode / 100 == 3) {
                        redirectTimes ++;
                        url = conn.getHeaderField(s_2.d(new byte[]{}, ""));
                        Logger.debug(LOG_TAG, s_2.d(new byte[]{}, "") + url);
                    }
                    conn = (HttpURLConnection)new URL(url).openConnection();
                    // Turning off automatic redirects makes each 3xx come back here, so hops can
                    // be counted and each target logged.
                    conn.setInstanceFollowRedirects(false);
                    conn.setRequestMethod(METHOD_GET);
                    conn.setConnectTimeout(CONNECT_TIMEOUT);
                    conn.setReadTimeout(READ_TIMEOUT);
                    responseCode = conn.getResponseCode();
                    Logger.debug(LOG_TAG, s_2.d(new byte[]{}, "") + url + s_2.d(new byte[]{}, "") + responseCode);
                    // 3xx：保留连接，下一轮从中读取重定向地址
                    if (responseCode / 100 == 3) {
                        continue;
                    }
                    // Only 5xx counts as unreachable: 200 or 404 returns true, 503 returns false.
                    return responseCode / 100 != 5;
                } catch (ProtocolException e) {
                    // A ProtocolException whose message contains a particular text is treated as
                    // reachable. Any other ProtocolException returns false.
                    if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains(s_2.d(new byte[]{}, ""))) {
                        Logger.debug(LOG_TAG, s_2.d(new byte[]{}, ""));
                        return true;
                    }
                    return false;
                } catch (Exception e) {
                    Logger.error(LOG_TAG, s_2.d(new byte[]{}, "") + e.getMessage());
                    return false;
                }
            }
            // This is reached only when the third redirect target also answered with 3xx. The URL
            // is then treated as reachable.
            Logger.debug(LOG_TAG, s_2.d(new byte[]{}, ""));
            return true;
        } finally {
            try {
                // Only the connection held last by conn is closed here.
                IoUtil.closeQuietly(conn);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 利用HttpURLConnection上传数据
     * @return http response content
     */
    public static String upload(String url, byte[] buffer) {
        Logger.debug(LOG_TAG, s_2.d(new byte[]{}, "") + url + s_2.d(new byte[]{}, "") + buffer.length);
        String body = null;
        OutputStream os = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection)new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestMethod(METHOD_POST);
            conn.setRequestProperty(s_2.d(new byte[]{}, ""), s_2.d(new byte[]{}, ""));
            // The second element of the remote config values becomes the device header, and it is
            // logged below.
            String deviceValue = RemoteConfigCache.getInstance().getValues()[1];
            conn.setRequestProperty(HEADER_DEVICE_INFO, deviceValue);
            conn.setRequestProperty(HEADER_TIMESTAMP, Long.toString(System.currentTimeMillis()));
            // The header value is the string form of what NetworkUtilsHelper.unused returns for
            // the app context.
            conn.setRequestProperty(HEADER_ENCODED_ID, NetworkUtilsHelper.unused(AppInfo.getAppContext()).toString());
            conn.setRequestProperty(HEADER_APP_INFO, AppInfo.getPackageName());
            conn.setRequestProperty(HEADER_TOKEN, s_2.d(new byte[]{}, ""));
            Logger.debug(LOG_TAG, s_2.d(new byte[]{}, "") + deviceValue);
            // Unlike doRequest, the whole buffer is always written, even when it is empty.
            os = conn.getOutputStream();
            os.write(buffer, 0, buffer.length);
            os.flush();
            int status = conn.getResponseCode();
            is = conn.getInputStream();
            byte[] bytes = IoUtil.toByteArray(is);
            Logger.debug(LOG_TAG, String.format(s_2.d(new byte[]{}, ""), url, status));
            body = new String(bytes, CHARSET);
        } catch (IOException e) {
            Logger.error(LOG_TAG, String.format(s_2.d(new byte[]{}, ""), url, e.getMessage()));
        } finally {
            IoUtil.closeQuietly(is);
            IoUtil.closeQuietly(os);
            IoUtil.closeQuietly(conn);
        }
        return body;
    }

    /**
     * Concatenates each non-empty key with its value in sorted key order, appends SIGN_KEY, and
     * returns the hex hash. For example, {b=2, a=1} is hashed as "a1b2" followed by SIGN_KEY. A
     * null value appends the text "null" through StringBuilder.
     */
    public static String buildSignature(Map<String,String> parameter) {
        StringBuilder sbuilder = new StringBuilder();
        if (parameter != null) {
            ArrayList<String> paramNames = new ArrayList<String>(parameter.keySet());
            // Sorting makes the signature independent of the map's iteration order.
            Collections.sort(paramNames);
            Iterator<String> itr = paramNames.iterator();
            while (itr.hasNext()) {
                String n = itr.next();
                if (TextUtils.isEmpty(n)) {
                    continue;
                }
                sbuilder.append(n).append(parameter.get(n));
            }
        }
        // SIGN_KEY is appended even for a null map, so the result is then the hash of SIGN_KEY
        // alone.
        sbuilder.append(SIGN_KEY);

        return HashUtils.digestStringToHex(sbuilder.toString());
    }

    /**
     * Pairs follow the map's own iteration order, and entries with an empty key are skipped. Both
     * the key and the value are URL-encoded with CHARSET.
     */
    private static String buildQuery(Map<String,String> parameter, boolean needSign) {
        StringBuilder sbuilder = new StringBuilder();
        try {
            Iterator<Map.Entry<String, String>> itr = parameter.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<String, String> entry = itr.next();
                if (TextUtils.isEmpty(entry.getKey())) {
                    continue;
                }
                // The separator goes only between pairs, never before the first one.
                if (sbuilder.length() > 0) {
                    sbuilder.append(PARAM_SEPARATOR);
                }
                sbuilder.append(URLEncoder.encode(entry.getKey(), CHARSET));
                sbuilder.append(KEY_VALUE_SEPARATOR);
                // A null value is replaced by a constant string instead of being passed to
                // URLEncoder.encode.
                String key = (entry.getValue() == null) ? s_2.d(new byte[]{}, "") : entry.getValue();
                sbuilder.append(URLEncoder.encode(key, CHARSET));
            }
            if (needSign) {
                // The signature is computed over the raw, unencoded map and added as the last
                // pair.
                String signature = buildSignature(parameter);
                if (sbuilder.length() > 0) {
                    sbuilder.append(PARAM_SEPARATOR);
                }
                sbuilder.append(URLEncoder.encode(s_2.d(new byte[]{}, ""), CHARSET)).append(KEY_VALUE_SEPARATOR)
                        .append(URLEncoder.encode(signature, CHARSET));
            }
        } catch (UnsupportedEncodingException e) {
            // On an encoding failure, whatever was built so far is still returned.
            Logger.error(LOG_TAG, s_2.d(new byte[]{}, ""));
        }
        return sbuilder.toString();
    }

}
