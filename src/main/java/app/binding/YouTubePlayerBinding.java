/*
 * Binding base for a layout with a channel-name label and a player view. Its constructor takes
 * both views but stores neither, and only forwards the component, root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YouTubePlayerBinding extends ViewDataBinding {
    public YouTubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView channelName
        , YouTubePlayerView ytPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
