// Stand-in for Fast Android Networking's Rx2 request (not served here). A request is sent over
// HttpURLConnection with the timeouts of the client given to AndroidNetworking.initialize; an answer
// outside 2xx fails with ANError. The app's header names hold spaces ("User Id"), which HTTP does not
// allow in a name: a space is sent as %20 (backend.StubBackend.headers reads it back).
package com.rx2androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

public class Rx2ANRequest {
    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> queryParameters;
    private final Map<String, String> pathParameters;
    private String dirPath;
    private String fileName;
    private String jsonBody;
    private Map<String, String> bodyParameters = new LinkedHashMap<>();
    private Map<String, String> multipartParameters = new LinkedHashMap<>();
    private Map<String, File> multipartFiles = new LinkedHashMap<>();
    private UploadProgressListener uploadProgressListener;

    private Rx2ANRequest(String method, GetRequestBuilder builder) {
        this.method = method;
        url = builder.url;
        headers = builder.headers;
        queryParameters = builder.queryParameters;
        pathParameters = builder.pathParameters;
    }

    public Rx2ANRequest(GetRequestBuilder builder) {
        this("GET", builder);
    }

    public Rx2ANRequest(PostRequestBuilder builder) {
        this("POST", builder);
        jsonBody = builder.jsonBody;
        bodyParameters = builder.bodyParameters;
    }

    public Rx2ANRequest(MultiPartBuilder builder) {
        this("POST", builder);
        multipartParameters = builder.multipartParameters;
        multipartFiles = builder.multipartFiles;
    }

    public Rx2ANRequest(DownloadBuilder builder) {
        this("GET", builder);
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public Rx2ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    public Observable<JSONObject> getJSONObjectObservable() {
        return Observable.fromCallable(() -> new JSONObject(new String(send(), StandardCharsets.UTF_8)));
    }

    public void startDownload(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                byte[] bytes = send();
                File file = new File(dirPath, fileName);
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                main.post(listener::onDownloadComplete);
            } catch (ANError e) {
                main.post(() -> listener.onError(e));
            } catch (IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    private byte[] send() throws ANError {
        try {
            String path = url;
            for (Map.Entry<String, String> e : pathParameters.entrySet()) {
                path = path.replace("{" + e.getKey() + "}", e.getValue());
            }
            StringBuilder target = new StringBuilder(path);
            for (Map.Entry<String, String> e : queryParameters.entrySet()) {
                target.append(target.indexOf("?") < 0 ? '?' : '&')
                        .append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(AndroidNetworking.getClient().connectTimeoutMillis());
            connection.setReadTimeout(AndroidNetworking.getClient().readTimeoutMillis());
            for (Map.Entry<String, String> e : headers.entrySet()) {
                connection.setRequestProperty(e.getKey().replace("%", "%25").replace(" ", "%20"), e.getValue());
            }
            if ("POST".equals(method)) {
                writeBody(connection);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = read(in);
            if (code < 200 || code > 299) {
                throw new ANError(code, new String(body, StandardCharsets.UTF_8));
            }
            return body;
        } catch (IOException e) {
            throw new ANError(e);
        }
    }

    private void writeBody(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (jsonBody != null) {
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            body.write(jsonBody.getBytes(StandardCharsets.UTF_8));
        } else if (!multipartParameters.isEmpty() || !multipartFiles.isEmpty()) {
            String boundary = "----stand-in-" + System.nanoTime();
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            for (Map.Entry<String, String> e : multipartParameters.entrySet()) {
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            for (Map.Entry<String, File> e : multipartFiles.entrySet()) {
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + e.getValue().getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                body.write(read(new FileInputStream(e.getValue())));
                body.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } else {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : bodyParameters.entrySet()) {
                form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            body.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = body.toByteArray();
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(bytes.length);
        try (OutputStream out = connection.getOutputStream()) {
            for (int done = 0; done < bytes.length; ) {
                int n = Math.min(8192, bytes.length - done);
                out.write(bytes, done, n);
                done += n;
                UploadProgressListener listener = uploadProgressListener;
                if (listener != null) {
                    long sent = done;
                    new Handler(Looper.getMainLooper()).post(() -> listener.onProgress(sent, bytes.length));
                }
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream input = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return out.toByteArray();
    }

    public static class GetRequestBuilder {
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new HashMap<>();
        final Map<String, String> pathParameters = new HashMap<>();

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public GetRequestBuilder addHeaders(Map<String, String> headerMap) {
            headers.putAll(headerMap);
            return this;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return this;
        }

        public GetRequestBuilder addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class PostRequestBuilder extends GetRequestBuilder {
        String jsonBody;
        final Map<String, String> bodyParameters = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            super(url);
        }

        @Override
        public PostRequestBuilder addHeaders(String key, String value) {
            super.addHeaders(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            jsonBody = body == null ? null : body.toString();
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class MultiPartBuilder extends GetRequestBuilder {
        final Map<String, String> multipartParameters = new LinkedHashMap<>();
        final Map<String, File> multipartFiles = new LinkedHashMap<>();

        public MultiPartBuilder(String url) {
            super(url);
        }

        @Override
        public MultiPartBuilder addHeaders(String key, String value) {
            super.addHeaders(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipartParameters.put(key, value);
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            multipartFiles.put(key, file);
            return this;
        }

        @Override
        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class DownloadBuilder extends GetRequestBuilder {
        final String dirPath;
        final String fileName;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            super(url);
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        @Override
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }
}
