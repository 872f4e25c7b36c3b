/*
 * A touch-driven editor for item, block and crafting tables, run as a GameCanvas thread. R sets up
 * images and the Lib_items_store tables, then loops once per frame. Each frame updui re-arms
 * clicks, cls clears, the save/load buttons and the current mode's widgets draw and handle taps,
 * and repaint shows the result. Each widget is a pair of arrow buttons around a label that edits
 * one field of entry id (or recipe cid) in Lib_items_store, so all state is static and shared.
 * save and load move the three tables to and from binary files through Lib_jsr75i: a version byte,
 * a highest-index byte, then fixed-size records.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class M extends GameCanvas implements Runnable {
    /**
     * Index of the crafting recipe edited on the mode 1 screen; bt_cllr_cid keeps it within
     * 0..max_craft.
     */
    public static int cid;
    /**
     * Scratch counters; R uses IC[0] as the index while filling the image arrays.
     */
    public static int[] IC;
    /**
     * Index of the entry edited on the mode 0 screen, shared by the item fields and the block
     * fields, kept within 0..max_items by bt_cllr_id.
     */
    public static int id;
    public static Image save_im;
    public static Image load_im;
    public static Image up_im;
    public static Image down_im;
    public static Image left_im;
    public static Image right_im;
    public static Image butt_im;
    /**
     * Click latch read by senclicked: 0 means a press may trigger a button, -1 means one already
     * did and stays set until updui sees the pointer released.
     */
    public static int s_cl;
    /**
     * Terrain tiles by texture number; R fills all 256 slots with 1x1 placeholders and
     * loadtextures replaces slots 0..127 with tiles.
     */
    public static Image[] tex;
    /**
     * Item tiles by texture number, filled the same way as tex from items.png.
     */
    public static Image[] item;

    /**
     * Highest valid item index, not a count: 255 means 256 entries. The widgets keep it in 0..255
     * so it fits the single count byte that save writes.
     */
    public static int max_items;
    public static int max_blocks;
    public static int max_craft;

    /**
     * Selects the screen drawn each frame: 0 runs mode_0 (items and blocks), 1 runs mode_1
     * (crafting).
     */
    public static int mode;

    /**
     * The canvas instance that R repaints at the end of every frame.
     */
    public static M T;
    //For Native Input
    public static int KC;
    /**
     * Key code held right now, cleared to 0 by keyReleased; KC keeps the last pressed code after
     * release.
     */
    public static int KP;

    public static Random RNG;
    /**
     * Image that paint copies to the screen each repaint.
     */
    public static Image I;
    /**
     * Graphics that cls and every widget draw with during a frame.
     */
    public static Graphics G;

    /**
     * Passing false leaves key events enabled, so keyPressed and keyReleased receive key presses;
     * full-screen mode gives the drawing the whole display.
     */
    public M() {
        super(false);
        setFullScreenMode(true);
    }
    public void paint(Graphics $g){
        $g.drawImage(I,0,0,Graphics.TOP|Graphics.LEFT);
    }
    public void run() { // If an exception is thrown, completes normally
        // Any exception from R(), including a failed resource load or file access, ends the thread
        // and is reported.
        try { R(); } catch (Exception e) { System.out.println("Editor stopped: " + e); }
    }
    /**
     * Stores the code twice: KC remembers the last key pressed, KP tracks whether a key is held.
     */
    public void keyPressed(int $keyCode) {
        KC = KP = $keyCode;
    }
    public void keyReleased(int $keyCode) {
        KP = 0;
    }
    /**
     * Touch events are handed to Lib_sensor, whose pointer_state and pressed coordinates
     * senclicked reads on the game thread.
     */
    public void pointerPressed(int $x, int $y) {
        Lib_sensor.pointer_down($x, $y);
    }
    public void pointerReleased(int $x, int $y) {
        Lib_sensor.pointer_up();
    }
    /**
     * Clears the whole frame to white by filling G over I's full width and height; R calls it each
     * frame before any widget draws.
     */
    public static void cls() throws Exception {
        G.setColor(255,255,255);
        G.fillRect(0,0,I.getWidth(),I.getHeight());
    }

    //Tools
    public static int readint() throws Exception {
        int temp = 0;

        temp |= Lib_jsr75i.read_uns_byte() << 24;
        temp |= Lib_jsr75i.read_uns_byte() << 16;
        temp |= Lib_jsr75i.read_uns_byte() << 8;
        temp |= Lib_jsr75i.read_uns_byte();

        return temp;
    }
    /**
     * Writes src as four bytes, highest first; masking with 0xFF keeps each byte in 0..255, so 320
     * becomes 0, 0, 1, 64 and -1 becomes four bytes of 255.
     */
    public static void writeint(int src) throws Exception {

        Lib_jsr75i.write_byte((src >> 24)&0xFF);
        Lib_jsr75i.write_byte((src >> 16)&0xFF);
        Lib_jsr75i.write_byte((src >> 8)&0xFF);
        Lib_jsr75i.write_byte(src&0xFF);
    }

    /**
     * Writes all three tables, each to its own file, in the layout load reads: version byte 4,
     * highest index byte, then one record per index from 0 to that index inclusive. A table whose
     * file does not open is skipped and the others are still written.
     */
    public static void save() throws Exception {

        //Items save

	    //Need to create a file first?
	    if((Lib_jsr75i.file_exists("/root/items.iif")!=1))
		    Lib_jsr75i.file_create("/root/items.iif");
	    // Each item record is 6 bytes: type, texture, then the stack maximum as a 4-byte int. With
	    // max_items 255 this writes 1 + 1 + 256 * 6 = 1538 bytes.
	    if((Lib_jsr75i.open_file("/root/items.iif")==1)){
            Lib_jsr75i.write_byte(4);//Version
            Lib_jsr75i.write_byte(max_items);//Count
            // The loop bound is inclusive because max_items is the highest index, so max_items 0
            // still writes one record.
            for(int i=0;i<=max_items;i++){
                Lib_jsr75i.write_byte(Lib_items_store.get_item_type(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_item_tex(i));
                writeint(Lib_items_store.get_item_max(i));
            }

            // Buffered bytes are flushed before the file is closed so the whole table reaches the
            // file.
            Lib_jsr75i.flush();
	        if((Lib_jsr75i.close_file("/root/items.iif")==1))
		        System.out.println("Item Info File saved!");
	    }

        //Blocks save

	    //Need to create a file first?
	    if((Lib_jsr75i.file_exists("/root/blocks.bif")!=1))
		    Lib_jsr75i.file_create("/root/blocks.bif");
	    if((Lib_jsr75i.open_file("/root/blocks.bif")==1)){
            // Each block record is 11 bytes: texture, 4-byte hp, then collision, tool, level,
            // flags, tr and li as single bytes.
            Lib_jsr75i.write_byte(4);//Version
            Lib_jsr75i.write_byte(max_blocks);//Count
            for(int i=0;i<=max_blocks;i++){
                Lib_jsr75i.write_byte(Lib_items_store.get_block_tex(i));
                writeint(Lib_items_store.get_block_hp(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_block_coll(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_block_tool(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_block_lvl(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_block_flags(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_block_tr(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_block_li(i));
            }

            Lib_jsr75i.flush();
	        if((Lib_jsr75i.close_file("/root/blocks.bif")==1))
		        System.out.println("Block Info File saved!");
	    }

        //Craft save

	    //Need to create a file first?
	    if((Lib_jsr75i.file_exists("/root/craft.cif")!=1))
		    Lib_jsr75i.file_create("/root/craft.cif");
	    if((Lib_jsr75i.open_file("/root/craft.cif")==1)){
            // Each recipe record is 11 bytes: four input slots of item and quantity (8 bytes),
            // then output item, output quantity and output flag.
            Lib_jsr75i.write_byte(4);//Version
            Lib_jsr75i.write_byte(max_craft);//Count
            for(int i=0;i<=max_craft;i++){
            	// Slots 0..3 match the four ingredient slots drawn by mode_1.
            	for(int j=0;j<=3;j++){
                    Lib_jsr75i.write_byte(Lib_items_store.get_craftin_item(i,j));
                    Lib_jsr75i.write_byte(Lib_items_store.get_craftin_sum(i,j));
            	}
                Lib_jsr75i.write_byte(Lib_items_store.get_craftout_item(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_craftout_sum(i));
                Lib_jsr75i.write_byte(Lib_items_store.get_craftout_flag(i));
            }

            Lib_jsr75i.flush();
	        if((Lib_jsr75i.close_file("/root/craft.cif")==1))
		        System.out.println("Craft Info File saved!");
	    }

    }
    /**
     * Reads the three files written by save back into Lib_items_store and the max_ counters, so
     * after loading the counter widgets show the file's highest indexes. Fields are read in the
     * exact order save wrote them; any change to one side's record layout must be made on both.
     */
    public static void load() throws Exception {

        //Items load

	    //Need to create a file first?
	    if((Lib_jsr75i.file_exists("/root/items.iif")!=1))
		    Lib_jsr75i.file_create("/root/items.iif");
	    if((Lib_jsr75i.open_file("/root/items.iif")==1)){
		    // A first byte other than 4 ends the app: destroyApp is called, and joining the
		    // current thread keeps it waiting so no records are read from the file.
		    if((Lib_jsr75i.read_byte()!=4)){
		    	//Unsupported file version
		    	FW.fw.destroyApp(true);
		        Thread.currentThread().join();
		    	Thread.sleep(1000);
	        }
            // The count byte is the highest index. The store keeps the 256 entries that the
            // counters can reach, as R() sized it, and entries past the count start empty.
            max_items=Lib_jsr75i.read_uns_byte();
            Lib_items_store.reset_items(256);
            for(int i=0;i<=max_items;i++){
                // Bytes are read unsigned, so a stored type or texture of 200 comes back as 200
                // rather than a negative value.
                Lib_items_store.set_item_type(i,Lib_jsr75i.read_uns_byte());
                Lib_items_store.set_item_tex(i,Lib_jsr75i.read_uns_byte());
                Lib_items_store.set_item_max(i,readint());
            }


	        if((Lib_jsr75i.close_file("/root/items.iif")==1))
		        System.out.println("Item Info File loaded!");
	    }

        //Blocks load

	    //Need to create a file first?
	    if((Lib_jsr75i.file_exists("/root/blocks.bif")!=1))
		    Lib_jsr75i.file_create("/root/blocks.bif");
	    if((Lib_jsr75i.open_file("/root/blocks.bif")==1)){
		    if((Lib_jsr75i.read_byte()!=4)){
		    	//Unsupported file version
		    	FW.fw.destroyApp(true);
		        Thread.currentThread().join();
		    	Thread.sleep(1000);
	        }
            // Same sizing rule as items: the store holds 256 entries before the loop fills
            // indexes 0..max_blocks.
            max_blocks=Lib_jsr75i.read_uns_byte();
            Lib_items_store.reset_blocks(256);
            for(int i=0;i<=max_blocks;i++){
                Lib_items_store.set_block_tex(i,Lib_jsr75i.read_uns_byte());
                Lib_items_store.set_block_hp(i,readint());
                Lib_items_store.set_block_coll(i,Lib_jsr75i.read_uns_byte());
                Lib_items_store.set_block_tool(i,Lib_jsr75i.read_uns_byte());
                Lib_items_store.set_block_lvl(i,Lib_jsr75i.read_uns_byte());
                Lib_items_store.set_block_flags(i,Lib_jsr75i.read_uns_byte());
                Lib_items_store.set_block_tr(i,Lib_jsr75i.read_uns_byte());
                Lib_items_store.set_block_li(i,Lib_jsr75i.read_uns_byte());
            }


	        if((Lib_jsr75i.close_file("/root/blocks.bif")==1))
		        System.out.println("Block Info File loaded!");
        }
        //Craft load

	    //Need to create a file first?
	    if((Lib_jsr75i.file_exists("/root/craft.cif")!=1))
		    Lib_jsr75i.file_create("/root/craft.cif");
	    if((Lib_jsr75i.open_file("/root/craft.cif")==1)){
		    if((Lib_jsr75i.read_byte()!=4)){
		    	//Unsupported file version
		    	FW.fw.destroyApp(true);
		        Thread.currentThread().join();
		    	Thread.sleep(1000);
	        }
            // Unlike the item and block tables, the recipe table is not reset here, so recipes
            // past the file's count keep the values they had before loading.
            max_craft=Lib_jsr75i.read_uns_byte();
            for(int i=0;i<=max_craft;i++){
            	// Reads the same four slots, each item then quantity, as save writes.
            	for(int j=0;j<=3;j++){
            		Lib_items_store.set_craftin_item(i,j,Lib_jsr75i.read_uns_byte());
            		Lib_items_store.set_craftin_sum(i,j,Lib_jsr75i.read_uns_byte());
            	}
            	Lib_items_store.set_craftout_item(i,Lib_jsr75i.read_uns_byte());
            	Lib_items_store.set_craftout_sum(i,Lib_jsr75i.read_uns_byte());
            	Lib_items_store.set_craftout_flag(i,Lib_jsr75i.read_uns_byte());
            }


	        if((Lib_jsr75i.close_file("/root/craft.cif")==1))
		        System.out.println("Craft Info File loaded!");
        }
    }
    /**
     * Cuts 16x16 tiles from terrain.png and items.png row by row, left to right, stopping after
     * 128 tiles (the first 8 rows of 16). Tile n comes from x = (n % 16) * 16, y = (n / 16) * 16;
     * for example tile 17 is taken at (16, 16).
     */
    public static void loadtextures() throws Exception {
        int tex_id=0;
        int x,y;

        Image.createImage(1,1);
        Image tex_tex = Image.createImage("/terrain.png");
        for(y=0;y<=15;y++){
            for(x=0;x<=15;x++){
                // Once 128 tiles are cut, this break leaves the x loop and the matching check
                // below leaves the y loop.
                if ((tex_id > 127) ) {
                    break;
                }
                // Slots 128..255 of tex keep the 1x1 placeholders R created, so any texture number
                // up to 255 still indexes a valid image.
                tex[tex_id] = Lib_canvas.rotate_image_from_image(tex_tex, x*16, y*16, 16, 16, 0);
                tex_id++;
            }
            if ((tex_id > 127) ) {
                break;
            }
        }
        Image item_tex = Image.createImage("/items.png");
        // The counter restarts so item tiles fill item[] from slot 0.
        tex_id=0;
        for(y=0;y<=15;y++){
            for(x=0;x<=15;x++){
                if ((tex_id > 127) ) {
                    break;
                }
                item[tex_id] = Lib_canvas.rotate_image_from_image(item_tex, x*16, y*16, 16, 16, 0);
                tex_id++;
            }
            if ((tex_id > 127) ) {
                break;
            }
        }
    }

    /**
     * Re-arms the click latch only when the pointer is reported up (state 0); R calls it first in
     * each frame so a new press can trigger one button.
     */
    public static void updui() throws Exception {
        int pointer_state = Lib_sensor.pointer_state();
        if ((pointer_state == 0) ) {
            s_cl = 0;
        }
    }
    /**
     * Returns -1 when the press point lies strictly inside the rectangle at (x1, y1) of size x2 by
     * y2 and no button has fired during this press, otherwise 0. A button at x 32 with width 32
     * reacts to x 33..63, not to its edge pixels. Setting s_cl makes every later call return 0
     * until updui re-arms it, so the first button checked in a frame that covers the point wins.
     */
    public static int senclicked(int x1,int y1,int x2,int y2) throws Exception {
        int pointer_state = Lib_sensor.pointer_state();
        if (((pointer_state == 1) & (s_cl == 0)) ) {
            if (((Lib_sensor.pointer_pressed_x() > x1) & (Lib_sensor.pointer_pressed_y() > y1)) ) {
                if (((Lib_sensor.pointer_pressed_x() < x1 + x2) & (Lib_sensor.pointer_pressed_y() < y1 + y2)) ) {
                    s_cl = -1;
                    return -1;
                }
            }
        }
        return 0;
    }
    /**
     * Draws the image and tests a click over its own width and height, so the clickable area
     * follows the loaded PNG's size; returns -1 when clicked, 0 otherwise.
     */
    public static int button(Image image,int x,int y) throws Exception {
        G.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
        if ((senclicked(x, y, image.getWidth(), image.getHeight()) != 0) ) {
            return -1;
        } else {
            return 0;
        }
    }
    /**
     * Left and right arrows step id through the entries, wrapping at both ends: from 0 left goes
     * to max_items, from max_items right goes to 0. The label sits 16 pixels right of the left
     * arrow and the right arrow 48 pixels right.
     */
    public static void bt_cllr_id(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            id = id - 1;
            if ((id < 0) ) {
                id = max_items;
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("ID:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + id, x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            id = id + 1;
            if ((id > max_items) ) {
                id = 0;
            }
        }
    }
    /**
     * Steps the item type by one and clamps it to 0..255 after each change, so pressing left at 0
     * stays at 0. Type 0 also decides which image array the texture widgets use and whether mode_0
     * shows block fields.
     */
    public static void bt_cllr_typ(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_item_type(id, Lib_items_store.get_item_type(id) -  1);
            if ((Lib_items_store.get_item_type(id) < 0) ) {
                Lib_items_store.set_item_type(id, 0);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("TYPE:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_item_type(id), x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            Lib_items_store.set_item_type(id, Lib_items_store.get_item_type(id) +  1);
            if ((Lib_items_store.get_item_type(id) > 255) ) {
                Lib_items_store.set_item_type(id, 255);
            }
        }
    }
    /**
     * Steps the item texture within 0..255 and previews it; type 0 items draw from the terrain
     * tiles, other types from the item tiles. The right arrow sits 64 pixels right so the preview
     * and number fit between.
     */
    public static void bt_cllr_tex(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_item_tex(id, Lib_items_store.get_item_tex(id) - 1);
            if ((Lib_items_store.get_item_tex(id) < 0) ) {
                Lib_items_store.set_item_tex(id, 0);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("TEX:", x+16, y, Graphics.TOP | Graphics.LEFT);
        // Both arrays hold 256 images, so any clamped texture number is a valid index.
        if ((Lib_items_store.get_item_type(id) == 0) ) {
            G.drawImage(tex[Lib_items_store.get_item_tex(id)], x+16, y+16, Graphics.TOP | Graphics.LEFT);
        } else {
            G.drawImage(item[Lib_items_store.get_item_tex(id)], x+16, y+16, Graphics.TOP | Graphics.LEFT);
        }
        G.drawString("" + Lib_items_store.get_item_tex(id), x+16+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 48, y) != 0) ) {
            Lib_items_store.set_item_tex(id, Lib_items_store.get_item_tex(id) +  1);
            if ((Lib_items_store.get_item_tex(id) > 255) ) {
                Lib_items_store.set_item_tex(id, 255);
            }
        }
    }
    /**
     * Stack maximum steps by one with no clamp; the full int range is kept because save writes it
     * as 4 bytes.
     */
    public static void bt_cllr_max(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_item_max(id, Lib_items_store.get_item_max(id) -  1);
        }
        G.setColor(0, 0, 0);
        G.drawString("MAX:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_item_max(id), x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            Lib_items_store.set_item_max(id, Lib_items_store.get_item_max(id) +  1);
        }
    }
//Blocks
    public static void bt_cllr_b_tex(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_block_tex(id, Lib_items_store.get_block_tex(id) - 1);
            if ((Lib_items_store.get_block_tex(id) < 0) ) {
                Lib_items_store.set_block_tex(id, 0);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("TEX:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawImage(tex[Lib_items_store.get_block_tex(id)], x+16, y+16, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_tex(id), x+16+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 48, y) != 0) ) {
            Lib_items_store.set_block_tex(id, Lib_items_store.get_block_tex(id) +  1);
            if ((Lib_items_store.get_block_tex(id) > 255) ) {
                Lib_items_store.set_block_tex(id, 255);
            }
        }
    }
    /**
     * Block hp steps without a clamp, like the item maximum, and is saved as a 4-byte int.
     */
    public static void bt_cllr_b_hp(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_block_hp(id, Lib_items_store.get_block_hp(id) -  1);
        }
        G.setColor(0, 0, 0);
        G.drawString("HP:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_hp(id), x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            Lib_items_store.set_block_hp(id, Lib_items_store.get_block_hp(id) +  1);
        }
    }
    /**
     * Collision value clamps to 0..255 so it fits its single byte in the block file.
     */
    public static void bt_cllr_b_coll(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_block_coll(id, Lib_items_store.get_block_coll(id) - 1);
            if ((Lib_items_store.get_block_coll(id) < 0) ) {
                Lib_items_store.set_block_coll(id, 0);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("COLL:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_coll(id), x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            Lib_items_store.set_block_coll(id, Lib_items_store.get_block_coll(id) +  1);
            if ((Lib_items_store.get_block_coll(id) > 255) ) {
                Lib_items_store.set_block_coll(id, 255);
            }
        }
    }
    public static void bt_cllr_b_tool(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_block_tool(id, Lib_items_store.get_block_tool(id) - 1);
            if ((Lib_items_store.get_block_tool(id) < 0) ) {
                Lib_items_store.set_block_tool(id, 0);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("TOOL:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_tool(id), x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            Lib_items_store.set_block_tool(id, Lib_items_store.get_block_tool(id) +  1);
            if ((Lib_items_store.get_block_tool(id) > 255) ) {
                Lib_items_store.set_block_tool(id, 255);
            }
        }
    }
    public static void bt_cllr_b_lvl(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_block_lvl(id, Lib_items_store.get_block_lvl(id) - 1);
            if ((Lib_items_store.get_block_lvl(id) < 0) ) {
                Lib_items_store.set_block_lvl(id, 0);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("LVL:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_lvl(id), x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            Lib_items_store.set_block_lvl(id, Lib_items_store.get_block_lvl(id) +  1);
            if ((Lib_items_store.get_block_lvl(id) > 255) ) {
                Lib_items_store.set_block_lvl(id, 255);
            }
        }
    }
    /**
     * Toggles bit 0 of the block flags: a zero get_block_back result sets the bit with OR 1,
     * otherwise the flags are ANDed with 0xFE. For example flags 5 becomes 4 when cleared. The
     * bottom line shows the value get_block_back reports.
     */
    public static void bt_f_back(int x,int y) throws Exception {
        if ((button(butt_im, x, y) != 0) ) {
            if ((Lib_items_store.get_block_back(id) == 0) ) {
            Lib_items_store.set_block_flags(id, Lib_items_store.get_block_flags(id) | (1 << 0));
            } else {
            Lib_items_store.set_block_flags(id, Lib_items_store.get_block_flags(id) & (0xFF - (1 << 0)));
            }
        }
        G.drawString("BACK", x, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_back(id), x, y+16, Graphics.TOP | Graphics.LEFT);
    }
    /**
     * Same toggle on bit 1: OR 2 to set, AND with 0xFD to clear, decided by get_block_fore.
     */
    public static void bt_f_fore(int x,int y) throws Exception {
        if ((button(butt_im, x, y) != 0) ) {
            if ((Lib_items_store.get_block_fore(id) == 0) ) {
            Lib_items_store.set_block_flags(id, Lib_items_store.get_block_flags(id) | (1 << 1));
            } else {
            Lib_items_store.set_block_flags(id, Lib_items_store.get_block_flags(id) & (0xFF - (1 << 1)));
            }
        }
        G.drawString("FORE", x, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_fore(id), x, y+16, Graphics.TOP | Graphics.LEFT);
    }
    /**
     * Same toggle on bit 2: OR 4 to set, AND with 0xFB to clear, decided by get_block_set.
     */
    public static void bt_f_set(int x,int y) throws Exception {
        if ((button(butt_im, x, y) != 0) ) {
            if ((Lib_items_store.get_block_set(id) == 0) ) {
            Lib_items_store.set_block_flags(id, Lib_items_store.get_block_flags(id) | (1 << 2));
            } else {
            Lib_items_store.set_block_flags(id, Lib_items_store.get_block_flags(id) & (0xFF - (1 << 2)));
            }
        }
        G.drawString("SET", x, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_set(id), x, y+16, Graphics.TOP | Graphics.LEFT);
    }
    /**
     * tr is clamped to 0..15 rather than 0..255, so it never exceeds 15 through this widget.
     */
    public static void bt_cllr_b_tr(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_block_tr(id, Lib_items_store.get_block_tr(id) - 1);
            if ((Lib_items_store.get_block_tr(id) < 0) ) {
                Lib_items_store.set_block_tr(id, 0);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("TR:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_tr(id), x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            Lib_items_store.set_block_tr(id, Lib_items_store.get_block_tr(id) +  1);
            if ((Lib_items_store.get_block_tr(id) > 15) ) {
                Lib_items_store.set_block_tr(id, 15);
            }
        }
    }
    /**
     * li uses the same 0..15 clamp as tr.
     */
    public static void bt_cllr_b_li(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_block_li(id, Lib_items_store.get_block_li(id) - 1);
            if ((Lib_items_store.get_block_li(id) < 0) ) {
                Lib_items_store.set_block_li(id, 0);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("LI:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_block_li(id), x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            Lib_items_store.set_block_li(id, Lib_items_store.get_block_li(id) +  1);
            if ((Lib_items_store.get_block_li(id) > 15) ) {
                Lib_items_store.set_block_li(id, 15);
            }
        }
    }

//Global

    public static void bt_cllr_maxitems(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            max_items = max_items - 1;
            if ((max_items < 0) ) {
                max_items = 255;
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("M_I:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + max_items, x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            max_items = max_items + 1;
            if ((max_items > 255) ) {
                max_items = 0;
            }
        }
    }
    /**
     * Highest block index, with the same 0..255 wrap as max_items; it sets how many block records
     * save writes.
     */
    public static void bt_cllr_maxblocks(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            max_blocks = max_blocks - 1;
            if ((max_blocks < 0) ) {
                max_blocks = 255;
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("M_B:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + max_blocks, x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            max_blocks = max_blocks + 1;
            if ((max_blocks > 255) ) {
                max_blocks = 0;
            }
        }
    }
    /**
     * Steps the recipe index with wrap-around inside 0..max_craft, as bt_cllr_id does for id.
     */
    public static void bt_cllr_cid(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            cid = cid - 1;
            if ((cid < 0) ) {
                cid = max_craft;
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("C_ID:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + cid, x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            cid = cid + 1;
            if ((cid > max_craft) ) {
                cid = 0;
            }
        }
    }
    /**
     * Highest recipe index, with the same 0..255 wrap; it bounds cid and the number of recipes
     * saved.
     */
    public static void bt_cllr_maxcraft(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            max_craft = max_craft - 1;
            if ((max_craft < 0) ) {
                max_craft = 255;
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("M_C:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + max_craft, x+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 32, y) != 0) ) {
            max_craft = max_craft + 1;
            if ((max_craft > 255) ) {
                max_craft = 0;
            }
        }
    }

//Craft

    public static void bt_cllr_c_in_item(int x,int y,int slot) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_craftin_item(cid, slot, Lib_items_store.get_craftin_item(cid, slot) - 1);
            if ((Lib_items_store.get_craftin_item(cid, slot) < 0) ) {
                Lib_items_store.set_craftin_item(cid, slot, max_items);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("ITEM:", x+16, y, Graphics.TOP | Graphics.LEFT);
        if ((Lib_items_store.get_item_type(Lib_items_store.get_craftin_item(cid, slot)) == 0) ) {
            G.drawImage(tex[Lib_items_store.get_item_tex(Lib_items_store.get_craftin_item(cid, slot))], x+16, y+16, Graphics.TOP | Graphics.LEFT);
        } else {
            G.drawImage(item[Lib_items_store.get_item_tex(Lib_items_store.get_craftin_item(cid, slot))], x+16, y+16, Graphics.TOP | Graphics.LEFT);
        }
        G.drawString("" + Lib_items_store.get_craftin_item(cid, slot), x+16+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 48, y) != 0) ) {
            Lib_items_store.set_craftin_item(cid, slot, Lib_items_store.get_craftin_item(cid, slot) +  1);
            if ((Lib_items_store.get_craftin_item(cid, slot) > max_items) ) {
                Lib_items_store.set_craftin_item(cid, slot, 0);
            }
        }
    }
    /**
     * Quantity for ingredient slot item of recipe cid; it wraps inside 0..max_items, the same
     * bound used for item numbers, so left at 0 jumps to max_items.
     */
    public static void bt_cllr_c_in_sum(int x,int y,int item) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_craftin_sum(cid, item, Lib_items_store.get_craftin_sum(cid, item) - 1);
            if ((Lib_items_store.get_craftin_sum(cid, item) < 0) ) {
                Lib_items_store.set_craftin_sum(cid, item, max_items);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("SUM:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_craftin_sum(cid, item), x+16+8, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 48, y) != 0) ) {
            Lib_items_store.set_craftin_sum(cid, item, Lib_items_store.get_craftin_sum(cid, item) +  1);
            if ((Lib_items_store.get_craftin_sum(cid, item) > max_items) ) {
                Lib_items_store.set_craftin_sum(cid, item, 0);
            }
        }
    }
    /**
     * Output item of recipe cid, with the same wrap and preview rule as the ingredient items.
     */
    public static void bt_cllr_c_out_item(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_craftout_item(cid, Lib_items_store.get_craftout_item(cid) - 1);
            if ((Lib_items_store.get_craftout_item(cid) < 0) ) {
                Lib_items_store.set_craftout_item(cid, max_items);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("ITEM:", x+16, y, Graphics.TOP | Graphics.LEFT);
        if ((Lib_items_store.get_item_type(Lib_items_store.get_craftout_item(cid)) == 0) ) {
            G.drawImage(tex[Lib_items_store.get_item_tex(Lib_items_store.get_craftout_item(cid))], x+16, y+16, Graphics.TOP | Graphics.LEFT);
        } else {
            G.drawImage(item[Lib_items_store.get_item_tex(Lib_items_store.get_craftout_item(cid))], x+16, y+16, Graphics.TOP | Graphics.LEFT);
        }
        G.drawString("" + Lib_items_store.get_craftout_item(cid), x+16+16, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 48, y) != 0) ) {
            Lib_items_store.set_craftout_item(cid, Lib_items_store.get_craftout_item(cid) +  1);
            if ((Lib_items_store.get_craftout_item(cid) > max_items) ) {
                Lib_items_store.set_craftout_item(cid, 0);
            }
        }
    }
    /**
     * Output quantity of recipe cid, wrapping inside 0..max_items like the ingredient quantities.
     */
    public static void bt_cllr_c_out_sum(int x,int y) throws Exception {
        if ((button(left_im, x, y) != 0) ) {
            Lib_items_store.set_craftout_sum(cid, Lib_items_store.get_craftout_sum(cid) - 1);
            if ((Lib_items_store.get_craftout_sum(cid) < 0) ) {
                Lib_items_store.set_craftout_sum(cid, max_items);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("SUM:", x+16, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_craftout_sum(cid), x+16+8, y+16, Graphics.TOP | Graphics.LEFT);
        if ((button(right_im, x + 16 + 48, y) != 0) ) {
            Lib_items_store.set_craftout_sum(cid, Lib_items_store.get_craftout_sum(cid) +  1);
            if ((Lib_items_store.get_craftout_sum(cid) > max_items) ) {
                Lib_items_store.set_craftout_sum(cid, 0);
            }
        }
    }
    /**
     * Flips the output flag between 0 and 1; any stored value other than 1 becomes 1 on the first
     * tap.
     */
    public static void bt_c_out_flag(int x,int y) throws Exception {
        if ((button(butt_im, x, y) != 0) ) {
            if ((Lib_items_store.get_craftout_flag(cid) == 1) ) {
                Lib_items_store.set_craftout_flag(cid, 0);
            } else {
                Lib_items_store.set_craftout_flag(cid, 1);
            }
        }
        G.setColor(0, 0, 0);
        G.drawString("FLAG", x, y, Graphics.TOP | Graphics.LEFT);
        G.drawString("" + Lib_items_store.get_craftout_flag(cid), x, y+16, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Switches to the items screen; the change is seen from the next frame because R picks the
     * mode before these buttons run.
     */
    public static void bt_mode_0(int x,int y) throws Exception {
        if ((button(butt_im, x, y) != 0) ) {
            mode = 0;
        }
        G.setColor(0, 0, 0);
        G.drawString("ITEMS", x, y, Graphics.TOP | Graphics.LEFT);
    }
    public static void bt_mode_1(int x,int y) throws Exception {
        if ((button(butt_im, x, y) != 0) ) {
            mode = 1;
        }
        G.setColor(0, 0, 0);
        G.drawString("CRAFT", x, y, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Lays out the items screen: item fields on top, block fields only for type 0 items, and the
     * shared counter bar at the bottom. Order matters for clicks, since the first button checked
     * that covers the press takes it.
     */
    public static void mode_0() throws Exception {
        bt_cllr_id(64,0);
        bt_cllr_typ(128,0);
        bt_cllr_tex(0,32);
        bt_cllr_max(80,32);

        // Block properties are only shown for items of type 0
        if ((Lib_items_store.get_item_type(id) == 0) ) {
            bt_cllr_b_tex(0,80);
            bt_cllr_b_hp(80,80);
            bt_cllr_b_coll(144,80);
            bt_cllr_b_tool(0,112);
            bt_cllr_b_lvl(64,112);
            bt_f_back(128,112);
            bt_f_fore(128+32,112);
            bt_f_set(128+32+32,112);
            bt_cllr_b_tr(0,144);
            bt_cllr_b_li(64,144);
        }

        // The bar is placed 32 pixels above the bottom of I, so it follows the screen height while
        // the upper widgets use fixed positions.
        bt_cllr_maxitems(0,I.getHeight()-32);
        bt_cllr_maxblocks(64,I.getHeight()-32);
        bt_cllr_maxcraft(128,I.getHeight()-32);
        bt_mode_1(192,I.getHeight()-32);
    }
    /**
     * Lays out the crafting screen: the four ingredient slots in a 2x2 grid on the left, each item
     * above its quantity, output item, quantity and flag on the right, then the same counter bar
     * with a button back to mode 0.
     */
    public static void mode_1() throws Exception {
            bt_cllr_cid(64,0);
            bt_cllr_c_in_item(0,32,0);
            bt_cllr_c_in_sum(0,64,0);
            bt_cllr_c_in_item(80,32,1);
            bt_cllr_c_in_sum(80,64,1);
            bt_cllr_c_in_item(0,96,2);
            bt_cllr_c_in_sum(0,128,2);
            bt_cllr_c_in_item(80,96,3);
            bt_cllr_c_in_sum(80,128,3);
            bt_cllr_c_out_item(160,64);
            bt_cllr_c_out_sum(160,96);
            bt_c_out_flag(160+48,128);

        bt_cllr_maxitems(0,I.getHeight()-32);
        bt_cllr_maxblocks(64,I.getHeight()-32);
        bt_cllr_maxcraft(128,I.getHeight()-32);
        bt_mode_0(192,I.getHeight()-32);
    }

    /**
     * Runs the editor on the canvas thread: sets every shared field, loads images, sizes the
     * store, then draws and handles one frame per loop pass until the thread stops.
     */
    public static void R() throws Exception {

        RNG = new Random();
        IC = new int[25];

        KC = 0;
        KP = 0;
        // 1x1 placeholders keep every image field non-null until the PNGs are loaded below, so
        // nothing is drawn from a null image.
        save_im = Image.createImage(1,1);
        load_im = Image.createImage(1,1);
        up_im = Image.createImage(1,1);
        down_im = Image.createImage(1,1);
        left_im = Image.createImage(1,1);
        right_im = Image.createImage(1,1);
        butt_im = Image.createImage(1,1);
        s_cl = 0;
        tex = new Image[256];
        IC[0] = 0;
        // Fills all 256 tex slots with placeholders; the loop runs with IC[0] from 0 to 255 and
        // breaks once it reaches 256.
        do {
            tex[IC[0]]=Image.createImage(1,1);
            IC[0] = IC[0] + 1;
            if ((IC[0] > 255) ) {
                break;
            }
        } while (1==1);
        item = new Image[256];
        IC[0] = 0;
        do {
            item[IC[0]]=Image.createImage(1,1);
            IC[0] = IC[0] + 1;
            if ((IC[0] > 255) ) {
                break;
            }
        } while (1==1);
        id = 0;
        cid = 0;
        max_items = 0;
        max_blocks = 0;
        max_craft = 0;
        mode = 0;

        // Lib_sensor is initialised before the loop, whose first step reads the pointer state.
        Lib_sensor.init();

        loadtextures();

        save_im = Image.createImage("/save.png");
        load_im = Image.createImage("/load.png");
        up_im = Image.createImage("/up.png");
        down_im = Image.createImage("/down.png");
        left_im = Image.createImage("/left.png");
        right_im = Image.createImage("/right.png");
        butt_im = Image.createImage("/butt.png");

        // The store is sized to 256 entries per table and every counter set to 255, so every index
        // the 0..255 widgets can reach is valid before anything is loaded.
        Lib_items_store.reset_items(256);
        Lib_items_store.reset_blocks(256);
        Lib_items_store.reset_crafts(256);
        max_items = 255;
        max_blocks = 255;
        max_craft = 255;

        for (;;) {
            // updui runs before any button so a released pointer re-arms clicks for this frame.
            updui();
            cls();

            // Save and load are checked before the mode widgets, so a tap on them is consumed
            // before any field below can react.
            if ((button(save_im, 0, 0) != 0) ) {
		        save();
            }
            if ((button(load_im, 32, 0) != 0) ) {
		        load();
            }

            if ((mode == 0) ) {
                mode_0();
            } else
            if ((mode == 1) ) {
                mode_1();
            }

            // repaint queues paint and serviceRepaints waits for it, so the frame is shown before
            // the next pass clears G again.
            T.repaint();    // Tell the canvas to redraw itself
            T.serviceRepaints();
            Thread.sleep(1);    // To allow other threads to run

            // Exit the MIDlet (never taken)
            if (0 != 0) {
                FW.fw.destroyApp(true);
                return;
            }
        }
    }
}
