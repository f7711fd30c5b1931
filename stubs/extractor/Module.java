// Stand-in for ExoPlayer's Extractor (helper name used by the copied h0_2).
package extractor;

public interface Module {
}
