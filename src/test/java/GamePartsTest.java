/*
 * Drives the game parts directly, as the game loop would, and checks inventory slots, drops,
 * chests, signs, the map, window state, saved files and drawn pixels. The host starts once. Before
 * each test the 36 inventory slots, the 256 drops and the 32 chest flags are emptied, because
 * every part keeps its state in statics that the tests share. Tests that need a map, player
 * position or camera set those values themselves.
 */
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.ui.CommandUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The game parts, called as the game's loop would once FW has started.
 */
public class GamePartsTest {
    static final int RED = 0xFF0000, GREEN = 0x00FF00, BLUE = 0x0000FF, WINDOW = 0xA0A0A0;

    @BeforeClass
    public static void start() throws Exception {
        Host.start();
    }

    @Before
    public void emptyInventoryDropsAndChests() {
        for (int i = 0; i < 36; i++) give(i, 0, 0);
        for (int i = 0; i < 256; i++) drops.drop[i].item_d = drops.drop[i].sum_d = 0;
        // Reset as well, so the first drop a test creates lands in drop 0.
        drops.old_drop = 0;
        for (int i = 0; i < 32; i++) vars.b_chest[i] = false;
    }

    static void give(int slot, int item, int sum) {
        vars.inv[slot].item_i = item;
        vars.inv[slot].sum_i = sum;
    }

    static void assertSlot(int item, int sum, ItemSlot slot) {
        assertEquals(item, slot.item_i);
        assertEquals(sum, slot.sum_i);
    }

    static void assertDrop(int item, int sum, int x, int y, Drop drop) {
        assertEquals(item, drop.item_d);
        assertEquals(sum, drop.sum_d);
        assertEquals(x, drop.x_d);
        assertEquals(y, drop.y_d);
    }

    @Test
    public void tablesGiveWhatTheLoadersSet() throws Exception {
        // get_item, get_block and get_craft take a field number and then an id; the expected
        // values are the ones the game's loaders put into its tables.
        assertEquals(64, items.get_item(2, 1));
        assertEquals(115, items.get_item(1, 104));
        assertEquals(1, items.get_block(2, 1));
        // Block 0 has flags 5: back and set, not fore.
        assertEquals(1, items.get_block(3, 0));
        assertEquals(0, items.get_block(6, 0));
        assertEquals(1, items.get_block(9, 0));
        assertEquals(0, items.get_block(0, 106));
        assertEquals(-1, items.get_block(10, 1));
        assertEquals(9, items.get_craft(0, 0, 0));
        assertEquals(4, items.get_craft(3, 0, 0));
        assertEquals(1, items.get_craft(4, 3, 0));
        // Item 131 has i_info 1, item 21 has 21; item 28's i_info is past the tools.
        assertEquals(2, items.get_tool(3, 131));
        assertEquals(5, items.get_tool(0, 21));
        assertEquals(0, items.get_tool(0, 28));
    }

    @Test
    public void saveWritesTheFourTables() throws Exception {
        // After the two header bytes, item records are 7 bytes here, so 7 + 2 reaches item 1's int
        // field, 64, followed by a byte of 1. Blocks keep 11-byte records and recipes 14, so block
        // 3's int and recipe 5's int at offset 9 are read the same way.
        items.save();
        DataInputStream in = Host.open("items.iif", 1472);
        assertEquals(4, in.read());
        assertEquals(209, in.read());
        in.skipBytes(7 + 2);
        assertEquals(64, in.readInt());
        assertEquals(1, in.read());
        in = Host.open("blocks.bif", 1168);
        in.skipBytes(2 + 3 * 11 + 1);
        assertEquals(90, in.readInt());
        in = Host.open("craft.cif", 996);
        in.skipBytes(2 + 5 * 14 + 9);
        assertEquals(60, in.readInt());
        assertEquals(1, in.read());
        in = Host.open("tools.tif", 90);
        in.skipBytes(2 + 4);
        assertEquals(1, in.read());
        assertEquals(1, in.read());
        assertEquals(2, in.read());
    }

    @Test
    public void giveitemtoinvStacksThenFillsEmptySlots() throws Exception {
        // Slot 5 holds 60 of item 1, whose stack limit is 64. Four of the 10 top it up, and the
        // other 6 go to the first empty slot, 0.
        give(5, 1, 60);
        assertEquals(0, func.giveitemtoinv(1, 10));
        assertSlot(1, 64, vars.inv[5]);
        assertSlot(1, 6, vars.inv[0]);
        for (int i = 0; i < 36; i++) give(i, 1, 64);
        assertEquals(5, func.giveitemtoinv(1, 5));
        assertSlot(1, 64, vars.inv[35]);
    }

    @Test
    public void craftTakesIngredientsAndGivesTheResult() throws Exception {
        // Recipe 0 takes one item 9 and gives four item 4, as get_craft reported above.
        give(3, 9, 1);
        assertEquals(-1, craft.cancreatecraft(0, 0));
        craft.createcraft(0, 0);
        assertEquals(0, vars.inv[3].sum_i);
        assertSlot(4, 4, vars.inv[0]);
    }

    @Test
    public void craftNeedsEnoughIngredientsAndItsTab() throws Exception {
        give(0, 9, 0);
        craft.createcraft(0, 0);
        assertSlot(9, 0, vars.inv[0]);
        assertSlot(0, 0, vars.inv[1]);
        // Recipe 3, eight of item 4, needs tab 1.
        give(0, 4, 5);
        give(1, 4, 3);
        // Five and three in two slots make the eight the recipe needs, so only the tab argument
        // decides.
        assertEquals(0, craft.cancreatecraft(3, 0));
        assertEquals(-1, craft.cancreatecraft(3, 1));
    }

    @Test
    public void craftResultThatDoesNotFitIsDroppedAtThePlayer() throws Exception {
        for (int i = 1; i < 36; i++) give(i, 1, 64);
        // Crafting uses one of the two item 9, so slot 0 stays taken. With every other slot full,
        // the result is dropped at the player's 70,40.
        give(0, 9, 2);
        vars.x = 70;
        vars.y = 40;
        craft.createcraft(0, 0);
        assertSlot(9, 1, vars.inv[0]);
        assertDrop(4, 4, 70, 40, drops.drop[0]);
    }

    @Test
    public void dropsMergeAndArePickedUp() throws Exception {
        drops.createdrop(1, 3, 40, 50);
        // A drop of item 0 takes no slot, which is why the third drop lands in drop 1.
        drops.createdrop(0, 3, 40, 50);
        drops.createdrop(1, 2, 40, 50);
        assertDrop(1, 2, 40, 50, drops.drop[1]);
        drops.ref_drp_count = 0;
        // Drops of the same item at the same place merge: 3 + 2 = 5 in drop 0, and drop 1 is
        // cleared.
        drops.refluxing_drop();
        assertEquals(5, drops.drop[0].sum_d);
        assertEquals(0, drops.drop[1].item_d);
        vars.x = 0;
        vars.y = 30;
        drops.getdrop();
        assertEquals(1, drops.drop[0].item_d);
        vars.x = 36;
        drops.getdrop();
        assertEquals(0, drops.drop[0].item_d);
        assertSlot(1, 5, vars.inv[0]);
    }

    @Test
    public void fullDropPoolIsOverwrittenInTurn() throws Exception {
        for (int i = 0; i < 256; i++) drops.createdrop(1, 1, i, 0);
        // The pool of 256 is full, so new drops overwrite drops 0 and 1 in turn while drop 2
        // stays.
        drops.createdrop(2, 1, 0, 0);
        drops.createdrop(3, 1, 0, 0);
        assertEquals(2, drops.drop[0].item_d);
        assertEquals(3, drops.drop[1].item_d);
        assertEquals(1, drops.drop[2].item_d);
    }

    @Test
    public void dropsFallUntilABlockWithCollision() throws Exception {
        maps.map[10][15] = 28;   // a chest: no collision
        maps.map[10][20] = 1;
        // x 164 is in column 10, above the chest in row 15 and block 1 in row 20.
        drops.createdrop(1, 1, 164, 100);
        drops.drp_phy = 0;
        drops.calcdropphy();
        assertEquals(100, drops.drop[0].y_d);
        drops.drp_phy = -1;
        for (int i = 0; i < 50; i++) drops.calcdropphy();
        // The drop passes the chest and rests on row 20: the row's top at 320, less 8, gives 312,
        // with a speed of 0.
        assertEquals(20 * 16 - 8, drops.drop[0].y_d);
        assertEquals(0, drops.drop[0].vel_d);
        maps.map[10][15] = maps.map[10][20] = 0;
    }

    @Test
    public void drawdropDrawsTheDrops() throws Exception {
        items.tex8[1] = Host.colour(8, 8, RED);
        vars.camx = vars.camy = 0;
        drops.drw_drp = -1;
        // With the camera at 0,0, the drop's 8x8 texture at 100,200 covers the point 103,203.
        drops.createdrop(1, 1, 100, 200);
        assertTrue(Host.drawn(drops::drawdrop, 103, 203, RED));
    }

    @Test
    public void windowCursorMovesAndPages() throws Exception {
        windows.openwindow(1, 0);
        assertEquals(8, windows.wintable[9].x);
        assertEquals(30, windows.wintable[9].y);
        // Two moves take the cursor from 0 to 10, and the two opposite moves bring it back;
        // another -1 at 0 leaves it there.
        windows.handlewindowskeys(-4, 0);
        windows.handlewindowskeys(-2, 0);
        assertEquals(10, windows.wincur[0]);
        windows.handlewindowskeys(-3, 0);
        windows.handlewindowskeys(-1, 0);
        assertEquals(0, windows.wincur[0]);
        windows.handlewindowskeys(-1, 0);
        assertEquals(0, windows.wincur[0]);
        // Creative: slot 9 shows item 9 + 27 a page, pages 0..8.
        windows.openwindow(2, 0);
        windows.handlewindowskeys(35, 0);
        assertEquals(36, windows.getcuritemtype(9));
        for (int i = 0; i < 9; i++) windows.handlewindowskeys(35, 0);
        assertEquals(8, windows.scrollpage);
        for (int i = 0; i < 9; i++) windows.handlewindowskeys(42, 0);
        assertEquals(0, windows.scrollpage);
    }

    @Test
    public void secondSelectMergesOrSwaps() throws Exception {
        give(0, 1, 10);
        give(1, 1, 60);
        give(2, 5, 3);
        windows.openwindow(1, 0);
        // Select slot 0, move one slot, then select slot 1: the same item merges up to 64, so 10 +
        // 60 = 70 leaves 6 behind.
        windows.handlewindowskeys(-5, 0);
        windows.handlewindowskeys(-4, 0);
        windows.handlewindowskeys(-5, 0);
        assertSlot(1, 6, vars.inv[0]);
        assertSlot(1, 64, vars.inv[1]);
        windows.handlewindowskeys(-5, 0);
        windows.handlewindowskeys(-4, 0);
        windows.handlewindowskeys(-5, 0);
        assertSlot(5, 3, vars.inv[1]);
        assertSlot(1, 64, vars.inv[2]);
    }

    @Test
    public void key51DropsOneOrTheWholeStackWhenHeld() throws Exception {
        give(0, 1, 10);
        vars.posi = 1;
        vars.x = 100;
        vars.y = 50;
        windows.openwindow(1, 0);
        // A short press of 51 drops one item 16 pixels ahead of the player, who faces right at x
        // 100.
        windows.handlewindowskeys(51, 51);
        windows.handlewindowskeys(0, 0);
        assertDrop(1, 1, 116, 50, drops.drop[0]);
        assertSlot(1, 9, vars.inv[0]);
        windows.handlewindowskeys(51, 51);
        Thread.sleep(1100);
        windows.handlewindowskeys(0, 51);
        assertDrop(1, 9, 116, 50, drops.drop[1]);
        assertSlot(0, 0, vars.inv[0]);
    }

    @Test
    public void key49SwitchesToFastCraftingWhichCrafts() throws Exception {
        give(0, 9, 1);
        windows.openwindow(1, 0);
        windows.handlewindowskeys(49, 0);
        assertEquals(4, windows.currentwindow);
        windows.handlewindowskeys(-5, 0);
        assertSlot(4, 4, vars.inv[0]);
        windows.handlewindowskeys(49, 0);
        assertEquals(1, windows.currentwindow);
    }

    @Test
    public void drawwindowsDrawsWindowItemsAndCursor() throws Exception {
        items.tex[1] = Host.colour(16, 16, RED);
        vars.gui[0] = Host.colour(16, 16, GREEN);
        give(0, 1, 5);
        windows.openwindow(1, 0);
        windows.handlewindowskeys(-4, 0);
        // The 176x90 window is centred at 32, 115; slot 0 at 8, 8 in it, slot 1 18 further.
        assertTrue(Host.drawn(windows::drawwindows, 35, 118, WINDOW));
        // Slot 0 is at 40,123 inside the window at 32,115, so 45,126 falls on its 16x16 item; the
        // cursor is on slot 1 at 58,123.
        assertTrue(Host.drawn(windows::drawwindows, 45, 126, RED));
        assertTrue(Host.drawn(windows::drawwindows, 63, 126, GREEN));
    }

    @Test
    public void chestIsPlacedFilledAndBroken() throws Exception {
        // A chest placement returns 0 and records the chest's index in i_map at that tile.
        assertEquals(0, items.set_block_code(28, 30, 5));
        int chest = maps.i_map[30][5];
        assertTrue(vars.b_chest[chest]);
        give(0, 1, 7);
        windows.openwindow(3, chest);
        windows.handlewindowskeys(-5, 0);
        for (int i = 0; i < 4; i++) windows.handlewindowskeys(-2, 0);
        windows.handlewindowskeys(-5, 0);
        assertSlot(1, 7, vars.chest[chest][0]);
        assertSlot(0, 0, vars.inv[0]);
        vars.curx = 30;
        vars.cury = 5;
        // Breaking the chest frees and empties it, dropping its contents and then the chest item
        // at the tile's corner plus 4: 30 * 16 + 4 = 484 and 5 * 16 + 4 = 84.
        items.destroy_block_1(28, 30, 5);
        assertFalse(vars.b_chest[chest]);
        assertSlot(0, 0, vars.chest[chest][0]);
        assertDrop(1, 7, 484, 84, drops.drop[0]);
        assertDrop(28, 1, 484, 84, drops.drop[1]);
    }

    @Test
    public void noFreeChestFailsThePlacement() throws Exception {
        for (int i = 0; i < 32; i++) vars.b_chest[i] = true;
        assertEquals(-1, items.set_block_code(28, 31, 5));
        assertEquals(-1, items_logic.set_block_code(102, 31, 5));
    }

    @Test
    public void signTakesFourLinesAndIsDrawn() throws Exception {
        int[] placed = {1};
        // Placing a sign waits until its form is answered, so it runs on a daemon thread while
        // this one fills in the form.
        Thread place = new Thread(() -> {
            try { placed[0] = items.set_block_code(104, 40, 5); } catch (Exception e) {}
        });
        place.setDaemon(true);
        place.start();
        Host.await(() -> FW.F != null && FW.F.size() == 5 && Host.display().getCurrent() == FW.F);
        ((TextField) FW.F.get(1)).setString("HI");
        ((TextField) FW.F.get(3)).setString("X");
        Vector<?> commands = Host.display().getCurrentUI().getCommandsUI();
        Command ok = ((CommandUI) commands.get(0)).getCommand();
        assertEquals("Ok", ok.getLabel());
        // Ok goes through the display to FW's command listener, which lets the waiting placement
        // go on.
        Host.display().commandAction(ok, FW.F);
        place.join(5000);
        assertEquals(0, placed[0]);
        int sign = maps.i_map[40][5];
        // Each of the four lines is stored followed by a carriage return, empty lines included.
        assertEquals("HI\r\rX\r\r", vars.sign[sign]);
        Host.await(() -> Host.display().getCurrent() == M.T);
        // The 176x48 window is centred at 32, 136; line 0 is drawn at its corner.
        vars.font['H'] = Host.colour(8, 8, BLUE);
        windows.openwindow(5, sign);
        assertTrue(Host.drawn(windows::drawwindows, 33, 137, BLUE));
        items_logic.destsign(sign);
        assertFalse(vars.b_sign[sign]);
        assertEquals("", vars.sign[sign]);
    }

    @Test
    public void breakingBlocksChangesTheMapAndDrops() throws Exception {
        items.destroy_block_1(2, 50, 5);
        // Block 2 drops item 1 at 50 * 16 + 4 = 804, 84.
        assertDrop(1, 1, 804, 84, drops.drop[0]);
        maps.map[51][5] = 77;
        maps.map[52][5] = 78;
        // destroy_block_0 on block 77 clears block 78 to its right and keeps 77; destroy_block_cr
        // then clears 77.
        items.destroy_block_0(77, 51, 5);
        assertEquals(77, maps.map[51][5]);
        assertEquals(0, maps.map[52][5]);
        items.destroy_block_cr(77, 51, 5);
        assertEquals(0, maps.map[51][5]);
        items_logic.destroy_block_1(3, 50, 5);
        assertDrop(5, 1, 804, 84, drops.drop[1]);
        maps.map[53][5] = 79;
        maps.map[53][6] = 79;
        items_logic.destroy_block_cr(79, 53, 5);
        assertEquals(0, maps.map[53][5]);
        assertEquals(0, maps.map[53][6]);
    }
}
