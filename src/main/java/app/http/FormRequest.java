/*
 * POST request whose body is either a URL-encoded form or a multipart form. body picks the
 * encoding from the parts list. Without parts, every param becomes a form field. With parts, the
 * params become text parts placed ahead of the supplied parts. wrapBody then wraps the result so
 * that upload progress reaches the callback through a TaskHolder.
 */
package app.http;

import app.media.tasks.TaskHolder;

import util.MiscUtils;

import app.net.callback.NetCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class FormRequest extends RequestBuilder {
    /**
     * Elements are cast to MultipartBody.Part when added; a null or empty list selects the plain
     * form encoding.
     */
    public ArrayList parts;

    public FormRequest(String url, LinkedHashMap params, LinkedHashMap headers) {
        super(url, params, headers);
    }

    @Override
    public final Request buildRequest(RequestBody requestBody) {
        return this.builder.post(requestBody).build();
    }

    @Override
    public final RequestBody body() {
        LinkedHashMap params = this.params;
        ArrayList parts = this.parts;
        if (parts == null || parts.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                // Values are cast to String, so a param with a non-String value throws
                // ClassCastException.
                for (String name : (Set<String>) params.keySet()) {
                    builder.add(name, (String) params.get(name));
                }
            }
            return builder.build();
        }
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null && !params.isEmpty()) {
            for (String name : (Set<String>) params.keySet()) {
                // Each param becomes a text part with no media type, named by its
                // Content-Disposition header.
                multipartBuilder.addPart(Headers.of(new String[]{"Content-Disposition", MiscUtils.concat3("form-data; name=\"", name, "\"")}), RequestBody.create((MediaType) null, (String) params.get(name)));
            }
        }
        // Each entry in the part list is added as a multipart part
        for (Object part : parts) {
            multipartBuilder.addPart((MultipartBody.Part) part);
        }
        return multipartBuilder.build();
    }

    @Override
    public final RequestBody wrapBody(RequestBody requestBody, NetCallback callback) {
        // The TaskHolder is the progress target that ProgressSink later reads back.
        TaskHolder progressHolder = new TaskHolder(9, this, false, callback);
        ProgressRequestBody progressBody = new ProgressRequestBody();
        progressBody.delegate = requestBody;
        // In mode 0, ProgressSink casts this field to TaskHolder, so it carries the progress
        // target rather than a MediaType.
        progressBody.mediaType = progressHolder;
        return progressBody;
    }
}
