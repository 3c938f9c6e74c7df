/*
 * Empty interface with no members.
 */
package app.upnp.action;

public interface Option
{
}
