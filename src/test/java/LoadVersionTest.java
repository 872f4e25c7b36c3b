import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;

/**
 * Load's own check: a file of another version ends the MIDlet, and nothing of it is read.
 */
public class LoadVersionTest {
    @Test
    public void otherVersionEndsTheMidlet() throws Exception {
        Host.start();
        new File(Host.dir, "root").mkdirs();
        FileOutputStream out = new FileOutputStream(new File(Host.dir, "root/items.iif"));
        // Eight bytes that Load has to reject as another version.
        out.write(new byte[] {3, 0, 9, 9, 0, 0, 0, 9});
        out.close();
        Host.press(48, 16);
        Host.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof FW));
        // The defaults are unchanged, so nothing of the file was read.
        assertEquals(255, M.max_items);
        assertEquals(256, Lib_items_store.items.length);
    }
}
