// Stand-in for Fast Android Networking (not served here): progress of an upload.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
