/*
 * Checks the item editor through its screen: each test taps the 240x320 canvas where a control is
 * drawn, then reads the value back from Lib_items_store, from the counters on M or from the pixels
 * of M's image. The host starts once for the class. Before every test the editor goes back to the
 * item page at id 1 and recipe 1, but tests still see any other statics that earlier tests left
 * unless they restore them. Saved files are read back byte by byte to check their layout.
 */
import java.io.DataInputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The editor's jobs, pressed on the screen where M draws each button (240x320).
 */
public class EditorTest {
    /**
     * Colours that M paints each kind of control in, compared with Host.pixel reads of M.I.
     */
    static final int SAVE = 0x78C878, LOAD = 0x78A0DC, ARROW = 0x787878, BUTT = 0xC8C8C8,
        TERRAIN = 0x966E46, ITEMS = 0x6464A0;

    @BeforeClass
    public static void start() throws Exception {
        Host.start();
    }

    @Before
    public void itemPage() throws Exception {
        M.mode = 0;
        M.id = 1;
        M.cid = 1;
        // M draws on its own thread, so the test waits until the pixel at 220,314 shows the button
        // colour again.
        Host.await(() -> Host.pixel(M.I, 220, 314) == BUTT);
    }

    @Test
    public void startScreenShowsButtonsCountersAndTextures() throws Exception {
        Host.await(() -> Host.pixel(M.I, 16, 16) == SAVE && Host.pixel(M.I, 48, 16) == LOAD
            && Host.pixel(M.I, 72, 8) == ARROW      // ID
            && Host.pixel(M.I, 8, 88) == ARROW      // block TEX, shown for type 0
            && Host.pixel(M.I, 8, 296) == ARROW     // M_I
            && Host.pixel(M.I, 156, 142) == BUTT);  // BACK
        assertEquals(16, M.tex[127].getWidth());
        assertEquals(ITEMS, Host.pixel(M.item[0], 0, 0));
        assertEquals(1, M.tex[128].getWidth());
    }

    @Test
    public void itemArrowsStepWrapAndClamp() throws Exception {
        // From id 0 the left arrow wraps to 255 and the right arrow steps back to 0.
        M.id = 0;
        Host.tap(72, 8);
        assertEquals(255, M.id);
        Host.tap(120, 8);
        assertEquals(0, M.id);
        Host.tap(136, 8);                        // TYPE down stays at 0
        assertEquals(0, Lib_items_store.get_item_type(0));
        Lib_items_store.set_item_tex(0, 255);
        Host.tap(72, 40);                        // TEX right stays at 255
        assertEquals(255, Lib_items_store.get_item_tex(0));
        Host.tap(88, 40);                        // MAX down has no floor
        assertEquals(-1, Lib_items_store.get_item_max(0));
        Host.press(184, 8);                      // TYPE up, one step a press however long
        Thread.sleep(100);
        Host.release(184, 8);
        assertEquals(1, Lib_items_store.get_item_type(0));
    }

    @Test
    public void blockFieldsAndFlagBits() throws Exception {
        M.id = 2;
        Host.tap(88, 88);                        // HP down has no floor
        assertEquals(-1, Lib_items_store.get_block_hp(2));
        Host.tap(200, 88);                       // COLL up
        Host.tap(120, 120);                      // LVL up
        assertEquals(1, Lib_items_store.get_block_coll(2));
        assertEquals(1, Lib_items_store.get_block_lvl(2));
        Host.tap(140, 120);                      // BACK
        Host.tap(204, 120);                      // SET
        // Each flag button toggles one bit: BACK 1 plus SET 4 gives 5.
        assertEquals(5, Lib_items_store.get_block_flags(2));
        Host.tap(172, 120);                      // FORE
        Host.tap(140, 120);                      // BACK off again
        // FORE adds 2 and the second BACK tap clears 1, so 5 + 2 - 1 = 6.
        assertEquals(6, Lib_items_store.get_block_flags(2));
        Lib_items_store.set_block_tr(2, 15);
        Host.tap(56, 152);                       // TR stays at 15
        Host.tap(72, 152);                       // LI stays at 0
        assertEquals(15, Lib_items_store.get_block_tr(2));
        assertEquals(0, Lib_items_store.get_block_li(2));
    }

    @Test
    public void countersWrapThrough0To255() throws Exception {
        // The three counters sit at 255 here. One step up wraps each to 0 and one step down brings
        // it back to 255, which also leaves them as later tests expect.
        Host.tap(56, 296);
        Host.tap(120, 296);
        Host.tap(184, 296);
        assertEquals(0, M.max_items);
        assertEquals(0, M.max_blocks);
        assertEquals(0, M.max_craft);
        Host.tap(8, 296);
        Host.tap(72, 296);
        Host.tap(136, 296);
        assertEquals(255, M.max_items);
        assertEquals(255, M.max_blocks);
        assertEquals(255, M.max_craft);
    }

    @Test
    public void modeButtonSwitchesPages() throws Exception {
        // The same button toggles mode between the item page 0 and the recipe page 1.
        Host.tap(208, 304);
        assertEquals(1, M.mode);
        Host.tap(208, 304);
        assertEquals(0, M.mode);
    }

    @Test
    public void recipePageEditsAndDrawsItems() throws Exception {
        Host.tap(208, 304);
        M.cid = 0;
        Host.tap(72, 8);                         // C_ID wraps to M_C
        assertEquals(255, M.cid);
        Host.tap(120, 8);
        assertEquals(0, M.cid);
        Host.tap(88, 40);                        // slot 1 ITEM wraps to M_I
        assertEquals(255, Lib_items_store.get_craftin_item(0, 1));
        Host.tap(232, 104);                      // output SUM up
        Host.tap(224, 144);                      // FLAG
        assertEquals(1, Lib_items_store.get_craftout_sum(0));
        assertEquals(1, Lib_items_store.get_craftout_flag(0));
        Host.tap(224, 144);
        assertEquals(0, Lib_items_store.get_craftout_flag(0));
        // Item 0 is of type 0: a terrain tile. Item 255 of type 2: an item tile.
        Lib_items_store.set_item_type(0, 0);
        Lib_items_store.set_item_tex(0, 0);
        Lib_items_store.set_item_type(255, 2);
        Lib_items_store.set_item_tex(255, 0);
        // Waits, because the textures show only after M's next redraw.
        Host.await(() -> Host.pixel(M.I, 20, 52) == TERRAIN && Host.pixel(M.I, 100, 52) == ITEMS);
    }

    @Test
    public void saveWritesTheThreeFiles() throws Exception {
        // These values are too large for a byte, so they show that max and hp are saved as
        // four-byte ints.
        Lib_items_store.set_item_max(3, 300);
        Lib_items_store.set_block_hp(3, 70000);
        Lib_items_store.set_craftin_sum(3, 2, 7);
        Host.tap(16, 16);
        // After the two header bytes, each item record is 6 bytes: type and tex bytes, then an int
        // max. Skipping 3 * 6 + 2 therefore lands on item 3's max.
        DataInputStream in = Host.open("items.iif", 2 + 256 * 6);
        assertEquals(4, in.read());
        assertEquals(255, in.read());
        in.skipBytes(3 * 6 + 2);
        assertEquals(300, in.readInt());
        in = Host.open("blocks.bif", 2 + 256 * 11);
        // Block records are 11 bytes, with hp an int after the first byte.
        in.skipBytes(2 + 3 * 11 + 1);
        assertEquals(70000, in.readInt());
        in = Host.open("craft.cif", 2 + 256 * 11);
        // Recipe records are 11 bytes: item and sum for each of four slots, then three more bytes.
        // Offset 5 is slot 2's sum.
        in.skipBytes(2 + 3 * 11 + 5);
        assertEquals(7, in.read());
    }

    @Test
    public void loadGivesBackWhatWasSaved() throws Exception {
        Lib_items_store.set_item_type(5, 255);
        Lib_items_store.set_item_max(5, 1000);
        Lib_items_store.set_block_hp(5, -2);
        Lib_items_store.set_block_flags(5, 7);
        Lib_items_store.set_craftout_item(5, 200);
        M.max_craft = 9;
        // Saved here; then every value is zeroed, and the load at 48,16 must bring them back,
        // including the negative hp and all three flag bits.
        Host.tap(16, 16);
        Lib_items_store.set_item_type(5, 0);
        Lib_items_store.set_item_max(5, 0);
        Lib_items_store.set_block_hp(5, 0);
        Lib_items_store.set_block_flags(5, 0);
        Lib_items_store.set_craftout_item(5, 0);
        M.max_craft = 255;
        Host.tap(48, 16);
        assertEquals(255, Lib_items_store.get_item_type(5));
        assertEquals(1000, Lib_items_store.get_item_max(5));
        assertEquals(-2, Lib_items_store.get_block_hp(5));
        assertEquals(7, Lib_items_store.get_block_flags(5));
        assertEquals(200, Lib_items_store.get_craftout_item(5));
        // The counters come back from the file as well: 9 recipes and 255 items.
        assertEquals(9, M.max_craft);
        assertEquals(255, M.max_items);
        // Put back, since later tests rely on the counter being 255.
        M.max_craft = 255;
    }

    @Test
    public void loadOfFewerRecordsLeavesEveryIdEditable() throws Exception {
        M.max_items = 9;
        M.max_blocks = 3;
        // Saves and reloads with only 9 items and 3 blocks counted.
        Host.tap(16, 16);
        Host.tap(48, 16);
        M.id = 5;                                // item 5 of type 0 shows block 5's fields
        Host.tap(56, 296);                       // M_I up to 10
        M.id = 9;
        Host.tap(120, 8);                        // ID up to 10
        Host.tap(200, 88);                       // COLL up
        // Block 10 lies past what was loaded, yet it still has an entry to edit.
        assertEquals(1, Lib_items_store.get_block_coll(10));
        M.max_items = M.max_blocks = 255;
    }
}
