import javax.microedition.lcdui.TextField;

/**
 * Stand-in for the FS form helper: text fields on the form FW.F.
 */
public class FS {
    // Appends a text field to FW.F and gives its index there.
    public static int Lj(String label, String text, int maxSize, int constraints) {
	return FW.F.append(new TextField(label, text, maxSize, constraints));
    }
    
    // The text of the field at index on FW.F.
    public static String ja(int index) {
	return ((TextField) FW.F.get(index)).getString();
    }
}
