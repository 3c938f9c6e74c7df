/*
 * Empty type that screens hand to the binding under id 2.
 */
package app.data.binding;

public class Payload {
}
