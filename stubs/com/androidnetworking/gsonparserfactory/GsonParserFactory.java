// Stand-in for Fast Android Networking's Gson parser factory (not served here).
package com.androidnetworking.gsonparserfactory;

import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;

public final class GsonParserFactory extends Parser.Factory {
    public final Gson gson;

    public GsonParserFactory() {
        this(new Gson());
    }

    public GsonParserFactory(Gson gson) {
        this.gson = gson;
    }
}
