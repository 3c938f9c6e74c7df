package app.util.image;

/** What ImageOptions is made from; ImageOptions takes its defaults and reads nothing from it yet. */
public class ImageOptionsBuilder {
}
