import javax.microedition.lcdui.Image;

/**
 * Stand-in for the Lib_canvas drawing library: the one call the project makes, on MIDP's Image.
 */
public class Lib_canvas {
    // The region x, y, w, h of image as a new image, turned by transform (a Sprite.TRANS_ value).
    public static Image rotate_image_from_image(Image image, int x, int y, int w, int h, int transform) throws Exception {
	return Image.createImage(image, x, y, w, h, transform);
    }
}
