// Stand-in for the Facebook share SDK's SharePhoto (not served): a photo given by its URL.
package share;

import android.net.Uri;

public class SharedPhoto {
    public final Uri imageUrl;

    public SharedPhoto(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }
}
