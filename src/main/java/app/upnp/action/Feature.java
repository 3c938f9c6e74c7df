/*
 * Empty marker interface; CacheListener holds its controller through this type.
 */
package app.upnp.action;

public interface Feature {}
