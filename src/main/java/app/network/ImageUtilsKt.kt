/*
 * Helpers for image files in the app's external pictures directory: building a path there,
 * decoding a downscaled bitmap, rotating a bitmap and deleting a file tree. The functions share no
 * state. decodeSampledBitmap reads the file twice, first for its size only and then for the
 * pixels.
 */
@file:JvmName("ImageUtilsKt")

package app.network

import timber.log.Timber
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import java.io.File

fun resolvePicturePath(filename: String, context: Context): String {
    val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val path = "${directory?.absolutePath}/$filename"
    return File(path).absolutePath
}

fun decodeSampledBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap {
    return BitmapFactory.Options().run {
        inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, this)
        var inSampleSize = 1
        if (outHeight > reqHeight || outWidth > reqWidth) {
            val halfHeight = outHeight / 2
            val halfWidth = outWidth / 2
            // Doubles the factor while both halved sides, divided by it, still reach the requested
            // size; e.g. 4000x3000 asked as 1000x750 gives halves 2000x1500, factor 1→2→4,
            // stopping at 500, so 1000x750 is decoded.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        this.inSampleSize = inSampleSize
        inJustDecodeBounds = false

        var bitmapBounds = BitmapFactory.decodeFile(path, this)
        bitmapBounds
    }
}

fun deleteRecursively(file: File) {
    // Children are removed first because a directory can only be deleted once empty; each failure
    // is only logged.
    if (file.isDirectory)
        file.listFiles().forEach { child ->
            deleteRecursively(child)
        }
    file.delete().apply {
        if (this) {
            Timber.d("File deletion successful: %s", file.absolutePath)
        } else {
            Timber.d("File deletion failed: %s", file.absolutePath)
        }
    }
}

fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
    val matrix = Matrix().apply {
        postRotate(degrees.toFloat())
    }
    val rotatedBitmap = Bitmap.createBitmap(
        bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
    )
    // The source is recycled, so callers must use only the returned bitmap.
    bitmap.recycle()
    return rotatedBitmap
}
