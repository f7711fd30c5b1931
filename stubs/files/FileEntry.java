// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (helper name used by the copied
// h0_2): a file name and its contents.
package files;

public final class FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileEntry(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
