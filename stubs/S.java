/**
 * Stand-in for the S string helper: the one call the project makes.
 */
public class S {
    // The character code at index i of text.
    public static int gc(String text, int i) {
	return text.charAt(i);
    }
}
