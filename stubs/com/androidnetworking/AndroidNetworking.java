// Stand-in for Fast Android Networking (not served here): holds the OkHttp client and the parser
// factory that the requests use.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.interfaces.Parser;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {
    private static OkHttpClient client = new OkHttpClient();
    private static Parser.Factory parserFactory;

    private AndroidNetworking() {
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setParserFactory(Parser.Factory factory) {
        parserFactory = factory;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static Parser.Factory getParserFactory() {
        return parserFactory;
    }
}
