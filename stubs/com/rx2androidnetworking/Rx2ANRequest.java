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

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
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
    private String dirPath;
    private String fileName;

    public Rx2ANRequest(GetRequestBuilder builder) {
        method = "GET";
        url = builder.url;
        headers = builder.headers;
        queryParameters = builder.queryParameters;
    }

    public Rx2ANRequest(DownloadBuilder builder) {
        this((GetRequestBuilder) builder);
        dirPath = builder.dirPath;
        fileName = builder.fileName;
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
            StringBuilder target = new StringBuilder(url);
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

        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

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
