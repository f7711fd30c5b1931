// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (helper name used by the copied h0_2): its
// serializer and the ObjectParser type.
package json;

import android.util.JsonReader;

import java.io.IOException;

import serialization.Serializer;

public final class JsonCodec {
    public static final Serializer SERIALIZER = new Serializer();

    private JsonCodec() {
    }

    public interface ObjectReader {
        Object readFromJson(JsonReader reader) throws IOException;
    }
}
