// Stands in for danikula's videocache HttpProxyCacheServer (com.danikula:videocache, not served here):
// no local caching proxy; the URL is handed through unchanged.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
