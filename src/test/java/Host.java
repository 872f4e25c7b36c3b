import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starts FW in MicroEmulator in this JVM (once per test class, each in its own JVM) and works
 * its screen through the host's own input path.
 */
public class Host {
    static File dir;

    static void start() throws Exception {
        // A fresh folder per run, so files from an earlier run can never satisfy open's size
        // check.
        dir = Files.createTempDirectory("files").toFile();
        System.setProperty("lib_jsr75i.dir", dir.getPath());
        // The system class loader makes the MIDlet's static fields, such as M.max_craft, the same
        // ones this test reads.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "FW"});
        // R() sets max_craft to 255 last, just before its loop.
        await(() -> M.max_craft == 255);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    // A press that a button took: senclicked marks it in s_cl.
    static void press(int x, int y) throws Exception {
        display().pointerPressed(x, y);
        await(() -> M.s_cl != 0);
    }

    // Returns once updui has re-armed, so the frame's work is done.
    static void release(int x, int y) throws Exception {
        display().pointerReleased(x, y);
        await(() -> M.s_cl == 0);
    }

    static void tap(int x, int y) throws Exception {
        // Waits for both the press to be taken and the frame to finish, so the next tap starts
        // clean.
        press(x, y);
        release(x, y);
    }

    // A file that Lib_jsr75i wrote, once its size is checked.
    static DataInputStream open(String name, int size) throws Exception {
        File file = new File(dir, "root/" + name);
        // A missing file has length 0, so it fails here rather than when read.
        assertEquals(size, file.length());
        return new DataInputStream(new FileInputStream(file));
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops alpha, so results compare with plain 0xRRGGBB values.
        return rgb[0] & 0xFFFFFF;
    }

    // A flat coloured image, for textures whose drawing a test looks for.
    static Image colour(int w, int h, int rgb) {
        Image image = Image.createImage(w, h);
        Graphics g = image.getGraphics();
        g.setColor(rgb);
        g.fillRect(0, 0, w, h);
        return image;
    }

    interface Draw {
        void run() throws Exception;
    }

    // The editor's loop clears M.I every frame, so a drawing is run until one is seen whole.
    static boolean drawn(Draw draw, int x, int y, int rgb) throws Exception {
        // At most 200 draws; false means the colour never showed at that pixel.
        for (int i = 0; i < 200; i++) {
            draw.run();
            if (pixel(M.I, x, y) == rgb) return true;
        }
        return false;
    }

    /**
     * Checks once before sleeping, so a condition already met costs no wait; otherwise it polls
     * every 5 ms, about 5 s in all.
     */
    static void await(BooleanSupplier done) throws Exception {
        boolean met = done.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            Thread.sleep(5);
            met = done.getAsBoolean();
        }
        assertTrue("timed out", met);
    }
}
