// Stand-in for ExoPlayer's Extractor (minified name used by the copied HomeCallbacks).
package z8;

public interface i_2 {
}
