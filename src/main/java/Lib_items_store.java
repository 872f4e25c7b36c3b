/**
 * The editor's tables: items, blocks and recipes, each entry a record as the game's own tables
 * keep them. Recipes have four input slots (0..3) and one output.
 */
public class Lib_items_store {
    /**
     * Every table starts empty, so any get or set throws ArrayIndexOutOfBoundsException until the
     * matching reset has sized it.
     */
    public static ItemInfo[] items = new ItemInfo[0];
    public static BlockInfo[] blocks = new BlockInfo[0];
    public static CraftInput[][] craftin = new CraftInput[0][4];
    public static CraftOutput[] craftout = new CraftOutput[0];
    
    // Each reset makes n new entries with every field 0.
    public static void reset_items(int n) throws Exception {
	// The array is replaced, so all earlier entries are lost; an n of 0 gives an empty table and a
	// negative n throws NegativeArraySizeException.
	items = new ItemInfo[n];
	// Runs i from 0 to n - 1, filling every index.
	for ( int i = 0; n - 1 >= i; i++ ) items[i] = new ItemInfo();
    }
    public static void reset_blocks(int n) throws Exception {
	blocks = new BlockInfo[n];
	for ( int i = 0; n - 1 >= i; i++ ) blocks[i] = new BlockInfo();
    }
    public static void reset_crafts(int n) throws Exception {
	// Inputs and outputs are sized by the same n, so recipe i always has four input records and
	// one output record.
	craftin = new CraftInput[n][4];
	craftout = new CraftOutput[n];
	for ( int i = 0; n - 1 >= i; i++ ) {
	    for ( int j = 0; 3 >= j; j++ ) craftin[i][j] = new CraftInput();
	    craftout[i] = new CraftOutput();
	}
    }
    
    //Items
    public static int get_item_type(int i) throws Exception { return items[i].i_type; }
    /**
     * Getters and setters use the id as an array index; ids from 0 to the table's length minus one
     * are valid.
     */
    public static int get_item_tex(int i) throws Exception { return items[i].i_tex; }
    public static int get_item_max(int i) throws Exception { return items[i].i_max; }
    public static void set_item_type(int i, int v) throws Exception { items[i].i_type = v; }
    public static void set_item_tex(int i, int v) throws Exception { items[i].i_tex = v; }
    /**
     * Setters store any int with no clamping: the editor keeps a max of 300 and an hp of 70000 or
     * -2, and saves them as four-byte ints.
     */
    public static void set_item_max(int i, int v) throws Exception { items[i].i_max = v; }
    
    //Blocks
    public static int get_block_tex(int i) throws Exception { return blocks[i].b_tex; }
    public static int get_block_hp(int i) throws Exception { return blocks[i].b_hp; }
    public static int get_block_coll(int i) throws Exception { return blocks[i].b_coll; }
    public static int get_block_tool(int i) throws Exception { return blocks[i].b_tool; }
    public static int get_block_lvl(int i) throws Exception { return blocks[i].b_lvl; }
    /**
     * The whole flag value rather than a single bit: back and set together read 5.
     */
    public static int get_block_flags(int i) throws Exception { return blocks[i].b_flag; }
    public static int get_block_tr(int i) throws Exception { return blocks[i].b_tr; }
    public static int get_block_li(int i) throws Exception { return blocks[i].b_li; }
    public static void set_block_tex(int i, int v) throws Exception { blocks[i].b_tex = v; }
    public static void set_block_hp(int i, int v) throws Exception { blocks[i].b_hp = v; }
    public static void set_block_coll(int i, int v) throws Exception { blocks[i].b_coll = v; }
    public static void set_block_tool(int i, int v) throws Exception { blocks[i].b_tool = v; }
    public static void set_block_lvl(int i, int v) throws Exception { blocks[i].b_lvl = v; }
    public static void set_block_flags(int i, int v) throws Exception { blocks[i].b_flag = v; }
    public static void set_block_tr(int i, int v) throws Exception { blocks[i].b_tr = v; }
    public static void set_block_li(int i, int v) throws Exception { blocks[i].b_li = v; }
    
    // Flag bits: 0 back, 1 fore, 2 set. Each reads 0 or 1.
    public static int get_block_back(int i) throws Exception { return blocks[i].b_flag & 1; }
    /**
     * Example: flags 6 read back 0, fore 1 and set 1.
     */
    public static int get_block_fore(int i) throws Exception { return (blocks[i].b_flag >> 1) & 1; }
    public static int get_block_set(int i) throws Exception { return (blocks[i].b_flag >> 2) & 1; }
    
    //Craft
    public static int get_craftin_item(int i, int slot) throws Exception { return craftin[i][slot].c_item; }
    public static int get_craftin_sum(int i, int slot) throws Exception { return craftin[i][slot].c_sum; }
    public static void set_craftin_item(int i, int slot, int v) throws Exception { craftin[i][slot].c_item = v; }
    public static void set_craftin_sum(int i, int slot, int v) throws Exception { craftin[i][slot].c_sum = v; }
    public static int get_craftout_item(int i) throws Exception { return craftout[i].c_item; }
    public static int get_craftout_sum(int i) throws Exception { return craftout[i].c_sum; }
    /**
     * The recipe's flag lives in c_tab; the editor toggles it between 0 and 1.
     */
    public static int get_craftout_flag(int i) throws Exception { return craftout[i].c_tab; }
    public static void set_craftout_item(int i, int v) throws Exception { craftout[i].c_item = v; }
    public static void set_craftout_sum(int i, int v) throws Exception { craftout[i].c_sum = v; }
    public static void set_craftout_flag(int i, int v) throws Exception { craftout[i].c_tab = v; }
}
