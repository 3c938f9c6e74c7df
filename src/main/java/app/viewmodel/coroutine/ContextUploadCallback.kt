package app.viewmodel.coroutine

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** Hands the downloaded image to call on the activity's UI thread (nothing when it can't be had). */
class ContextUploadCallback(private val activity: Activity, private val call: (Bitmap) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        val bytes = response.body()?.bytes() ?: return
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        activity.runOnUiThread { this.call(bitmap) }
    }
}
