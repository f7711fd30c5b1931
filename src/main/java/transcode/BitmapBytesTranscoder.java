/*
 * Turns a Glide Bitmap resource into a byte-array resource by JPEG-compressing it at quality 100,
 * then recycles the source resource, since only the bytes are kept.
 */
package transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> dataFetcher, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        dataFetcher.get().compress(this.format, this.quality, byteArrayOutputStream);
        // The input resource must not be used after this call.
        dataFetcher.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
