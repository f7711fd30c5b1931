/*
 * Handles the end of an image file download by adding the file name to the shared directory
 * string, storing that full path on the CameraImage and saving it through RecordDao.
 */
package app.network

import app.camera.dao.RecordDao
import com.caltalio.krishidoctor.data.entity.CameraImage
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener

class ImageDownloadListener constructor(val imagePaths: Array<String>, val cameraImage: CameraImage, val callback: RecordDao): DownloadListener {
    override fun onDownloadComplete() {
        // The caller passes a one-element array holding only the directory, so this turns "dir"
        // into "dir/a.jpg" in place.
        imagePaths[0] += ("/" + cameraImage.imageName)
        cameraImage.path = imagePaths[0]
        callback.update(cameraImage)
    }

    override fun onError(anError: ANError) {

    }

}
