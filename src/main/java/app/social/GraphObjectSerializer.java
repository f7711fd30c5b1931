/*
 * Converts a value recursively into a form org.json accepts. Null becomes JSONObject.NULL, and
 * strings, booleans and boxed numbers pass through as they are. A photo becomes an object holding
 * a "url", but only when a share context is given. A GraphObject becomes a JSONObject built from
 * its values map, and a List becomes a JSONArray, each built through the same method with the same
 * context. Any other type throws IllegalArgumentException.
 */
package app.social;

import android.net.Uri;

import com.facebook.FacebookException;
import com.facebook.internal.Utility;

import share.GraphObject;
import share.SharedPhoto;
import share.ValueContainer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GraphObjectSerializer {

    public static Object toJsonValue(
            Object object,
            GraphObjectSerializer.ShareContext shareContext) throws JSONException {

        // JSONObject.NULL is used because putting a Java null into a JSONObject removes the key
        // instead of storing a null.
        if (object == null) return JSONObject.NULL;

        if (object instanceof String
                || object instanceof Boolean
                || object instanceof Double
                || object instanceof Float
                || object instanceof Integer
                || object instanceof Long) return object;

        else if (object instanceof SharedPhoto) {
            // Without a share context the photo returns Java null. When that photo sits inside a
            // GraphObject, json.put with null leaves its key out of the result.
            if (shareContext != null) {
                Uri uri = ((SharedPhoto) object).imageUrl;
                // A photo whose URI is not a web URI throws a FacebookException instead of being
                // skipped.
                if (!Utility.isWebUri(uri)) throw new FacebookException(
                        "Only web images may be used in OG objects shared via the web dialog"
                );
                JSONObject imageJson = new JSONObject();
                try {
                    imageJson.put("url", uri.toString());
                    return imageJson;
                } catch (JSONException e) {
                    throw new FacebookException(
                            "Unable to attach images",
                            e
                    );
                }
            }
            else return null;
        } else if (object instanceof GraphObject) {
            JSONObject json = new JSONObject();
            ValueContainer graphObject = (GraphObject) object;
            // Each value is converted through the same method, so nested objects, lists and photos
            // are handled at any depth.
            for (String key : graphObject.values.keySet()) json.put(
                    key,
                    GraphObjectSerializer.toJsonValue(graphObject.values.get(key), shareContext)
            );
            return json;
        } else if (object instanceof List) {
            JSONArray array = new JSONArray();
            // Elements are added in list order, and each is converted with the same share context.
            for (Object o : (List<?>) object) array.put(
                    GraphObjectSerializer.toJsonValue(o, shareContext)
            );
            return array;
        }

        else throw new IllegalArgumentException(
                 new StringBuilder("Invalid object found for JSON serialization: ").append(
                         object.toString()
                 ).toString()
            );

    }

    /**
     * Has no members; only whether a context is null or not changes what the serializer does.
     */
    public interface ShareContext {}
}
