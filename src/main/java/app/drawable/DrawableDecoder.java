/*
 * Glide resource decoder for inputs that are already Drawables: it ignores the requested width,
 * height and options and wraps the source in a PlainDrawableResource, giving null only for a null
 * source.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public Resource<Drawable> decode(
          @NonNull Drawable source, int width, int height, @NonNull Options options) throws IOException {
    return source != null ? new PlainDrawableResource(source) : null;
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) throws IOException {
    // Accepts every source, so any Drawable input routed to this decoder is passed through.
    return true;
  }
}
