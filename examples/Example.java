/*
 * Runs the game headless and drives its parts by hand, printing the inventory after each step.
 * Items are given and crafted, one is dropped through the inventory window and picked up again,
 * and a chest is placed, filled and broken. The wait until M.max_craft reads 255 holds these calls
 * back until the game has started.
 */
import org.microemu.app.Headless;

/**
 * The game's side of the game parts, in short: FW starts in MicroEmulator (which sets M's
 * statics), then items are given, crafted, dropped, picked up and kept in a chest.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "FW"});
        while (M.max_craft != 255) Thread.sleep(10);

        func.giveitemtoinv(9, 2);
        inventory("given two of item 9:");
        craft.createcraft(0, 0);
        inventory("crafted recipe 0:");

        vars.x = 100; vars.y = 50; vars.posi = 1;
        windows.openwindow(1, 0);
        // A press of key 51 that is released at once drops one item of the selected slot 16 pixels
        // ahead of the player, at 116,50.
        windows.handlewindowskeys(51, 51);
        windows.handlewindowskeys(0, 0);
        inventory("dropped one item with key 51:");
        Drop drop = drops.drop[0];
        System.out.println("drop: item " + drop.item_d + " x" + drop.sum_d + " at " + drop.x_d + "," + drop.y_d);
        vars.x = drop.x_d;
        drops.getdrop();
        inventory("walked onto the drop:");

        items.set_block_code(28, 20, 5);
        maps.map[20][5] = 28;
        int chest = maps.i_map[20][5];
        System.out.println("chest " + chest + " placed at 20,5");
        vars.chest[chest][0].item_i = 4; vars.chest[chest][0].sum_i = 3;
        vars.curx = 20; vars.cury = 5;
        // Breaking the chest frees it and drops its contents and the chest itself, which the loop
        // below prints.
        items.destroy_block_1(28, 20, 5);
        items.destroy_block_cr(28, 20, 5);
        for (int i = 0; i < 256; i++) {
            if (drops.drop[i].item_d > 0) System.out.println("broken chest dropped item " + drops.drop[i].item_d + " x" + drops.drop[i].sum_d);
        }
        System.exit(0);
    }

    static void inventory(String what) {
        StringBuffer line = new StringBuffer(what);
        for (int i = 0; i < 36; i++) {
            if (vars.inv[i].sum_i > 0) line.append(" [" + i + "] item " + vars.inv[i].item_i + " x" + vars.inv[i].sum_i);
        }
        System.out.println(line);
    }
}
