package app.res

/** How the replay player is to open the chosen public course's video: by VOD auth, with its id and play auth. */
object PlaybackConfig {
    @JvmField var authType: AuthType? = null
    @JvmField var videoId: String? = null
    @JvmField var url: String? = null
}

enum class AuthType { AUTH }
