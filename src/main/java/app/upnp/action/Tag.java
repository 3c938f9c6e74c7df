/*
 * Empty interface with no members declared.
 */
package app.upnp.action;

public interface Tag
{
}
