/* Stand-in for jsbridge's (com.github.lzyzsd:jsbridge, not served) BridgeHandler: a handler the page calls by name. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handle(String data, CallBackFunction function);
}
