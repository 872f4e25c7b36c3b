import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the canvas M and runs its loop M.R() on a thread of its own.
 */
public class FW extends MIDlet implements CommandListener {
    public static FW fw;
    public static Form F;
    public static Displayable CD;
    // Written here on the host's thread, polled by items_logic.createsign on another.
    public static volatile Command LC;

    public void startApp() {
        fw = this;
        // The canvas is made first because M.I below takes its size.
        M.T = new M();
        // M draws into this image and paint() copies it onto the screen.
        M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
        M.G = M.I.getGraphics();
        Display.getDisplay(this).setCurrent(M.T); CD = M.T;
        // Started last, once M.I and M.G are set, since the loop draws through M.G. startApp then
        // returns to the host.
        new Thread(M.T).start();
    }
    public void pauseApp() {}
    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
    public void commandAction(Command c, Displayable d) {
        LC = c;
    }
}
