package app.viewmodel.coroutine

import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.MediaStore
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** Saves the downloaded image to the gallery; call gets whether it was saved. */
class UploadCallback(private val activity: Activity, private val call: (Boolean) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        this.call(false)
    }

    override fun onResponse(call: Call, response: Response) {
        val bytes = response.body()?.bytes()
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val uri = bitmap?.let { MediaStore.Images.Media.insertImage(activity.contentResolver, it, "certificate", null) }
        this.call(uri != null)
    }
}
