/*
 * Wraps one SharedPreferences file named "app" in private mode, reached through a static object so
 * Java callers can use it too. Until bindActivity or its alias initActivity sets a context, the
 * prefs getter falls back to AppApplication's context. put writes values by their type, and
 * several methods are plain aliases for put or getString. getObject reads back the JSON that put
 * writes for other objects.
 */
package app.js

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.resource.AppApplication
import com.google.gson.Gson

/** The app's preferences (member, token, settings) and a dp helper. */
object CoroutineUtils {
    private var context: Context? = null

    /**
     * The preferences are looked up again on each access, and the context set by bindActivity is
     * used before AppApplication.appContext.
     */
    private val prefs: SharedPreferences
        get() = (context ?: AppApplication.appContext).getSharedPreferences("app", Context.MODE_PRIVATE)

    /** Binds the preferences to the activity's application. */
    @JvmStatic
    fun bindActivity(activity: Activity) {
        // The application context is stored, so this object does not keep the activity itself.
        context = activity.applicationContext
    }

    @JvmStatic
    fun initActivity(activity: Activity) = bindActivity(activity)

    /** Saves a String, Int, Boolean, Long or Float as such, any other object as JSON, null as removal. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }
        editor.apply()
    }

    @JvmStatic
    fun save(key: String, value: Any?) = put(key, value)

    @JvmStatic
    fun putPreference(key: String, value: Any?) = put(key, value)

    @JvmStatic
    fun getPreferences(): SharedPreferences = prefs

    /**
     * The raw map is read, so any stored type comes back through toString: an Int 5 gives "5". A
     * missing key gives default.
     */
    @JvmStatic
    fun getString(key: String, default: String): String = prefs.all[key]?.toString() ?: default

    @JvmStatic
    fun get(key: String, default: String): String = getString(key, default)

    @JvmStatic
    fun getPreference(key: String, default: String): String = getString(key, default)

    /**
     * Gives null when the key is absent; otherwise Gson parses the stored string as type.
     */
    @JvmStatic
    fun <T> getObject(key: String, type: Class<T>): T? = prefs.getString(key, null)?.let { Gson().fromJson(it, type) }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
