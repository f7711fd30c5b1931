package video;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the video id out of a YouTube link (watch?v=, youtu.be/, embed/ and shorts/ forms).
 */
public final class VideoIdUtils {
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-])");

    private VideoIdUtils() {
    }

    /** Returns the 11-character video id, or null when the link holds none. */
    public static String extractVideoId(String url) {
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
