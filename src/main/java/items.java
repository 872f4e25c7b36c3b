/*
 * Holds the program's fixed property tables for items, blocks, crafting recipes and tools as
 * public static arrays, and builds them once when the class is first used. The static initializer
 * first fills every array slot with a new object. The load methods then write the values, and the
 * get_ methods read one property at a time, chosen by a numeric field code. save writes all four
 * tables through Lib_jsr75i as byte records. The destroy_block and set_block_code methods apply
 * per-block side effects to the maps grids, items_logic and drops when a cell changes.
 */
import javax.microedition.lcdui.Image;

public class items {
    /**
     * Sized in the field initializer, so it already exists when the static block runs, since
     * static initializers execute in textual order. The other arrays are created inside that
     * block. Its 117 slots give indexes 0 to 116, the value get_max_block_tex reports, and every
     * i_tex set on a type-0 item in loaditems stays inside that range.
     */
    public static Image[] tex = new Image[117];
    /**
     * Same length as tex, 117 slots. The static block fills it the same way, right after tex.
     */
    public static Image[] tex8;
    /**
     * 101 slots, indexes 0 to 100, the value get_max_item_tex reports. The i_tex values of type-1
     * and type-3 items in loaditems all lie within 0 to 100.
     */
    public static Image[] item;
    public static Image[] item8;
    /**
     * 210 entries, indexes 0 to 209. That matches the bound get_item checks and the 210 records
     * save writes.
     */
    public static ItemInfo[] items;
    /**
     * 106 entries, indexes 0 to 105. get_block, save and loadblocks all treat 105 as the last
     * index.
     */
    public static BlockInfo[] blocks;
    /**
     * Ingredient grid of 71 recipes by 4 slots. Row n goes with i_craft[n]. loadcraft fills at
     * most slots 0 to 2, but save writes all four slots of every row.
     */
    public static CraftInput[][] s_craft;
    /**
     * One result entry per recipe, 71 in all, indexed the same way as the rows of s_craft.
     */
    public static CraftOutput[] i_craft;
    /**
     * 22 entries. get_tool reaches them through an item's i_info value rather than by item id, so
     * tool items 130 to 151 land on entries 0 to 21.
     */
    public static ToolInfo[] tools;

    static {
        // The whole body sits in one try so that the checked Exception declared by the load
        // methods can leave a static initializer, which may not throw checked exceptions directly.
        try {
            // Each fill loop keeps its counter in M.IC[0] and resets it to 0 first. The do-while
            // runs the body, increments, and repeats while the counter is still at most the last
            // index. So slots 0 through length - 1 are all filled and the counter ends at the
            // array length.
            M.IC[0] = 0;
            do {
                // Image.createImage(width, height) returns a new mutable image, so after this loop
                // no slot of tex is null.
                tex[M.IC[0]] = Image.createImage(1, 1);
                M.IC[0] += 1;
            } while (116 >= M.IC[0]);
            tex8 = new Image[117];
            M.IC[0] = 0;
            do {
                tex8[M.IC[0]] = Image.createImage(1, 1);
                M.IC[0] += 1;
            } while (116 >= M.IC[0]);
            // item and item8 are shorter than tex and tex8, with 101 slots each, and are filled by
            // the same loop pattern.
            item = new Image[101];
            M.IC[0] = 0;
            do {
                item[M.IC[0]] = Image.createImage(1, 1);
                M.IC[0] += 1;
            } while (100 >= M.IC[0]);
            item8 = new Image[101];
            M.IC[0] = 0;
            do {
                item8[M.IC[0]] = Image.createImage(1, 1);
                M.IC[0] += 1;
            } while (100 >= M.IC[0]);
            // Every ItemInfo slot is constructed before loaditems runs. loaditems only assigns
            // fields, so it needs an object already in each slot it names.
            items = new ItemInfo[210];
            M.IC[0] = 0;
            do {
                items[M.IC[0]] = new ItemInfo();
                M.IC[0] += 1;
            } while (209 >= M.IC[0]);
            // The same reason holds for BlockInfo: loadblocks writes fields into these 106 objects
            // and would find null without this loop.
            blocks = new BlockInfo[106];
            M.IC[0] = 0;
            do {
                blocks[M.IC[0]] = new BlockInfo();
                M.IC[0] += 1;
            } while (105 >= M.IC[0]);
            // tools gets its 22 ToolInfo objects here, before loadtools assigns their four fields.
            tools = new ToolInfo[22];
            M.IC[0] = 0;
            do {
                tools[M.IC[0]] = new ToolInfo();
                M.IC[0] += 1;
            } while (21 >= M.IC[0]);
            // The nested loop uses M.IC[0] for the recipe row and M.IC[1] for the slot, so all 71
            // x 4 = 284 CraftInput objects exist before loadcraft. The inner counter restarts at 0
            // for each row and ends at 4.
            s_craft = new CraftInput[71][4];
            M.IC[0] = 0;
            do {
                M.IC[1] = 0;
                do {
                    s_craft[M.IC[0]][M.IC[1]] = new CraftInput();
                    M.IC[1] += 1;
                } while (3 >= M.IC[1]);
                M.IC[0] += 1;
            } while (70 >= M.IC[0]);
            // The i_craft loop is the last to use M.IC[0], so the block ends with M.IC[0] at 71
            // and M.IC[1] at 4.
            i_craft = new CraftOutput[71];
            M.IC[0] = 0;
            do {
                i_craft[M.IC[0]] = new CraftOutput();
                M.IC[0] += 1;
            } while (70 >= M.IC[0]);
            // The four loaders run only after every array above holds objects. Each writes a
            // different array (tools, items, blocks, then s_craft with i_craft), so their order
            // among themselves does not affect the values.
            loadtools();
            loaditems();
            loadblocks();
            loadcraft();
        } catch (Throwable thrown) {
            // sneakyThrow throws thrown itself and never returns; the outer throw only satisfies
            // the compiler. In a static initializer the JVM wraps any non-Error exception in
            // ExceptionInInitializerError with it as the cause. Later uses of the class then fail
            // with NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes v as four write_byte calls, most significant byte first. Each shifted value is masked
     * with 255, so sign bits that >> carries down are dropped. For example, 1562 becomes 0, 0, 6,
     * 26, Integer.MAX_VALUE becomes 127, 255, 255, 255, and -1 becomes 255 four times.
     */
    public static void writeint(int v) throws Exception {
        Lib_jsr75i.write_byte((v >> 24) & 255);
        Lib_jsr75i.write_byte((v >> 16) & 255);
        Lib_jsr75i.write_byte((v >> 8) & 255);
        Lib_jsr75i.write_byte(v & 255);
    }

    /**
     * Writes the items, blocks, recipe and tool tables to four files in turn, each section with
     * the same steps. It creates the file if missing, opens it, and writes a two-byte header: the
     * constant 4, then the table's last index. It then writes every record in index order, flushes
     * and closes. A section whose open_file does not return 1 is skipped, and the next section
     * still runs. An exception from any call ends save at once, so files after it are not written
     * by this call.
     */
    public static void save() throws Exception {
        int s;
        // Only a return of 1 from file_exists counts as present. Any other result leads to
        // file_create before the open.
        if (Lib_jsr75i.file_exists("/root/items.iif") != 1) {
            Lib_jsr75i.file_create("/root/items.iif");
        }
        // write_byte and flush take no file argument, so they act on the file opened here. Each
        // section closes its file before the next section opens another.
        if (Lib_jsr75i.open_file("/root/items.iif") == 1) {
            Lib_jsr75i.write_byte(4);
            // The header's second byte is the last index, not the count: 209 means 210 item
            // records follow.
            Lib_jsr75i.write_byte(209);
            s = 0;
            // Each item record is seven write_byte calls: i_type, i_tex, the four bytes of i_max,
            // then i_info. With the header that makes 2 + 210 x 7 = 1472 calls. i_max goes through
            // writeint because values such as 1562 do not fit in one byte.
            while (209 >= s) {
                Lib_jsr75i.write_byte(items[s].i_type);
                Lib_jsr75i.write_byte(items[s].i_tex);
                writeint(items[s].i_max);
                Lib_jsr75i.write_byte(items[s].i_info);
                s++;
            }
            Lib_jsr75i.flush();
            // The message prints only when close_file returns 1. Otherwise the section ends
            // without output.
            if (Lib_jsr75i.close_file("/root/items.iif") == 1) {
                System.out.println("Item Info File saved!");
            }
        }
        if (Lib_jsr75i.file_exists("/root/blocks.bif") != 1) {
            Lib_jsr75i.file_create("/root/blocks.bif");
        }
        if (Lib_jsr75i.open_file("/root/blocks.bif") == 1) {
            Lib_jsr75i.write_byte(4);
            // 105 is the last block index, so 106 block records follow.
            Lib_jsr75i.write_byte(105);
            s = 0;
            // Each block record is eleven write_byte calls: b_tex, the four bytes of b_hp, then
            // b_coll, b_tool, b_lvl, b_flag, b_tr and b_li. That makes 2 + 106 x 11 = 1168 in all.
            // b_hp needs writeint because it reaches 1800 and Integer.MAX_VALUE.
            while (105 >= s) {
                Lib_jsr75i.write_byte(blocks[s].b_tex);
                writeint(blocks[s].b_hp);
                Lib_jsr75i.write_byte(blocks[s].b_coll);
                Lib_jsr75i.write_byte(blocks[s].b_tool);
                Lib_jsr75i.write_byte(blocks[s].b_lvl);
                Lib_jsr75i.write_byte(blocks[s].b_flag);
                Lib_jsr75i.write_byte(blocks[s].b_tr);
                Lib_jsr75i.write_byte(blocks[s].b_li);
                s++;
            }
            Lib_jsr75i.flush();
            if (Lib_jsr75i.close_file("/root/blocks.bif") == 1) {
                System.out.println("Block Info File saved!");
            }
        }
        if (Lib_jsr75i.file_exists("/root/craft.cif") != 1) {
            Lib_jsr75i.file_create("/root/craft.cif");
        }
        if (Lib_jsr75i.open_file("/root/craft.cif") == 1) {
            Lib_jsr75i.write_byte(4);
            // 70 is the last recipe index, so 71 records follow.
            Lib_jsr75i.write_byte(70);
            s = 0;
            // Each recipe record starts with the four ingredient slots as item, count pairs, eight
            // calls including unused slots. Then come the result item, four bytes of c_sum, and
            // c_tab. That is 14 calls per recipe and 2 + 71 x 14 = 996 in all. Only c_sum uses
            // writeint, since result counts such as 1562 exceed a byte.
            while (70 >= s) {
                for (int j = 0; 3 >= j; j++) {
                    Lib_jsr75i.write_byte(s_craft[s][j].c_item);
                    Lib_jsr75i.write_byte(s_craft[s][j].c_sum);
                }
                Lib_jsr75i.write_byte(i_craft[s].c_item);
                writeint(i_craft[s].c_sum);
                Lib_jsr75i.write_byte(i_craft[s].c_tab);
                s++;
            }
            Lib_jsr75i.flush();
            if (Lib_jsr75i.close_file("/root/craft.cif") == 1) {
                System.out.println("Craft Info File saved!");
            }
        }
        if (Lib_jsr75i.file_exists("/root/tools.tif") != 1) {
            Lib_jsr75i.file_create("/root/tools.tif");
        }
        if (Lib_jsr75i.open_file("/root/tools.tif") == 1) {
            Lib_jsr75i.write_byte(4);
            // 21 is the last tool index, so 22 records follow.
            Lib_jsr75i.write_byte(21);
            s = 0;
            // Each tool record is four single-byte fields in fixed order, t_tool, t_lvl, t_speed,
            // t_damg, giving 2 + 22 x 4 = 90 calls. No tool field goes through writeint.
            while (21 >= s) {
                Lib_jsr75i.write_byte(tools[s].t_tool);
                Lib_jsr75i.write_byte(tools[s].t_lvl);
                Lib_jsr75i.write_byte(tools[s].t_speed);
                Lib_jsr75i.write_byte(tools[s].t_damg);
                s++;
            }
            Lib_jsr75i.flush();
            if (Lib_jsr75i.close_file("/root/tools.tif") == 1) {
                System.out.println("Tools Info File saved!");
            }
        }
    }

    /**
     * Only the listed indexes are assigned. Any slot not named here keeps the state the ItemInfo
     * constructor left, and save still writes it.
     */
    public static void loaditems() throws Exception {
        // Items 1 to 50 use their own index for both i_tex and i_info and all have i_max 64. From
        // item 51 on, i_info still equals the index, but i_tex no longer does.
        items[1].i_type = 0;
        items[1].i_tex = 1;
        items[1].i_max = 64;
        items[1].i_info = 1;
        items[2].i_type = 0;
        items[2].i_tex = 2;
        items[2].i_max = 64;
        items[2].i_info = 2;
        items[3].i_type = 0;
        items[3].i_tex = 3;
        items[3].i_max = 64;
        items[3].i_info = 3;
        items[4].i_type = 0;
        items[4].i_tex = 4;
        items[4].i_max = 64;
        items[4].i_info = 4;
        items[5].i_type = 0;
        items[5].i_tex = 5;
        items[5].i_max = 64;
        items[5].i_info = 5;
        items[6].i_type = 0;
        items[6].i_tex = 6;
        items[6].i_max = 64;
        items[6].i_info = 6;
        items[7].i_type = 0;
        items[7].i_tex = 7;
        items[7].i_max = 64;
        items[7].i_info = 7;
        items[8].i_type = 0;
        items[8].i_tex = 8;
        items[8].i_max = 64;
        items[8].i_info = 8;
        items[9].i_type = 0;
        items[9].i_tex = 9;
        items[9].i_max = 64;
        items[9].i_info = 9;
        items[10].i_type = 0;
        items[10].i_tex = 10;
        items[10].i_max = 64;
        items[10].i_info = 10;
        items[11].i_type = 0;
        items[11].i_tex = 11;
        items[11].i_max = 64;
        items[11].i_info = 11;
        items[12].i_type = 0;
        items[12].i_tex = 12;
        items[12].i_max = 64;
        items[12].i_info = 12;
        items[13].i_type = 0;
        items[13].i_tex = 13;
        items[13].i_max = 64;
        items[13].i_info = 13;
        items[14].i_type = 0;
        items[14].i_tex = 14;
        items[14].i_max = 64;
        items[14].i_info = 14;
        items[15].i_type = 0;
        items[15].i_tex = 15;
        items[15].i_max = 64;
        items[15].i_info = 15;
        items[16].i_type = 0;
        items[16].i_tex = 16;
        items[16].i_max = 64;
        items[16].i_info = 16;
        items[17].i_type = 0;
        items[17].i_tex = 17;
        items[17].i_max = 64;
        items[17].i_info = 17;
        items[18].i_type = 0;
        items[18].i_tex = 18;
        items[18].i_max = 64;
        items[18].i_info = 18;
        items[19].i_type = 0;
        items[19].i_tex = 19;
        items[19].i_max = 64;
        items[19].i_info = 19;
        items[20].i_type = 0;
        items[20].i_tex = 20;
        items[20].i_max = 64;
        items[20].i_info = 20;
        items[21].i_type = 0;
        items[21].i_tex = 21;
        items[21].i_max = 64;
        items[21].i_info = 21;
        items[22].i_type = 0;
        items[22].i_tex = 22;
        items[22].i_max = 64;
        items[22].i_info = 22;
        items[23].i_type = 0;
        items[23].i_tex = 23;
        items[23].i_max = 64;
        items[23].i_info = 23;
        items[24].i_type = 0;
        items[24].i_tex = 24;
        items[24].i_max = 64;
        items[24].i_info = 24;
        items[25].i_type = 0;
        items[25].i_tex = 25;
        items[25].i_max = 64;
        items[25].i_info = 25;
        items[26].i_type = 0;
        items[26].i_tex = 26;
        items[26].i_max = 64;
        items[26].i_info = 26;
        items[27].i_type = 0;
        items[27].i_tex = 27;
        items[27].i_max = 64;
        items[27].i_info = 27;
        items[28].i_type = 0;
        items[28].i_tex = 28;
        items[28].i_max = 64;
        items[28].i_info = 28;
        items[29].i_type = 0;
        items[29].i_tex = 29;
        items[29].i_max = 64;
        items[29].i_info = 29;
        items[30].i_type = 0;
        items[30].i_tex = 30;
        items[30].i_max = 64;
        items[30].i_info = 30;
        items[31].i_type = 0;
        items[31].i_tex = 31;
        items[31].i_max = 64;
        items[31].i_info = 31;
        items[32].i_type = 0;
        items[32].i_tex = 32;
        items[32].i_max = 64;
        items[32].i_info = 32;
        items[33].i_type = 0;
        items[33].i_tex = 33;
        items[33].i_max = 64;
        items[33].i_info = 33;
        items[34].i_type = 0;
        items[34].i_tex = 34;
        items[34].i_max = 64;
        items[34].i_info = 34;
        items[35].i_type = 0;
        items[35].i_tex = 35;
        items[35].i_max = 64;
        items[35].i_info = 35;
        items[36].i_type = 0;
        items[36].i_tex = 36;
        items[36].i_max = 64;
        items[36].i_info = 36;
        items[37].i_type = 0;
        items[37].i_tex = 37;
        items[37].i_max = 64;
        items[37].i_info = 37;
        items[38].i_type = 0;
        items[38].i_tex = 38;
        items[38].i_max = 64;
        items[38].i_info = 38;
        items[39].i_type = 0;
        items[39].i_tex = 39;
        items[39].i_max = 64;
        items[39].i_info = 39;
        items[40].i_type = 0;
        items[40].i_tex = 40;
        items[40].i_max = 64;
        items[40].i_info = 40;
        items[41].i_type = 0;
        items[41].i_tex = 41;
        items[41].i_max = 64;
        items[41].i_info = 41;
        items[42].i_type = 0;
        items[42].i_tex = 42;
        items[42].i_max = 64;
        items[42].i_info = 42;
        items[43].i_type = 0;
        items[43].i_tex = 43;
        items[43].i_max = 64;
        items[43].i_info = 43;
        items[44].i_type = 0;
        items[44].i_tex = 44;
        items[44].i_max = 64;
        items[44].i_info = 44;
        items[45].i_type = 0;
        items[45].i_tex = 45;
        items[45].i_max = 64;
        items[45].i_info = 45;
        items[46].i_type = 0;
        items[46].i_tex = 46;
        items[46].i_max = 64;
        items[46].i_info = 46;
        items[47].i_type = 0;
        items[47].i_tex = 47;
        items[47].i_max = 64;
        items[47].i_info = 47;
        items[48].i_type = 0;
        items[48].i_tex = 48;
        items[48].i_max = 64;
        items[48].i_info = 48;
        items[49].i_type = 0;
        items[49].i_tex = 49;
        items[49].i_max = 64;
        items[49].i_info = 49;
        items[50].i_type = 0;
        items[50].i_tex = 50;
        items[50].i_max = 64;
        items[50].i_info = 50;
        // From here, i_tex copies b_tex of the block with the same index in loadblocks rather than
        // the item number. Item 51 and block 51 both use 55, and items 52 to 74 use index + 8, so
        // 53 gives 61 and 74 gives 82.
        items[51].i_type = 0;
        items[51].i_tex = 55;
        items[51].i_max = 64;
        items[51].i_info = 51;
        items[52].i_type = 0;
        items[52].i_tex = 60;
        items[52].i_max = 64;
        items[52].i_info = 52;
        items[53].i_type = 0;
        items[53].i_tex = 61;
        items[53].i_max = 64;
        items[53].i_info = 53;
        items[54].i_type = 0;
        items[54].i_tex = 62;
        items[54].i_max = 64;
        items[54].i_info = 54;
        items[55].i_type = 0;
        items[55].i_tex = 63;
        items[55].i_max = 64;
        items[55].i_info = 55;
        items[56].i_type = 0;
        items[56].i_tex = 64;
        items[56].i_max = 64;
        items[56].i_info = 56;
        items[57].i_type = 0;
        items[57].i_tex = 65;
        items[57].i_max = 64;
        items[57].i_info = 57;
        items[58].i_type = 0;
        items[58].i_tex = 66;
        items[58].i_max = 64;
        items[58].i_info = 58;
        items[59].i_type = 0;
        items[59].i_tex = 67;
        items[59].i_max = 64;
        items[59].i_info = 59;
        items[60].i_type = 0;
        items[60].i_tex = 68;
        items[60].i_max = 64;
        items[60].i_info = 60;
        items[61].i_type = 0;
        items[61].i_tex = 69;
        items[61].i_max = 64;
        items[61].i_info = 61;
        items[62].i_type = 0;
        items[62].i_tex = 70;
        items[62].i_max = 64;
        items[62].i_info = 62;
        items[63].i_type = 0;
        items[63].i_tex = 71;
        items[63].i_max = 64;
        items[63].i_info = 63;
        items[64].i_type = 0;
        items[64].i_tex = 72;
        items[64].i_max = 64;
        items[64].i_info = 64;
        items[65].i_type = 0;
        items[65].i_tex = 73;
        items[65].i_max = 64;
        items[65].i_info = 65;
        items[66].i_type = 0;
        items[66].i_tex = 74;
        items[66].i_max = 64;
        items[66].i_info = 66;
        items[67].i_type = 0;
        items[67].i_tex = 75;
        items[67].i_max = 64;
        items[67].i_info = 67;
        items[68].i_type = 0;
        items[68].i_tex = 76;
        items[68].i_max = 64;
        items[68].i_info = 68;
        items[69].i_type = 0;
        items[69].i_tex = 77;
        items[69].i_max = 64;
        items[69].i_info = 69;
        items[70].i_type = 0;
        items[70].i_tex = 78;
        items[70].i_max = 64;
        items[70].i_info = 70;
        items[71].i_type = 0;
        items[71].i_tex = 79;
        items[71].i_max = 64;
        items[71].i_info = 71;
        items[72].i_type = 0;
        items[72].i_tex = 80;
        items[72].i_max = 64;
        items[72].i_info = 72;
        items[73].i_type = 0;
        items[73].i_tex = 81;
        items[73].i_max = 64;
        items[73].i_info = 73;
        items[74].i_type = 0;
        items[74].i_tex = 82;
        items[74].i_max = 64;
        items[74].i_info = 74;
        // Item 75 jumps to texture 98, the same as block 75. Items 76 to 79 then continue at index
        // + 7, which gives 83 to 86.
        items[75].i_type = 0;
        items[75].i_tex = 98;
        items[75].i_max = 64;
        items[75].i_info = 75;
        items[76].i_type = 0;
        items[76].i_tex = 83;
        items[76].i_max = 64;
        items[76].i_info = 76;
        items[77].i_type = 0;
        items[77].i_tex = 84;
        items[77].i_max = 64;
        items[77].i_info = 77;
        items[78].i_type = 0;
        items[78].i_tex = 85;
        items[78].i_max = 64;
        items[78].i_info = 78;
        items[79].i_type = 0;
        items[79].i_tex = 86;
        items[79].i_max = 64;
        items[79].i_info = 79;
        // Textures for items 80 to 94 are out of sequence, but each still equals b_tex of the
        // block with the same index. For example, 80 gives 102, 82 gives 104 and 84 gives 99, and
        // items 89 and 91 share texture 95.
        items[80].i_type = 0;
        items[80].i_tex = 102;
        items[80].i_max = 64;
        items[80].i_info = 80;
        items[81].i_type = 0;
        items[81].i_tex = 88;
        items[81].i_max = 64;
        items[81].i_info = 81;
        items[82].i_type = 0;
        items[82].i_tex = 104;
        items[82].i_max = 64;
        items[82].i_info = 82;
        items[83].i_type = 0;
        items[83].i_tex = 90;
        items[83].i_max = 64;
        items[83].i_info = 83;
        items[84].i_type = 0;
        items[84].i_tex = 99;
        items[84].i_max = 64;
        items[84].i_info = 84;
        items[85].i_type = 0;
        items[85].i_tex = 91;
        items[85].i_max = 64;
        items[85].i_info = 85;
        items[86].i_type = 0;
        items[86].i_tex = 100;
        items[86].i_max = 64;
        items[86].i_info = 86;
        items[87].i_type = 0;
        items[87].i_tex = 92;
        items[87].i_max = 64;
        items[87].i_info = 87;
        items[88].i_type = 0;
        items[88].i_tex = 93;
        items[88].i_max = 64;
        items[88].i_info = 88;
        items[89].i_type = 0;
        items[89].i_tex = 95;
        items[89].i_max = 64;
        items[89].i_info = 89;
        items[90].i_type = 0;
        items[90].i_tex = 94;
        items[90].i_max = 64;
        items[90].i_info = 90;
        items[91].i_type = 0;
        items[91].i_tex = 95;
        items[91].i_max = 64;
        items[91].i_info = 91;
        items[92].i_type = 0;
        items[92].i_tex = 96;
        items[92].i_max = 64;
        items[92].i_info = 92;
        items[93].i_type = 0;
        items[93].i_tex = 101;
        items[93].i_max = 64;
        items[93].i_info = 93;
        items[94].i_type = 0;
        items[94].i_tex = 97;
        items[94].i_max = 64;
        items[94].i_info = 94;
        // Items 95 to 101 use textures 106 to 112 (index + 11), matching blocks 95 to 101. They
        // have i_max 1 instead of 64.
        items[95].i_type = 0;
        items[95].i_tex = 106;
        items[95].i_max = 1;
        items[95].i_info = 95;
        items[96].i_type = 0;
        items[96].i_tex = 107;
        items[96].i_max = 1;
        items[96].i_info = 96;
        items[97].i_type = 0;
        items[97].i_tex = 108;
        items[97].i_max = 1;
        items[97].i_info = 97;
        items[98].i_type = 0;
        items[98].i_tex = 109;
        items[98].i_max = 1;
        items[98].i_info = 98;
        items[99].i_type = 0;
        items[99].i_tex = 110;
        items[99].i_max = 1;
        items[99].i_info = 99;
        items[100].i_type = 0;
        items[100].i_tex = 111;
        items[100].i_max = 1;
        items[100].i_info = 100;
        items[101].i_type = 0;
        items[101].i_tex = 112;
        items[101].i_max = 1;
        items[101].i_info = 101;
        // Items 103 to 105 use textures 114 to 116, and 116 is the top index of tex. Item 104
        // alone in this range has i_max 16.
        items[103].i_type = 0;
        items[103].i_tex = 114;
        items[103].i_max = 64;
        items[103].i_info = 103;
        items[104].i_type = 0;
        items[104].i_tex = 115;
        items[104].i_max = 16;
        items[104].i_info = 104;
        items[105].i_type = 0;
        items[105].i_tex = 116;
        items[105].i_max = 64;
        items[105].i_info = 105;
        // Entries of type 3 set no i_info here, so get_item field 3 returns whatever ItemInfo holds
        // by default.
        items[127].i_type = 3;
        // Type-3 i_tex values run from 0 to 100 and do not follow the item number. Item 127 uses
        // 0, 128 uses 8, and 209 ends at 100.
        items[127].i_tex = 0;
        items[127].i_max = 64;
        items[128].i_type = 3;
        items[128].i_tex = 8;
        items[128].i_max = 64;
        items[129].i_type = 3;
        items[129].i_tex = 9;
        items[129].i_max = 64;
        // Type-1 entries run from 130 to 151 and set i_info to index - 130, which maps them onto
        // tools 0 to 21 in get_tool. Item 130 has i_max 0 and reaches tools[0], whose fields are
        // all 0.
        items[130].i_type = 1;
        items[130].i_tex = 0;
        items[130].i_max = 0;
        items[130].i_info = 0;
        // i_max repeats in groups of five, 60, 132, 251, 1562, 33, for items 131 to 135, 136 to
        // 140, 141 to 145 and 147 to 151. In loadcraft, every recipe that yields one of these
        // items sets c_sum to this i_max; recipe 8, for example, yields item 134 with 1562.
        items[131].i_type = 1;
        items[131].i_tex = 48;
        items[131].i_max = 60;
        items[131].i_info = 1;
        items[132].i_type = 1;
        items[132].i_tex = 49;
        items[132].i_max = 132;
        items[132].i_info = 2;
        items[133].i_type = 1;
        items[133].i_tex = 50;
        items[133].i_max = 251;
        items[133].i_info = 3;
        items[134].i_type = 1;
        items[134].i_tex = 51;
        items[134].i_max = 1562;
        items[134].i_info = 4;
        items[135].i_type = 1;
        items[135].i_tex = 52;
        items[135].i_max = 33;
        items[135].i_info = 5;
        items[136].i_type = 1;
        items[136].i_tex = 32;
        items[136].i_max = 60;
        items[136].i_info = 6;
        items[137].i_type = 1;
        items[137].i_tex = 33;
        items[137].i_max = 132;
        items[137].i_info = 7;
        items[138].i_type = 1;
        items[138].i_tex = 34;
        items[138].i_max = 251;
        items[138].i_info = 8;
        items[139].i_type = 1;
        items[139].i_tex = 35;
        items[139].i_max = 1562;
        items[139].i_info = 9;
        items[140].i_type = 1;
        items[140].i_tex = 36;
        items[140].i_max = 33;
        items[140].i_info = 10;
        items[141].i_type = 1;
        items[141].i_tex = 64;
        items[141].i_max = 60;
        items[141].i_info = 11;
        items[142].i_type = 1;
        items[142].i_tex = 65;
        items[142].i_max = 132;
        items[142].i_info = 12;
        items[143].i_type = 1;
        items[143].i_tex = 66;
        items[143].i_max = 251;
        items[143].i_info = 13;
        items[144].i_type = 1;
        items[144].i_tex = 67;
        items[144].i_max = 1562;
        items[144].i_info = 14;
        items[145].i_type = 1;
        items[145].i_tex = 68;
        items[145].i_max = 33;
        items[145].i_info = 15;
        // Item 146 sits between the groups with i_max 239 and i_info 16. That points get_tool at
        // tools[16], the only tool entry with t_tool 4.
        items[146].i_type = 1;
        items[146].i_tex = 10;
        items[146].i_max = 239;
        items[146].i_info = 16;
        items[147].i_type = 1;
        items[147].i_tex = 16;
        items[147].i_max = 60;
        items[147].i_info = 17;
        items[148].i_type = 1;
        items[148].i_tex = 17;
        items[148].i_max = 132;
        items[148].i_info = 18;
        items[149].i_type = 1;
        items[149].i_tex = 18;
        items[149].i_max = 251;
        items[149].i_info = 19;
        items[150].i_type = 1;
        items[150].i_tex = 19;
        items[150].i_max = 1562;
        items[150].i_info = 20;
        items[151].i_type = 1;
        items[151].i_tex = 20;
        items[151].i_max = 33;
        items[151].i_info = 21;
        // Type-3 entries continue from 160 through 209, the last index of items.
        items[160].i_type = 3;
        items[160].i_tex = 2;
        items[160].i_max = 64;
        items[161].i_type = 3;
        items[161].i_tex = 7;
        items[161].i_max = 64;
        items[162].i_type = 3;
        items[162].i_tex = 6;
        items[162].i_max = 64;
        items[163].i_type = 3;
        items[163].i_tex = 3;
        items[163].i_max = 64;
        items[164].i_type = 3;
        items[164].i_tex = 4;
        items[164].i_max = 64;
        items[165].i_type = 3;
        items[165].i_tex = 5;
        items[165].i_max = 64;
        items[166].i_type = 3;
        items[166].i_tex = 11;
        items[166].i_max = 64;
        items[167].i_type = 3;
        items[167].i_tex = 12;
        items[167].i_max = 64;
        items[168].i_type = 3;
        items[168].i_tex = 13;
        items[168].i_max = 16;
        items[169].i_type = 3;
        items[169].i_tex = 14;
        items[169].i_max = 64;
        items[170].i_type = 3;
        items[170].i_tex = 15;
        items[170].i_max = 64;
        // Items 171 to 174, 185, 186 and 191 to 193 have i_max 1, and item 168 has 16. Every other
        // type-3 entry has i_max 64.
        items[171].i_type = 3;
        items[171].i_tex = 21;
        items[171].i_max = 1;
        items[172].i_type = 3;
        items[172].i_tex = 22;
        items[172].i_max = 1;
        items[173].i_type = 3;
        items[173].i_tex = 23;
        items[173].i_max = 1;
        items[174].i_type = 3;
        items[174].i_tex = 24;
        items[174].i_max = 1;
        items[175].i_type = 3;
        items[175].i_tex = 25;
        items[175].i_max = 64;
        items[176].i_type = 3;
        items[176].i_tex = 26;
        items[176].i_max = 64;
        items[177].i_type = 3;
        items[177].i_tex = 27;
        items[177].i_max = 64;
        items[178].i_type = 3;
        items[178].i_tex = 28;
        items[178].i_max = 64;
        items[179].i_type = 3;
        items[179].i_tex = 30;
        items[179].i_max = 64;
        items[180].i_type = 3;
        items[180].i_tex = 37;
        items[180].i_max = 64;
        items[181].i_type = 3;
        items[181].i_tex = 38;
        items[181].i_max = 64;
        items[182].i_type = 3;
        items[182].i_tex = 39;
        items[182].i_max = 64;
        items[183].i_type = 3;
        items[183].i_tex = 31;
        items[183].i_max = 64;
        items[184].i_type = 3;
        items[184].i_tex = 40;
        items[184].i_max = 64;
        items[185].i_type = 3;
        items[185].i_tex = 41;
        items[185].i_max = 1;
        items[186].i_type = 3;
        items[186].i_tex = 53;
        items[186].i_max = 1;
        items[187].i_type = 3;
        items[187].i_tex = 54;
        items[187].i_max = 64;
        items[188].i_type = 3;
        items[188].i_tex = 55;
        items[188].i_max = 64;
        items[189].i_type = 3;
        items[189].i_tex = 56;
        items[189].i_max = 64;
        items[190].i_type = 3;
        items[190].i_tex = 57;
        items[190].i_max = 64;
        items[191].i_type = 3;
        items[191].i_tex = 69;
        items[191].i_max = 1;
        items[192].i_type = 3;
        items[192].i_tex = 70;
        items[192].i_max = 1;
        items[193].i_type = 3;
        items[193].i_tex = 71;
        items[193].i_max = 1;
        items[194].i_type = 3;
        items[194].i_tex = 42;
        items[194].i_max = 64;
        items[195].i_type = 3;
        items[195].i_tex = 58;
        items[195].i_max = 64;
        items[196].i_type = 3;
        items[196].i_tex = 74;
        items[196].i_max = 64;
        items[197].i_type = 3;
        items[197].i_tex = 85;
        items[197].i_max = 64;
        items[198].i_type = 3;
        items[198].i_tex = 86;
        items[198].i_max = 64;
        items[199].i_type = 3;
        items[199].i_tex = 87;
        items[199].i_max = 64;
        items[200].i_type = 3;
        items[200].i_tex = 88;
        items[200].i_max = 64;
        items[201].i_type = 3;
        items[201].i_tex = 89;
        items[201].i_max = 64;
        items[202].i_type = 3;
        items[202].i_tex = 90;
        items[202].i_max = 64;
        items[203].i_type = 3;
        items[203].i_tex = 72;
        items[203].i_max = 64;
        items[204].i_type = 3;
        items[204].i_tex = 73;
        items[204].i_max = 64;
        items[205].i_type = 3;
        items[205].i_tex = 96;
        items[205].i_max = 64;
        items[206].i_type = 3;
        items[206].i_tex = 97;
        items[206].i_max = 64;
        items[207].i_type = 3;
        items[207].i_tex = 1;
        items[207].i_max = 64;
        items[208].i_type = 3;
        items[208].i_tex = 99;
        items[208].i_max = 64;
        items[209].i_type = 3;
        items[209].i_tex = 100;
        items[209].i_max = 64;
    }

    /**
     * Only the fields named are set, and the rest keep the BlockInfo defaults. get_block reads these
     * fields, with b_flag decoded bitwise.
     */
    public static void loadblocks() throws Exception {
        // Block 0 sets only b_flag. Through get_block's masks, flag 5 decodes to field 3 = 5 & 1 =
        // 1, field 6 = (5 & 10) >> 1 = 0 and field 9 = (5 & 100) >> 2 = 1.
        blocks[0].b_flag = 5;
        // Most entries with b_coll 1 also have b_tr 15, and most with b_coll 0 have b_tr 0. The
        // exceptions include 21, 31 and 87 (coll 1, tr 1), 30, 83 and 92 (coll 1, tr 0), 50 and 63
        // (coll 0, tr 1), and 51 (coll 0, tr 15).
        blocks[1].b_tex = 1;
        blocks[1].b_hp = 9;
        blocks[1].b_coll = 1;
        blocks[1].b_tool = 2;
        blocks[1].b_lvl = 0;
        blocks[1].b_tr = 15;
        blocks[2].b_tex = 2;
        blocks[2].b_hp = 9;
        blocks[2].b_coll = 1;
        blocks[2].b_tool = 2;
        blocks[2].b_lvl = 0;
        blocks[2].b_tr = 15;
        blocks[3].b_tex = 3;
        blocks[3].b_hp = 90;
        blocks[3].b_coll = 1;
        blocks[3].b_tool = 1;
        blocks[3].b_lvl = 1;
        blocks[3].b_tr = 15;
        blocks[4].b_tex = 4;
        blocks[4].b_hp = 45;
        blocks[4].b_coll = 1;
        blocks[4].b_tool = 3;
        blocks[4].b_lvl = 0;
        blocks[4].b_tr = 15;
        blocks[5].b_tex = 5;
        blocks[5].b_hp = 90;
        blocks[5].b_coll = 1;
        blocks[5].b_tool = 1;
        blocks[5].b_lvl = 1;
        blocks[5].b_tr = 15;
        blocks[6].b_tex = 6;
        // b_hp is Integer.MAX_VALUE, the largest int, and b_tool and b_lvl are not assigned.
        // get_block field 1 returns this value unchanged, and save writes it as 127, 255, 255,
        // 255.
        blocks[6].b_hp = Integer.MAX_VALUE;
        blocks[6].b_coll = 1;
        blocks[6].b_tr = 15;
        blocks[7].b_tex = 7;
        blocks[7].b_hp = 9;
        blocks[7].b_coll = 1;
        blocks[7].b_tool = 2;
        blocks[7].b_lvl = 0;
        blocks[7].b_tr = 15;
        blocks[8].b_tex = 8;
        blocks[8].b_hp = 9;
        blocks[8].b_coll = 1;
        blocks[8].b_tool = 2;
        blocks[8].b_lvl = 0;
        blocks[8].b_tr = 15;
        blocks[9].b_tex = 9;
        blocks[9].b_hp = 30;
        blocks[9].b_coll = 1;
        blocks[9].b_tool = 3;
        blocks[9].b_lvl = 0;
        blocks[9].b_tr = 15;
        // Block 10 has the largest finite b_hp in the table, 1800, with b_lvl 5. Only block 62 has
        // a higher b_lvl, 6.
        blocks[10].b_tex = 10;
        blocks[10].b_hp = 1800;
        blocks[10].b_coll = 1;
        blocks[10].b_tool = 1;
        blocks[10].b_lvl = 5;
        blocks[10].b_tr = 15;
        blocks[11].b_tex = 11;
        blocks[11].b_hp = 24;
        blocks[11].b_coll = 0;
        blocks[11].b_tool = 3;
        blocks[11].b_lvl = 0;
        blocks[11].b_tr = 0;
        blocks[12].b_tex = 12;
        blocks[12].b_hp = 90;
        blocks[12].b_coll = 1;
        blocks[12].b_tool = 1;
        blocks[12].b_lvl = 1;
        blocks[12].b_tr = 15;
        blocks[13].b_tex = 13;
        blocks[13].b_hp = 90;
        blocks[13].b_coll = 1;
        blocks[13].b_tool = 1;
        blocks[13].b_lvl = 2;
        blocks[13].b_tr = 15;
        blocks[14].b_tex = 14;
        blocks[14].b_hp = 90;
        blocks[14].b_coll = 1;
        blocks[14].b_tool = 1;
        blocks[14].b_lvl = 3;
        blocks[14].b_tr = 15;
        blocks[15].b_tex = 15;
        blocks[15].b_hp = 90;
        blocks[15].b_coll = 1;
        blocks[15].b_tool = 1;
        blocks[15].b_lvl = 3;
        blocks[15].b_tr = 15;
        blocks[16].b_tex = 16;
        blocks[16].b_hp = 45;
        blocks[16].b_coll = 1;
        blocks[16].b_tool = 1;
        blocks[16].b_lvl = 3;
        blocks[16].b_tr = 15;
        blocks[17].b_tex = 17;
        blocks[17].b_hp = 45;
        blocks[17].b_coll = 1;
        blocks[17].b_tool = 1;
        blocks[17].b_lvl = 2;
        blocks[17].b_tr = 15;
        blocks[18].b_tex = 18;
        blocks[18].b_hp = 45;
        blocks[18].b_coll = 1;
        blocks[18].b_tool = 1;
        blocks[18].b_lvl = 1;
        blocks[18].b_tr = 15;
        blocks[19].b_tex = 19;
        blocks[19].b_hp = 45;
        blocks[19].b_coll = 1;
        blocks[19].b_tool = 1;
        blocks[19].b_lvl = 3;
        blocks[19].b_tr = 15;
        blocks[20].b_tex = 20;
        blocks[20].b_hp = 45;
        blocks[20].b_coll = 1;
        blocks[20].b_tool = 1;
        blocks[20].b_lvl = 3;
        blocks[20].b_tr = 15;
        blocks[21].b_tex = 21;
        blocks[21].b_hp = 3;
        blocks[21].b_coll = 1;
        blocks[21].b_tool = 4;
        blocks[21].b_lvl = 1;
        blocks[21].b_tr = 1;
        // Blocks 22 to 26 share b_hp 0, b_coll 0, b_tool 0 and flag 5 and differ only in texture.
        // 25 and 26 also set b_li, to 1 and 14.
        blocks[22].b_tex = 22;
        blocks[22].b_hp = 0;
        blocks[22].b_coll = 0;
        blocks[22].b_tool = 0;
        blocks[22].b_lvl = 0;
        blocks[22].b_flag = 5;
        blocks[22].b_tr = 0;
        blocks[23].b_tex = 23;
        blocks[23].b_hp = 0;
        blocks[23].b_coll = 0;
        blocks[23].b_tool = 0;
        blocks[23].b_lvl = 0;
        blocks[23].b_flag = 5;
        blocks[23].b_tr = 0;
        blocks[24].b_tex = 24;
        blocks[24].b_hp = 0;
        blocks[24].b_coll = 0;
        blocks[24].b_tool = 0;
        blocks[24].b_lvl = 0;
        blocks[24].b_flag = 5;
        blocks[24].b_tr = 0;
        blocks[25].b_tex = 25;
        blocks[25].b_hp = 0;
        blocks[25].b_coll = 0;
        blocks[25].b_tool = 0;
        blocks[25].b_lvl = 0;
        blocks[25].b_flag = 5;
        blocks[25].b_tr = 0;
        blocks[25].b_li = 1;
        blocks[26].b_tex = 26;
        blocks[26].b_hp = 0;
        blocks[26].b_coll = 0;
        blocks[26].b_tool = 0;
        blocks[26].b_lvl = 0;
        blocks[26].b_flag = 5;
        blocks[26].b_tr = 0;
        blocks[26].b_li = 14;
        blocks[27].b_tex = 27;
        blocks[27].b_hp = 0;
        blocks[27].b_coll = 1;
        blocks[27].b_tool = 0;
        blocks[27].b_lvl = 0;
        blocks[27].b_tr = 15;
        blocks[28].b_tex = 28;
        blocks[28].b_hp = 39;
        blocks[28].b_coll = 0;
        blocks[28].b_tool = 3;
        blocks[28].b_lvl = 0;
        blocks[28].b_tr = 0;
        blocks[29].b_tex = 29;
        blocks[29].b_hp = 39;
        blocks[29].b_coll = 0;
        blocks[29].b_tool = 3;
        blocks[29].b_lvl = 0;
        blocks[29].b_tr = 0;
        blocks[30].b_tex = 30;
        blocks[30].b_hp = 6;
        blocks[30].b_coll = 1;
        blocks[30].b_tool = 0;
        // Flag 1 sets only bit 0, so get_block field 3 returns 1, and fields 6 and 9 return 0.
        blocks[30].b_flag = 1;
        blocks[30].b_lvl = 0;
        blocks[30].b_tr = 0;
        blocks[31].b_tex = 31;
        blocks[31].b_hp = 6;
        blocks[31].b_coll = 1;
        blocks[31].b_tool = 0;
        blocks[31].b_flag = 1;
        blocks[31].b_lvl = 1;
        blocks[31].b_tr = 1;
        // Blocks 32 to 47 share one profile: b_hp 12, b_coll 0, b_tool 0, b_lvl 0 and b_tr 0. Each
        // uses its own index as texture.
        blocks[32].b_tex = 32;
        blocks[32].b_hp = 12;
        blocks[32].b_coll = 0;
        blocks[32].b_tool = 0;
        blocks[32].b_lvl = 0;
        blocks[32].b_tr = 0;
        blocks[33].b_tex = 33;
        blocks[33].b_hp = 12;
        blocks[33].b_coll = 0;
        blocks[33].b_tool = 0;
        blocks[33].b_lvl = 0;
        blocks[33].b_tr = 0;
        blocks[34].b_tex = 34;
        blocks[34].b_hp = 12;
        blocks[34].b_coll = 0;
        blocks[34].b_tool = 0;
        blocks[34].b_lvl = 0;
        blocks[34].b_tr = 0;
        blocks[35].b_tex = 35;
        blocks[35].b_hp = 12;
        blocks[35].b_coll = 0;
        blocks[35].b_tool = 0;
        blocks[35].b_lvl = 0;
        blocks[35].b_tr = 0;
        blocks[36].b_tex = 36;
        blocks[36].b_hp = 12;
        blocks[36].b_coll = 0;
        blocks[36].b_tool = 0;
        blocks[36].b_lvl = 0;
        blocks[36].b_tr = 0;
        blocks[37].b_tex = 37;
        blocks[37].b_hp = 12;
        blocks[37].b_coll = 0;
        blocks[37].b_tool = 0;
        blocks[37].b_lvl = 0;
        blocks[37].b_tr = 0;
        blocks[38].b_tex = 38;
        blocks[38].b_hp = 12;
        blocks[38].b_coll = 0;
        blocks[38].b_tool = 0;
        blocks[38].b_lvl = 0;
        blocks[38].b_tr = 0;
        blocks[39].b_tex = 39;
        blocks[39].b_hp = 12;
        blocks[39].b_coll = 0;
        blocks[39].b_tool = 0;
        blocks[39].b_lvl = 0;
        blocks[39].b_tr = 0;
        blocks[40].b_tex = 40;
        blocks[40].b_hp = 12;
        blocks[40].b_coll = 0;
        blocks[40].b_tool = 0;
        blocks[40].b_lvl = 0;
        blocks[40].b_tr = 0;
        blocks[41].b_tex = 41;
        blocks[41].b_hp = 12;
        blocks[41].b_coll = 0;
        blocks[41].b_tool = 0;
        blocks[41].b_lvl = 0;
        blocks[41].b_tr = 0;
        blocks[42].b_tex = 42;
        blocks[42].b_hp = 12;
        blocks[42].b_coll = 0;
        blocks[42].b_tool = 0;
        blocks[42].b_lvl = 0;
        blocks[42].b_tr = 0;
        blocks[43].b_tex = 43;
        blocks[43].b_hp = 12;
        blocks[43].b_coll = 0;
        blocks[43].b_tool = 0;
        blocks[43].b_lvl = 0;
        blocks[43].b_tr = 0;
        blocks[44].b_tex = 44;
        blocks[44].b_hp = 12;
        blocks[44].b_coll = 0;
        blocks[44].b_tool = 0;
        blocks[44].b_lvl = 0;
        blocks[44].b_tr = 0;
        blocks[45].b_tex = 45;
        blocks[45].b_hp = 12;
        blocks[45].b_coll = 0;
        blocks[45].b_tool = 0;
        blocks[45].b_lvl = 0;
        blocks[45].b_tr = 0;
        blocks[46].b_tex = 46;
        blocks[46].b_hp = 12;
        blocks[46].b_coll = 0;
        blocks[46].b_tool = 0;
        blocks[46].b_lvl = 0;
        blocks[46].b_tr = 0;
        blocks[47].b_tex = 47;
        blocks[47].b_hp = 12;
        blocks[47].b_coll = 0;
        blocks[47].b_tool = 0;
        blocks[47].b_lvl = 0;
        blocks[47].b_tr = 0;
        blocks[48].b_tex = 48;
        blocks[48].b_hp = 9;
        blocks[48].b_coll = 1;
        blocks[48].b_tool = 2;
        blocks[48].b_lvl = 0;
        blocks[48].b_tr = 15;
        blocks[49].b_tex = 49;
        blocks[49].b_hp = 6;
        blocks[49].b_coll = 0;
        blocks[49].b_tool = 0;
        blocks[49].b_flag = 1;
        blocks[49].b_lvl = 0;
        blocks[49].b_tr = 0;
        blocks[50].b_tex = 50;
        blocks[50].b_hp = 1500;
        blocks[50].b_coll = 0;
        blocks[50].b_tool = 0;
        blocks[50].b_lvl = 0;
        // Flag 7 decodes to 1 for fields 3, 6 and 9: 7 & 1 = 1, (7 & 10) >> 1 = 2 >> 1 = 1, and (7
        // & 100) >> 2 = 4 >> 2 = 1.
        blocks[50].b_flag = 7;
        blocks[50].b_tr = 1;
        blocks[51].b_tex = 55;
        blocks[51].b_hp = 1500;
        blocks[51].b_coll = 0;
        blocks[51].b_tool = 0;
        blocks[51].b_lvl = 0;
        blocks[51].b_flag = 7;
        blocks[51].b_tr = 15;
        // b_li is assigned only on blocks 25, 26, 51, 67, 102 and 105, with values 1, 14, 15, 15,
        // 15 and 7. Every other block keeps the BlockInfo value.
        blocks[51].b_li = 15;
        blocks[52].b_tex = 60;
        blocks[52].b_hp = 0;
        blocks[52].b_coll = 0;
        blocks[52].b_tool = 0;
        blocks[52].b_flag = 5;
        blocks[52].b_lvl = 0;
        blocks[52].b_tr = 0;
        blocks[53].b_tex = 61;
        blocks[53].b_hp = 9;
        blocks[53].b_coll = 1;
        blocks[53].b_tool = 0;
        blocks[53].b_lvl = 0;
        blocks[53].b_tr = 15;
        blocks[54].b_tex = 62;
        blocks[54].b_hp = 45;
        blocks[54].b_coll = 1;
        blocks[54].b_tool = 1;
        blocks[54].b_lvl = 2;
        blocks[54].b_tr = 15;
        blocks[55].b_tex = 63;
        blocks[55].b_hp = 45;
        blocks[55].b_coll = 1;
        blocks[55].b_tool = 1;
        blocks[55].b_lvl = 2;
        blocks[55].b_tr = 15;
        blocks[56].b_tex = 64;
        blocks[56].b_hp = 12;
        blocks[56].b_coll = 1;
        blocks[56].b_tool = 1;
        blocks[56].b_lvl = 1;
        blocks[56].b_tr = 15;
        blocks[57].b_tex = 65;
        blocks[57].b_hp = 0;
        blocks[57].b_coll = 0;
        blocks[57].b_tool = 4;
        blocks[57].b_flag = 5;
        blocks[57].b_lvl = 1;
        blocks[57].b_tr = 0;
        blocks[58].b_tex = 66;
        blocks[58].b_hp = 0;
        blocks[58].b_coll = 0;
        blocks[58].b_tool = 4;
        blocks[58].b_flag = 5;
        blocks[58].b_lvl = 1;
        blocks[58].b_tr = 0;
        blocks[59].b_tex = 67;
        blocks[59].b_hp = 60;
        blocks[59].b_coll = 0;
        blocks[59].b_tool = 4;
        blocks[59].b_flag = 5;
        blocks[59].b_lvl = 1;
        blocks[59].b_tr = 0;
        blocks[60].b_tex = 68;
        blocks[60].b_hp = 90;
        blocks[60].b_coll = 1;
        blocks[60].b_tool = 1;
        blocks[60].b_lvl = 1;
        blocks[60].b_tr = 15;
        blocks[61].b_tex = 69;
        blocks[61].b_hp = 3;
        blocks[61].b_coll = 1;
        blocks[61].b_tool = 2;
        blocks[61].b_lvl = 0;
        blocks[61].b_tr = 15;
        blocks[62].b_tex = 70;
        blocks[62].b_hp = 8;
        blocks[62].b_coll = 1;
        blocks[62].b_tool = 1;
        blocks[62].b_flag = 1;
        // b_lvl 6 is the largest level in the table, and b_tr 2 appears only on this block. All
        // three destroy methods turn block 62 into 50 instead of clearing it.
        blocks[62].b_lvl = 6;
        blocks[62].b_tr = 2;
        blocks[63].b_tex = 71;
        blocks[63].b_hp = 2;
        blocks[63].b_coll = 0;
        blocks[63].b_tool = 2;
        blocks[63].b_lvl = 1;
        blocks[63].b_flag = 7;
        blocks[63].b_tr = 1;
        blocks[64].b_tex = 72;
        blocks[64].b_hp = 9;
        blocks[64].b_coll = 1;
        blocks[64].b_tool = 2;
        blocks[64].b_lvl = 0;
        blocks[64].b_tr = 15;
        blocks[65].b_tex = 73;
        blocks[65].b_hp = 0;
        blocks[65].b_coll = 0;
        blocks[65].b_tool = 0;
        blocks[65].b_flag = 7;
        blocks[65].b_lvl = 0;
        blocks[65].b_tr = 0;
        blocks[66].b_tex = 74;
        blocks[66].b_hp = 15;
        blocks[66].b_coll = 1;
        blocks[66].b_tool = 3;
        blocks[66].b_lvl = 0;
        blocks[66].b_tr = 15;
        blocks[67].b_tex = 75;
        blocks[67].b_hp = 15;
        blocks[67].b_coll = 1;
        blocks[67].b_tool = 3;
        blocks[67].b_lvl = 0;
        blocks[67].b_tr = 15;
        blocks[67].b_li = 15;
        blocks[68].b_tex = 76;
        blocks[68].b_hp = 90;
        blocks[68].b_coll = 1;
        blocks[68].b_tool = 1;
        blocks[68].b_lvl = 1;
        blocks[68].b_tr = 15;
        blocks[69].b_tex = 77;
        blocks[69].b_hp = 90;
        blocks[69].b_coll = 1;
        blocks[69].b_tool = 1;
        blocks[69].b_lvl = 1;
        blocks[69].b_tr = 15;
        blocks[70].b_tex = 78;
        blocks[70].b_hp = 90;
        blocks[70].b_coll = 1;
        blocks[70].b_tool = 1;
        blocks[70].b_lvl = 1;
        blocks[70].b_tr = 15;
        blocks[71].b_tex = 79;
        blocks[71].b_hp = 90;
        blocks[71].b_coll = 1;
        blocks[71].b_tool = 1;
        blocks[71].b_lvl = 1;
        blocks[71].b_tr = 15;
        blocks[72].b_tex = 80;
        blocks[72].b_hp = 90;
        blocks[72].b_coll = 0;
        blocks[72].b_tool = 1;
        blocks[72].b_lvl = 1;
        // Flag 3 decodes to field 3 = 1, field 6 = (3 & 10) >> 1 = 1 and field 9 = (3 & 100) >> 2
        // = 0. Blocks 81 and 82 use the same flag.
        blocks[72].b_flag = 3;
        blocks[72].b_tr = 0;
        blocks[73].b_tex = 81;
        blocks[73].b_hp = 15;
        blocks[73].b_coll = 1;
        blocks[73].b_tool = 0;
        blocks[73].b_lvl = 0;
        blocks[73].b_tr = 15;
        blocks[74].b_tex = 82;
        blocks[74].b_hp = 8;
        blocks[74].b_coll = 1;
        blocks[74].b_tool = 2;
        blocks[74].b_lvl = 0;
        blocks[74].b_tr = 15;
        blocks[75].b_tex = 98;
        blocks[75].b_hp = 30;
        blocks[75].b_coll = 0;
        blocks[75].b_tool = 3;
        blocks[75].b_lvl = 0;
        blocks[75].b_tr = 0;
        blocks[76].b_tex = 83;
        blocks[76].b_hp = 75;
        blocks[76].b_coll = 0;
        blocks[76].b_tool = 0;
        blocks[76].b_flag = 1;
        blocks[76].b_lvl = 0;
        blocks[76].b_tr = 0;
        // The destroy methods handle 77/78, 79/80 and 81/82 in pairs. Removing 77 also clears x +
        // 1 and 78 clears x - 1, while 79 and 81 clear y + 1 and 80 and 82 clear y - 1.
        blocks[77].b_tex = 84;
        blocks[77].b_hp = 3;
        blocks[77].b_coll = 0;
        blocks[77].b_tool = 0;
        blocks[77].b_flag = 1;
        blocks[77].b_lvl = 0;
        blocks[77].b_tr = 0;
        blocks[78].b_tex = 85;
        blocks[78].b_hp = 3;
        blocks[78].b_coll = 0;
        blocks[78].b_tool = 0;
        blocks[78].b_flag = 1;
        blocks[78].b_lvl = 0;
        blocks[78].b_tr = 0;
        blocks[79].b_tex = 86;
        blocks[79].b_hp = 45;
        blocks[79].b_coll = 0;
        blocks[79].b_tool = 3;
        blocks[79].b_flag = 1;
        blocks[79].b_lvl = 0;
        blocks[79].b_tr = 0;
        blocks[80].b_tex = 102;
        blocks[80].b_hp = 45;
        blocks[80].b_coll = 0;
        blocks[80].b_tool = 3;
        blocks[80].b_flag = 1;
        blocks[80].b_lvl = 0;
        blocks[80].b_tr = 0;
        blocks[81].b_tex = 88;
        blocks[81].b_hp = 45;
        blocks[81].b_coll = 1;
        blocks[81].b_tool = 3;
        blocks[81].b_flag = 3;
        blocks[81].b_lvl = 0;
        blocks[81].b_tr = 0;
        blocks[82].b_tex = 104;
        blocks[82].b_hp = 45;
        blocks[82].b_coll = 1;
        blocks[82].b_tool = 3;
        blocks[82].b_flag = 3;
        blocks[82].b_lvl = 0;
        blocks[82].b_tr = 0;
        blocks[83].b_tex = 90;
        blocks[83].b_hp = 30;
        blocks[83].b_coll = 1;
        blocks[83].b_tool = 3;
        blocks[83].b_lvl = 0;
        blocks[83].b_tr = 0;
        blocks[84].b_tex = 99;
        blocks[84].b_hp = 30;
        blocks[84].b_coll = 0;
        blocks[84].b_tool = 3;
        blocks[84].b_lvl = 0;
        blocks[84].b_tr = 0;
        blocks[85].b_tex = 91;
        blocks[85].b_hp = 30;
        blocks[85].b_coll = 1;
        blocks[85].b_tool = 3;
        blocks[85].b_lvl = 0;
        blocks[85].b_tr = 0;
        blocks[86].b_tex = 100;
        blocks[86].b_hp = 30;
        blocks[86].b_coll = 0;
        blocks[86].b_tool = 3;
        blocks[86].b_lvl = 0;
        blocks[86].b_tr = 0;
        blocks[87].b_tex = 92;
        blocks[87].b_hp = 3;
        blocks[87].b_coll = 1;
        blocks[87].b_tool = 4;
        blocks[87].b_lvl = 1;
        blocks[87].b_tr = 1;
        blocks[88].b_tex = 93;
        blocks[88].b_hp = 3;
        blocks[88].b_coll = 1;
        blocks[88].b_tool = 3;
        blocks[88].b_lvl = 0;
        blocks[88].b_tr = 15;
        blocks[89].b_tex = 95;
        blocks[89].b_hp = 3;
        blocks[89].b_coll = 0;
        blocks[89].b_tool = 3;
        blocks[89].b_lvl = 0;
        blocks[89].b_tr = 0;
        blocks[90].b_tex = 94;
        blocks[90].b_hp = 3;
        blocks[90].b_coll = 1;
        blocks[90].b_tool = 3;
        blocks[90].b_lvl = 0;
        blocks[90].b_tr = 15;
        blocks[91].b_tex = 95;
        blocks[91].b_hp = 3;
        blocks[91].b_coll = 0;
        blocks[91].b_tool = 3;
        blocks[91].b_lvl = 0;
        blocks[91].b_tr = 0;
        blocks[92].b_tex = 96;
        blocks[92].b_hp = 45;
        blocks[92].b_coll = 1;
        blocks[92].b_tool = 3;
        blocks[92].b_flag = 1;
        blocks[92].b_lvl = 0;
        blocks[92].b_tr = 0;
        blocks[93].b_tex = 101;
        blocks[93].b_hp = 45;
        blocks[93].b_coll = 0;
        blocks[93].b_tool = 3;
        blocks[93].b_flag = 1;
        blocks[93].b_lvl = 0;
        blocks[93].b_tr = 0;
        blocks[94].b_tex = 97;
        blocks[94].b_hp = 45;
        blocks[94].b_coll = 0;
        blocks[94].b_tool = 3;
        blocks[94].b_lvl = 0;
        blocks[94].b_tr = 0;
        blocks[95].b_tex = 106;
        // Blocks 95 to 101 set only texture and flag. Their other fields come from the BlockInfo
        // constructor.
        blocks[95].b_flag = 5;
        blocks[96].b_tex = 107;
        blocks[96].b_flag = 5;
        blocks[97].b_tex = 108;
        blocks[97].b_flag = 5;
        blocks[98].b_tex = 109;
        blocks[98].b_flag = 5;
        blocks[99].b_tex = 110;
        blocks[99].b_flag = 5;
        blocks[100].b_tex = 111;
        blocks[100].b_flag = 5;
        blocks[101].b_tex = 112;
        blocks[101].b_flag = 5;
        // Block 102 gets the same chest handling as block 28 in set_block_code and the destroy
        // methods, through items_logic.
        blocks[102].b_tex = 113;
        blocks[102].b_hp = 39;
        blocks[102].b_coll = 0;
        blocks[102].b_tool = 3;
        blocks[102].b_lvl = 0;
        blocks[102].b_tr = 0;
        blocks[102].b_li = 15;
        blocks[103].b_tex = 114;
        blocks[103].b_hp = 3;
        blocks[103].b_coll = 0;
        blocks[103].b_tool = 4;
        blocks[103].b_flag = 7;
        blocks[103].b_lvl = 1;
        blocks[104].b_tex = 115;
        blocks[104].b_hp = 15;
        blocks[104].b_coll = 0;
        blocks[104].b_tool = 0;
        blocks[104].b_flag = 1;
        blocks[104].b_lvl = 0;
        blocks[105].b_tex = 116;
        blocks[105].b_hp = 0;
        blocks[105].b_coll = 0;
        blocks[105].b_tool = 0;
        blocks[105].b_lvl = 0;
        blocks[105].b_flag = 5;
        blocks[105].b_tr = 0;
        // 105 is the last block index. get_block returns 0 for higher ids, and save's loop stops
        // here.
        blocks[105].b_li = 7;
    }

    /**
     * Each recipe n pairs ingredients in s_craft[n] with its result in i_craft[n]. c_tab is set to
     * 0 or 1 on many entries. Unused ingredient slots keep the CraftInput defaults.
     */
    public static void loadcraft() throws Exception {
        // Recipe 0 turns one of item 9 into four of item 4; recipes 59 and 60 give the same result
        // from items 83 and 85. Recipes 0, 1, 2, 4, 20, 28, 29, 32 to 35 and 59 set no c_tab, so
        // it stays at the CraftOutput value.
        s_craft[0][0].c_item = 9;
        s_craft[0][0].c_sum = 1;
        i_craft[0].c_item = 4;
        i_craft[0].c_sum = 4;
        s_craft[1][0].c_item = 4;
        s_craft[1][0].c_sum = 2;
        i_craft[1].c_item = 127;
        i_craft[1].c_sum = 4;
        // Recipe 2 uses two ingredient slots: 1 of item 160 plus 1 of item 127 gives 4 of item 26.
        s_craft[2][0].c_item = 160;
        s_craft[2][0].c_sum = 1;
        s_craft[2][1].c_item = 127;
        s_craft[2][1].c_sum = 1;
        i_craft[2].c_item = 26;
        i_craft[2].c_sum = 4;
        s_craft[3][0].c_item = 4;
        s_craft[3][0].c_sum = 8;
        i_craft[3].c_item = 28;
        i_craft[3].c_sum = 1;
        i_craft[3].c_tab = 1;
        s_craft[4][0].c_item = 4;
        s_craft[4][0].c_sum = 4;
        i_craft[4].c_item = 29;
        i_craft[4].c_sum = 1;
        // Recipes 5 to 19 form three runs of five over the same ingredient items 4, 5, 164, 162
        // and 165. The first and third runs take 3 of that item and the second run takes 1, each
        // plus 2 of item 127, yielding items 131 to 145 in order.
        s_craft[5][0].c_item = 4;
        s_craft[5][0].c_sum = 3;
        s_craft[5][1].c_item = 127;
        s_craft[5][1].c_sum = 2;
        // Every recipe that yields a type-1 item (131 to 151) sets c_sum to that item's i_max from
        // loaditems, here 60 for item 131.
        i_craft[5].c_item = 131;
        i_craft[5].c_sum = 60;
        i_craft[5].c_tab = 1;
        s_craft[6][0].c_item = 5;
        s_craft[6][0].c_sum = 3;
        s_craft[6][1].c_item = 127;
        s_craft[6][1].c_sum = 2;
        i_craft[6].c_item = 132;
        i_craft[6].c_sum = 132;
        i_craft[6].c_tab = 1;
        s_craft[7][0].c_item = 164;
        s_craft[7][0].c_sum = 3;
        s_craft[7][1].c_item = 127;
        s_craft[7][1].c_sum = 2;
        i_craft[7].c_item = 133;
        i_craft[7].c_sum = 251;
        i_craft[7].c_tab = 1;
        s_craft[8][0].c_item = 162;
        s_craft[8][0].c_sum = 3;
        s_craft[8][1].c_item = 127;
        s_craft[8][1].c_sum = 2;
        i_craft[8].c_item = 134;
        // 1562 does not fit in a byte, which is why save writes c_sum with writeint.
        i_craft[8].c_sum = 1562;
        i_craft[8].c_tab = 1;
        s_craft[9][0].c_item = 165;
        s_craft[9][0].c_sum = 3;
        s_craft[9][1].c_item = 127;
        s_craft[9][1].c_sum = 2;
        i_craft[9].c_item = 135;
        i_craft[9].c_sum = 33;
        i_craft[9].c_tab = 1;
        s_craft[10][0].c_item = 4;
        s_craft[10][0].c_sum = 1;
        s_craft[10][1].c_item = 127;
        s_craft[10][1].c_sum = 2;
        i_craft[10].c_item = 136;
        i_craft[10].c_sum = 60;
        i_craft[10].c_tab = 1;
        s_craft[11][0].c_item = 5;
        s_craft[11][0].c_sum = 1;
        s_craft[11][1].c_item = 127;
        s_craft[11][1].c_sum = 2;
        i_craft[11].c_item = 137;
        i_craft[11].c_sum = 132;
        i_craft[11].c_tab = 1;
        s_craft[12][0].c_item = 164;
        s_craft[12][0].c_sum = 1;
        s_craft[12][1].c_item = 127;
        s_craft[12][1].c_sum = 2;
        i_craft[12].c_item = 138;
        i_craft[12].c_sum = 251;
        i_craft[12].c_tab = 1;
        s_craft[13][0].c_item = 162;
        s_craft[13][0].c_sum = 1;
        s_craft[13][1].c_item = 127;
        s_craft[13][1].c_sum = 2;
        i_craft[13].c_item = 139;
        i_craft[13].c_sum = 1562;
        i_craft[13].c_tab = 1;
        s_craft[14][0].c_item = 165;
        s_craft[14][0].c_sum = 1;
        s_craft[14][1].c_item = 127;
        s_craft[14][1].c_sum = 2;
        i_craft[14].c_item = 140;
        i_craft[14].c_sum = 33;
        i_craft[14].c_tab = 1;
        s_craft[15][0].c_item = 4;
        s_craft[15][0].c_sum = 3;
        s_craft[15][1].c_item = 127;
        s_craft[15][1].c_sum = 2;
        i_craft[15].c_item = 141;
        i_craft[15].c_sum = 60;
        i_craft[15].c_tab = 1;
        s_craft[16][0].c_item = 5;
        s_craft[16][0].c_sum = 3;
        s_craft[16][1].c_item = 127;
        s_craft[16][1].c_sum = 2;
        i_craft[16].c_item = 142;
        i_craft[16].c_sum = 132;
        i_craft[16].c_tab = 1;
        s_craft[17][0].c_item = 164;
        s_craft[17][0].c_sum = 3;
        s_craft[17][1].c_item = 127;
        s_craft[17][1].c_sum = 2;
        i_craft[17].c_item = 143;
        i_craft[17].c_sum = 251;
        i_craft[17].c_tab = 1;
        s_craft[18][0].c_item = 162;
        s_craft[18][0].c_sum = 3;
        s_craft[18][1].c_item = 127;
        s_craft[18][1].c_sum = 2;
        i_craft[18].c_item = 144;
        i_craft[18].c_sum = 1562;
        i_craft[18].c_tab = 1;
        s_craft[19][0].c_item = 165;
        s_craft[19][0].c_sum = 3;
        s_craft[19][1].c_item = 127;
        s_craft[19][1].c_sum = 2;
        i_craft[19].c_item = 145;
        i_craft[19].c_sum = 33;
        i_craft[19].c_tab = 1;
        s_craft[20][0].c_item = 164;
        s_craft[20][0].c_sum = 2;
        i_craft[20].c_item = 146;
        i_craft[20].c_sum = 239;
        s_craft[21][0].c_item = 7;
        s_craft[21][0].c_sum = 4;
        s_craft[21][1].c_item = 183;
        s_craft[21][1].c_sum = 5;
        i_craft[21].c_item = 27;
        i_craft[21].c_sum = 1;
        i_craft[21].c_tab = 1;
        s_craft[22][0].c_item = 127;
        s_craft[22][0].c_sum = 7;
        i_craft[22].c_item = 49;
        i_craft[22].c_sum = 3;
        i_craft[22].c_tab = 1;
        // Recipes 23, 30, 31, 48, 57, 61, 67 and 69 share one shape: 8 of one item plus 1 of item
        // 160 give 8 of another. Recipe 23 takes 8 of item 7 and gives 8 of item 31.
        s_craft[23][0].c_item = 7;
        s_craft[23][0].c_sum = 8;
        s_craft[23][1].c_item = 160;
        s_craft[23][1].c_sum = 1;
        i_craft[23].c_item = 31;
        i_craft[23].c_sum = 8;
        i_craft[23].c_tab = 1;
        s_craft[24][0].c_item = 4;
        s_craft[24][0].c_sum = 6;
        s_craft[24][1].c_item = 170;
        s_craft[24][1].c_sum = 3;
        i_craft[24].c_item = 11;
        i_craft[24].c_sum = 1;
        i_craft[24].c_tab = 1;
        // Recipes 25 to 27 turn 9 of an item into 1 of another, and recipes 32 to 34 reverse them.
        // For example, 9 of item 164 give one item 13 here, and recipe 32 turns item 13 back into
        // 9 of item 164.
        s_craft[25][0].c_item = 164;
        s_craft[25][0].c_sum = 9;
        i_craft[25].c_item = 13;
        i_craft[25].c_sum = 1;
        i_craft[25].c_tab = 1;
        s_craft[26][0].c_item = 165;
        s_craft[26][0].c_sum = 9;
        i_craft[26].c_item = 14;
        i_craft[26].c_sum = 1;
        i_craft[26].c_tab = 1;
        s_craft[27][0].c_item = 162;
        s_craft[27][0].c_sum = 9;
        i_craft[27].c_item = 15;
        i_craft[27].c_sum = 1;
        i_craft[27].c_tab = 1;
        // Recipes 28 and 29 each take one item and give 2 of a type-3 item, 128 and 129, with
        // c_tab left unset.
        s_craft[28][0].c_item = 23;
        s_craft[28][0].c_sum = 1;
        i_craft[28].c_item = 128;
        i_craft[28].c_sum = 2;
        s_craft[29][0].c_item = 22;
        s_craft[29][0].c_sum = 1;
        i_craft[29].c_item = 129;
        i_craft[29].c_sum = 2;
        s_craft[30][0].c_item = 17;
        s_craft[30][0].c_sum = 8;
        s_craft[30][1].c_item = 160;
        s_craft[30][1].c_sum = 1;
        i_craft[30].c_item = 164;
        i_craft[30].c_sum = 8;
        i_craft[30].c_tab = 1;
        s_craft[31][0].c_item = 16;
        s_craft[31][0].c_sum = 8;
        s_craft[31][1].c_item = 160;
        s_craft[31][1].c_sum = 1;
        i_craft[31].c_item = 165;
        i_craft[31].c_sum = 8;
        i_craft[31].c_tab = 1;
        s_craft[32][0].c_item = 13;
        s_craft[32][0].c_sum = 1;
        i_craft[32].c_item = 164;
        i_craft[32].c_sum = 9;
        s_craft[33][0].c_item = 14;
        s_craft[33][0].c_sum = 1;
        i_craft[33].c_item = 165;
        i_craft[33].c_sum = 9;
        s_craft[34][0].c_item = 15;
        s_craft[34][0].c_sum = 1;
        i_craft[34].c_item = 162;
        i_craft[34].c_sum = 9;
        s_craft[35][0].c_item = 164;
        s_craft[35][0].c_sum = 3;
        i_craft[35].c_item = 171;
        i_craft[35].c_sum = 1;
        // Recipes 36 to 40 repeat the tool pattern with 2 of the same five ingredient items and 1
        // of item 127, yielding items 147 to 151 with their i_max as c_sum.
        s_craft[36][0].c_item = 4;
        s_craft[36][0].c_sum = 2;
        s_craft[36][1].c_item = 127;
        s_craft[36][1].c_sum = 1;
        i_craft[36].c_item = 147;
        i_craft[36].c_sum = 60;
        i_craft[36].c_tab = 1;
        s_craft[37][0].c_item = 5;
        s_craft[37][0].c_sum = 2;
        s_craft[37][1].c_item = 127;
        s_craft[37][1].c_sum = 1;
        i_craft[37].c_item = 148;
        i_craft[37].c_sum = 132;
        i_craft[37].c_tab = 1;
        s_craft[38][0].c_item = 164;
        s_craft[38][0].c_sum = 2;
        s_craft[38][1].c_item = 127;
        s_craft[38][1].c_sum = 1;
        i_craft[38].c_item = 149;
        i_craft[38].c_sum = 251;
        i_craft[38].c_tab = 1;
        s_craft[39][0].c_item = 162;
        s_craft[39][0].c_sum = 2;
        s_craft[39][1].c_item = 127;
        s_craft[39][1].c_sum = 1;
        i_craft[39].c_item = 150;
        i_craft[39].c_sum = 1562;
        i_craft[39].c_tab = 1;
        s_craft[40][0].c_item = 165;
        s_craft[40][0].c_sum = 2;
        s_craft[40][1].c_item = 127;
        s_craft[40][1].c_sum = 1;
        i_craft[40].c_item = 151;
        i_craft[40].c_sum = 33;
        i_craft[40].c_tab = 1;
        s_craft[41][0].c_item = 4;
        s_craft[41][0].c_sum = 6;
        i_craft[41].c_item = 178;
        i_craft[41].c_sum = 1;
        i_craft[41].c_tab = 1;
        s_craft[42][0].c_item = 32;
        s_craft[42][0].c_sum = 3;
        s_craft[42][1].c_item = 4;
        s_craft[42][1].c_sum = 3;
        i_craft[42].c_item = 179;
        i_craft[42].c_sum = 1;
        i_craft[42].c_tab = 1;
        // Recipes 43 and 44 are inverses: 9 of item 166 give one item 55, and one item 55 gives 9
        // of 166. Recipes 64 and 65 pair the same way between items 165 and 194.
        s_craft[43][0].c_item = 166;
        s_craft[43][0].c_sum = 9;
        i_craft[43].c_item = 55;
        i_craft[43].c_sum = 1;
        i_craft[43].c_tab = 1;
        s_craft[44][0].c_item = 55;
        s_craft[44][0].c_sum = 1;
        i_craft[44].c_item = 166;
        i_craft[44].c_sum = 9;
        i_craft[44].c_tab = 0;
        s_craft[45][0].c_item = 65;
        s_craft[45][0].c_sum = 3;
        i_craft[45].c_item = 175;
        i_craft[45].c_sum = 3;
        i_craft[45].c_tab = 1;
        s_craft[46][0].c_item = 175;
        s_craft[46][0].c_sum = 3;
        i_craft[46].c_item = 170;
        i_craft[46].c_sum = 1;
        i_craft[46].c_tab = 0;
        s_craft[46][0].c_item = 175;
        s_craft[46][0].c_sum = 3;
        i_craft[46].c_item = 170;
        i_craft[46].c_sum = 1;
        i_craft[46].c_tab = 0;
        s_craft[47][0].c_item = 167;
        s_craft[47][0].c_sum = 4;
        i_craft[47].c_item = 32;
        i_craft[47].c_sum = 1;
        i_craft[47].c_tab = 0;
        s_craft[48][0].c_item = 169;
        s_craft[48][0].c_sum = 8;
        s_craft[48][1].c_item = 160;
        s_craft[48][1].c_sum = 1;
        i_craft[48].c_item = 163;
        i_craft[48].c_sum = 8;
        i_craft[48].c_tab = 1;
        s_craft[49][0].c_item = 163;
        s_craft[49][0].c_sum = 4;
        i_craft[49].c_item = 60;
        i_craft[49].c_sum = 1;
        i_craft[49].c_tab = 0;
        s_craft[50][0].c_item = 3;
        s_craft[50][0].c_sum = 4;
        i_craft[50].c_item = 68;
        i_craft[50].c_sum = 4;
        i_craft[50].c_tab = 0;
        s_craft[51][0].c_item = 164;
        s_craft[51][0].c_sum = 6;
        i_craft[51].c_item = 72;
        i_craft[51].c_sum = 16;
        i_craft[51].c_tab = 1;
        s_craft[52][0].c_item = 127;
        s_craft[52][0].c_sum = 6;
        i_craft[52].c_item = 92;
        i_craft[52].c_sum = 3;
        i_craft[52].c_tab = 1;
        s_craft[53][0].c_item = 127;
        s_craft[53][0].c_sum = 8;
        s_craft[53][1].c_item = 32;
        s_craft[53][1].c_sum = 1;
        i_craft[53].c_item = 187;
        i_craft[53].c_sum = 1;
        i_craft[53].c_tab = 1;
        s_craft[54][0].c_item = 4;
        s_craft[54][0].c_sum = 3;
        i_craft[54].c_item = 184;
        i_craft[54].c_sum = 4;
        i_craft[54].c_tab = 1;
        s_craft[55][0].c_item = 184;
        s_craft[55][0].c_sum = 1;
        s_craft[55][1].c_item = 24;
        s_craft[55][1].c_sum = 1;
        // Recipe 55 is the only one that fills slot 2. No recipe fills slot 3, yet save still
        // writes it from its CraftInput values.
        s_craft[55][2].c_item = 25;
        s_craft[55][2].c_sum = 1;
        i_craft[55].c_item = 185;
        i_craft[55].c_sum = 1;
        i_craft[55].c_tab = 0;
        s_craft[56][0].c_item = 175;
        s_craft[56][0].c_sum = 8;
        s_craft[56][1].c_item = 170;
        s_craft[56][1].c_sum = 1;
        i_craft[56].c_item = 186;
        i_craft[56].c_sum = 1;
        i_craft[56].c_tab = 1;
        s_craft[57][0].c_item = 188;
        s_craft[57][0].c_sum = 8;
        s_craft[57][1].c_item = 160;
        s_craft[57][1].c_sum = 1;
        i_craft[57].c_item = 189;
        i_craft[57].c_sum = 8;
        i_craft[57].c_tab = 1;
        s_craft[58][0].c_item = 168;
        s_craft[58][0].c_sum = 4;
        i_craft[58].c_item = 61;
        i_craft[58].c_sum = 1;
        i_craft[58].c_tab = 0;
        s_craft[59][0].c_item = 83;
        s_craft[59][0].c_sum = 1;
        i_craft[59].c_item = 4;
        i_craft[59].c_sum = 4;
        s_craft[60][0].c_item = 85;
        s_craft[60][0].c_sum = 1;
        i_craft[60].c_item = 4;
        i_craft[60].c_sum = 4;
        i_craft[60].c_tab = 0;
        s_craft[61][0].c_item = 5;
        s_craft[61][0].c_sum = 8;
        s_craft[61][1].c_item = 160;
        s_craft[61][1].c_sum = 1;
        i_craft[61].c_item = 3;
        i_craft[61].c_sum = 8;
        i_craft[61].c_tab = 1;
        s_craft[62][0].c_item = 169;
        s_craft[62][0].c_sum = 4;
        i_craft[62].c_item = 64;
        i_craft[62].c_sum = 1;
        i_craft[62].c_tab = 0;
        s_craft[63][0].c_item = 7;
        s_craft[63][0].c_sum = 4;
        i_craft[63].c_item = 56;
        i_craft[63].c_sum = 1;
        i_craft[63].c_tab = 0;
        s_craft[64][0].c_item = 165;
        s_craft[64][0].c_sum = 1;
        i_craft[64].c_item = 194;
        i_craft[64].c_sum = 9;
        i_craft[64].c_tab = 0;
        s_craft[65][0].c_item = 194;
        s_craft[65][0].c_sum = 9;
        i_craft[65].c_item = 165;
        i_craft[65].c_sum = 1;
        i_craft[65].c_tab = 1;
        s_craft[66][0].c_item = 201;
        s_craft[66][0].c_sum = 1;
        s_craft[66][1].c_item = 194;
        s_craft[66][1].c_sum = 8;
        i_craft[66].c_item = 202;
        i_craft[66].c_sum = 1;
        i_craft[66].c_tab = 1;
        s_craft[67][0].c_item = 203;
        s_craft[67][0].c_sum = 8;
        s_craft[67][1].c_item = 160;
        s_craft[67][1].c_sum = 1;
        i_craft[67].c_item = 204;
        i_craft[67].c_sum = 8;
        i_craft[67].c_tab = 1;
        s_craft[68][0].c_item = 4;
        s_craft[68][0].c_sum = 6;
        s_craft[68][1].c_item = 127;
        s_craft[68][1].c_sum = 1;
        i_craft[68].c_item = 104;
        i_craft[68].c_sum = 3;
        i_craft[68].c_tab = 1;
        s_craft[69][0].c_item = 199;
        s_craft[69][0].c_sum = 8;
        s_craft[69][1].c_item = 160;
        s_craft[69][1].c_sum = 1;
        i_craft[69].c_item = 200;
        i_craft[69].c_sum = 8;
        i_craft[69].c_tab = 1;
        // Recipe 70 is the last index, and get_craft returns 0 for any recipe above it.
        s_craft[70][0].c_item = 127;
        s_craft[70][0].c_sum = 1;
        s_craft[70][1].c_item = 161;
        s_craft[70][1].c_sum = 1;
        i_craft[70].c_item = 105;
        i_craft[70].c_sum = 1;
        i_craft[70].c_tab = 0;
    }

    public static void loadtools() throws Exception {
        // tools[0] is all zeros and is reached through item 130, whose i_info is 0.
        tools[0].t_tool = 0;
        tools[0].t_lvl = 0;
        tools[0].t_speed = 0;
        tools[0].t_damg = 0;
        // Entries 1 to 15 form three runs of five, one per t_tool value 1, 2 and 3. Each run has
        // t_lvl 1, 2, 3, 5, 4 and t_speed 2, 3, 4, 6, 6, and all have t_damg 1. Items 131 to 145
        // reach them in order through i_info.
        tools[1].t_tool = 1;
        tools[1].t_lvl = 1;
        tools[1].t_speed = 2;
        tools[1].t_damg = 1;
        tools[2].t_tool = 1;
        tools[2].t_lvl = 2;
        tools[2].t_speed = 3;
        tools[2].t_damg = 1;
        tools[3].t_tool = 1;
        tools[3].t_lvl = 3;
        tools[3].t_speed = 4;
        tools[3].t_damg = 1;
        tools[4].t_tool = 1;
        tools[4].t_lvl = 5;
        tools[4].t_speed = 6;
        tools[4].t_damg = 1;
        tools[5].t_tool = 1;
        tools[5].t_lvl = 4;
        tools[5].t_speed = 6;
        tools[5].t_damg = 1;
        tools[6].t_tool = 2;
        tools[6].t_lvl = 1;
        tools[6].t_speed = 2;
        tools[6].t_damg = 1;
        tools[7].t_tool = 2;
        tools[7].t_lvl = 2;
        tools[7].t_speed = 3;
        tools[7].t_damg = 1;
        tools[8].t_tool = 2;
        tools[8].t_lvl = 3;
        tools[8].t_speed = 4;
        tools[8].t_damg = 1;
        tools[9].t_tool = 2;
        tools[9].t_lvl = 5;
        tools[9].t_speed = 6;
        tools[9].t_damg = 1;
        tools[10].t_tool = 2;
        tools[10].t_lvl = 4;
        tools[10].t_speed = 6;
        tools[10].t_damg = 1;
        tools[11].t_tool = 3;
        tools[11].t_lvl = 1;
        tools[11].t_speed = 2;
        tools[11].t_damg = 1;
        tools[12].t_tool = 3;
        tools[12].t_lvl = 2;
        tools[12].t_speed = 3;
        tools[12].t_damg = 1;
        tools[13].t_tool = 3;
        tools[13].t_lvl = 3;
        tools[13].t_speed = 4;
        tools[13].t_damg = 1;
        tools[14].t_tool = 3;
        tools[14].t_lvl = 5;
        tools[14].t_speed = 6;
        tools[14].t_damg = 1;
        tools[15].t_tool = 3;
        tools[15].t_lvl = 4;
        tools[15].t_speed = 6;
        tools[15].t_damg = 1;
        // tools[16] is the only entry with t_tool 4. It is reached through item 146, whose i_info
        // is 16.
        tools[16].t_tool = 4;
        tools[16].t_lvl = 1;
        tools[16].t_speed = 5;
        tools[16].t_damg = 1;
        // Entries 17 to 21 use t_tool 5 and are the only ones with t_damg above 1, namely 4, 5, 6,
        // 7 and 4. They reuse the same level and speed runs.
        tools[17].t_tool = 5;
        tools[17].t_lvl = 1;
        tools[17].t_speed = 2;
        tools[17].t_damg = 4;
        tools[18].t_tool = 5;
        tools[18].t_lvl = 2;
        tools[18].t_speed = 3;
        tools[18].t_damg = 5;
        tools[19].t_tool = 5;
        tools[19].t_lvl = 3;
        tools[19].t_speed = 4;
        tools[19].t_damg = 6;
        tools[20].t_tool = 5;
        tools[20].t_lvl = 5;
        tools[20].t_speed = 6;
        tools[20].t_damg = 7;
        tools[21].t_tool = 5;
        tools[21].t_lvl = 4;
        tools[21].t_speed = 6;
        tools[21].t_damg = 4;
    }

    // field selects the property of block block_id; 0 past the table, -1 for an unknown field
    public static int get_block(int field, int block_id) throws Exception {
        // Only the upper bound is checked. Any block_id from 106 up returns 0 for every field. A
        // negative block_id reaches the array and throws ArrayIndexOutOfBoundsException, so
        // callers must pass 0 to 105.
        if (block_id > 105) {
            return 0;
        }
        // Fields 0 to 8 each return one BlockInfo member, except 3 and 6, which decode parts of
        // b_flag. Field 9 also decodes b_flag, and any other field gives -1.
        if (field == 0) {
            return blocks[block_id].b_tex;
        } else if (field == 1) {
            // b_hp is returned as stored, so block 6 gives Integer.MAX_VALUE and block 10 gives
            // 1800.
            return blocks[block_id].b_hp;
        } else if (field == 2) {
            return blocks[block_id].b_coll;
        } else if (field == 3) {
            // Bit 0 of b_flag. Every flag value set in loadblocks (1, 3, 5, 7) is odd, so this
            // returns 1 for each block that was given a flag.
            return blocks[block_id].b_flag & 1;
        } else if (field == 4) {
            return blocks[block_id].b_tool;
        } else if (field == 5) {
            return blocks[block_id].b_lvl;
        } else if (field == 6) {
            // The mask is the decimal literal 10, binary 1010, so bits 1 and 3 pass and the shift
            // moves them down one place. With the flags used in loadblocks, 3 or 7 gives 1 and 1
            // or 5 gives 0.
            return (blocks[block_id].b_flag & 10) >> 1;
        } else if (field == 7) {
            return blocks[block_id].b_tr;
        } else if (field == 8) {
            return blocks[block_id].b_li;
        } else if (field != 9) {
            // An unknown field returns -1, while an id above 105 returns 0. Many real fields are
            // also 0, so 0 alone does not show which case occurred.
            return -1;
        } else {
            // The mask is the decimal literal 100, binary 1100100, keeping bits 2, 5 and 6. For
            // the flags used in loadblocks only bit 2 is present, so 5 or 7 gives 1 and 1 or 3
            // gives 0.
            return (blocks[block_id].b_flag & 100) >> 2;
        }
    }

    /**
     * Returns the property selected by field for item item_id: 0 is i_type, 1 i_tex, 2 i_max, 3
     * i_info, and any other field gives -1. Ids above 209 give 0 for every field, and a negative
     * id reaches the array and throws. For example, get_item(1, 75) returns 98 and get_item(3,
     * 131) returns 1.
     */
    public static int get_item(int field, int item_id) throws Exception {
        if (item_id > 209) {
            return 0;
        }
        if (field == 0) {
            return items[item_id].i_type;
        } else if (field == 1) {
            return items[item_id].i_tex;
        } else if (field == 2) {
            return items[item_id].i_max;
        } else if (field != 3) {
            return -1;
        } else {
            return items[item_id].i_info;
        }
    }

    /**
     * Fields 0 and 1 read the ingredient item and count in slot; fields 2 and 3 read the result
     * item and count, and 4 reads c_tab. Any other field gives -1, and slot is ignored for fields
     * 2 to 4. For example, get_craft(3, 8, 0) returns 1562 and get_craft(0, 55, 2) returns 25.
     */
    public static int get_craft(int field, int recipe, int slot) throws Exception {
        // Only recipe above 70 is guarded. slot is not checked, so it must be 0 to 3 for fields 0
        // and 1, or the inner array throws.
        if (recipe > 70) {
            return 0;
        }
        if (field == 0) {
            return s_craft[recipe][slot].c_item;
        } else if (field == 1) {
            return s_craft[recipe][slot].c_sum;
        } else if (field == 2) {
            return i_craft[recipe].c_item;
        } else if (field == 3) {
            return i_craft[recipe].c_sum;
        } else if (field != 4) {
            return -1;
        } else {
            return i_craft[recipe].c_tab;
        }
    }

    /**
     * item_id itself is not range-checked, so it must lie in 0 to 209. For example, get_tool(3,
     * 134) reads items[134].i_info = 4 and returns tools[4].t_speed = 6, and get_tool(0, 146)
     * reaches tools[16] and returns 4.
     */
    public static int get_tool(int field, int item_id) throws Exception {
        // This is a two-step lookup. item_id indexes items, and that item's i_info indexes tools.
        // Tool items 130 to 151 carry i_info 0 to 21, matching tools 0 to 21. Block items 1 to 21 also
        // have i_info at most 21, so they read a tools entry too. Items whose i_info exceeds 21
        // return 0.
        if (items[item_id].i_info > 21) {
            return 0;
        }
        // field 0 is t_tool, 2 is t_lvl, 3 is t_speed and 4 is t_damg. Field 1 prints and gives 0,
        // values above 4 return -1.
        if (field == 0) {
            return tools[items[item_id].i_info].t_tool;
        } else if (field == 1) {
            System.out.println("tools[items[id].i_info].t_dur");
        } else if (field == 2) {
            return tools[items[item_id].i_info].t_lvl;
        } else if (field == 3) {
            return tools[items[item_id].i_info].t_speed;
        } else if (field != 4) {
            return -1;
        } else {
            return tools[items[item_id].i_info].t_damg;
        }
        return 0;
    }

    /**
     * 116 is tex.length - 1, so it must change together with the sizes of tex and tex8.
     */
    public static int get_max_block_tex() throws Exception {
        return 116;
    }

    /**
     * 100 is item.length - 1, so it must change together with the sizes of item and item8.
     */
    public static int get_max_item_tex() throws Exception {
        return 100;
    }

    /**
     * Removes block id from cell (x, y) without creating any drop. Most ids set maps.map at the
     * cell to 0. For 28 and 102, it also passes the cell's maps.i_map value to
     * items_logic.destchest_nodrp, and for 104 to destsign.
     */
    public static void destroy_block_cr(int id, int x, int y) throws Exception {
        if (id == 28) {
            maps.map[x][y] = 0;
            items_logic.destchest_nodrp(maps.i_map[x][y]);
        } else if (id == 62) {
            // Block 62 becomes 50 rather than 0, as it does in all three destroy methods.
            maps.map[x][y] = 50;
        } else if (id == 76) {
            // Block 76 clears both grids at the cell, maps.map and maps.i_map.
            maps.map[x][y] = 0;
            maps.i_map[x][y] = 0;
        } else if (id == 77) {
            // Blocks 77 to 82 also clear one neighbouring cell: x + 1 for 77, x - 1 for 78, y + 1
            // for 79 and 81, and y - 1 for 80 and 82.
            maps.map[x][y] = 0;
            maps.map[x + 1][y] = 0;
        } else if (id == 78) {
            maps.map[x][y] = 0;
            maps.map[x - 1][y] = 0;
        } else if (id == 79) {
            maps.map[x][y] = 0;
            maps.map[x][y + 1] = 0;
        } else if (id == 80) {
            maps.map[x][y] = 0;
            maps.map[x][y - 1] = 0;
        } else if (id == 81) {
            maps.map[x][y] = 0;
            maps.map[x][y + 1] = 0;
        } else if (id == 82) {
            maps.map[x][y] = 0;
            maps.map[x][y - 1] = 0;
        } else if (id == 102) {
            maps.map[x][y] = 0;
            items_logic.destchest_nodrp(maps.i_map[x][y]);
        } else if (id == 104) {
            maps.map[x][y] = 0;
            items_logic.destsign(maps.i_map[x][y]);
        } else {
            maps.map[x][y] = 0;
        }
    }

    /**
     * Runs extra setup when block id is placed at (x, y): 28 and 102 call items_logic.createchest,
     * and 104 calls createsign. It returns -1 when that call returns -1, and 0 in every other
     * case, including ids with no setup.
     */
    public static int set_block_code(int id, int x, int y) throws Exception {
        int returned = 0;
        if (id == 28) {
            if (items_logic.createchest(x, y) == -1) {
                returned = -1;
            }
        } else if (id == 102) {
            if (items_logic.createchest(x, y) == -1) {
                returned = -1;
            }
        } else if (id == 104) {
            if (items_logic.createsign(x, y) == -1) {
                returned = -1;
            }
        } else {
            // Ids with no setup return 0 at once, without calling items_logic.
            return 0;
        }
        return returned;
    }

    /**
     * Unlike destroy_block_cr, most branches leave maps.map[x][y] as it is; only 62 (set to 50)
     * and the final else (set to 0) write it. 77 to 82 clear only the neighbour, 102 calls
     * destchest rather than destchest_nodrp, and id 21 writes nothing to the maps but may create a
     * drop.
     */
    public static void destroy_block_0(int id, int x, int y) throws Exception {
        if (id == 21) {
            // Each side draws anew and keeps 0 to 19; & Integer.MAX_VALUE clears the sign bit so %
            // never yields a negative value. The branch runs when the two remainders match, about
            // 1 in 20 if the draws are uniform. Otherwise a new pair taken modulo 10 gives item 52
            // about 1 time in 10, so 19 times in 200 overall.
            if (((M.RNG.nextInt() & Integer.MAX_VALUE) % 20) == ((M.RNG.nextInt() & Integer.MAX_VALUE) % 20)) {
                // The drop position is 16 units per cell plus 4 on each axis, so cell (3, 5) gives
                // (52, 84). Every createdrop call in this class uses this formula.
                drops.createdrop(201, 1, (x * 16) + 4, (y * 16) + 4);
            } else if (((M.RNG.nextInt() & Integer.MAX_VALUE) % 10) == ((M.RNG.nextInt() & Integer.MAX_VALUE) % 10)) {
                drops.createdrop(52, 1, (x * 16) + 4, (y * 16) + 4);
            }
        } else if (id == 28) {
            // 28 calls destchest_nodrp here, while 102 below calls destchest. Neither branch
            // writes maps.map.
            items_logic.destchest_nodrp(maps.i_map[x][y]);
        } else if (id == 62) {
            maps.map[x][y] = 50;
        } else if (id == 76) {
            maps.i_map[x][y] = 0;
        } else if (id == 77) {
            maps.map[x + 1][y] = 0;
        } else if (id == 78) {
            maps.map[x - 1][y] = 0;
        } else if (id == 79) {
            maps.map[x][y + 1] = 0;
        } else if (id == 80) {
            maps.map[x][y - 1] = 0;
        } else if (id == 81) {
            maps.map[x][y + 1] = 0;
        } else if (id == 82) {
            maps.map[x][y - 1] = 0;
        } else if (id == 102) {
            items_logic.destchest(maps.i_map[x][y]);
        } else if (id == 104) {
            items_logic.destsign(maps.i_map[x][y]);
        } else {
            maps.map[x][y] = 0;
        }
    }

    /**
     * Creates the drop for breaking block id at (x, y) through drops.createdrop(item, count, px,
     * py). Ids not listed drop one item of their own number through the final else. The listed ids
     * drop a different item, use a random count, or call items_logic first. As in destroy_block_0,
     * maps.map[x][y] is not cleared here, except that 62 becomes 50.
     */
    public static void destroy_block_1(int id, int x, int y) throws Exception {
        if (id == 2) {
            drops.createdrop(1, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 3) {
            drops.createdrop(5, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 8) {
            // Two draws modulo 10 match about 1 time in 10 if uniform, giving item 207. Otherwise
            // the block drops one item 8.
            if (((M.RNG.nextInt() & Integer.MAX_VALUE) % 10) == ((M.RNG.nextInt() & Integer.MAX_VALUE) % 10)) {
                drops.createdrop(207, 1, (x * 16) + 4, (y * 16) + 4);
            } else {
                drops.createdrop(8, 1, (x * 16) + 4, (y * 16) + 4);
            }
        } else if (id == 11) {
            drops.createdrop(170, 3, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 18) {
            drops.createdrop(160, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 19) {
            drops.createdrop(162, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 20) {
            // The count is 4 + r % 2 with r non-negative, so 4 or 5 of item 161.
            drops.createdrop(161, 4 + ((M.RNG.nextInt() & Integer.MAX_VALUE) % 2), (x * 16) + 4, (y * 16) + 4);
        } else if (id == 28) {
            // destchest receives the cell's maps.i_map value before the drop of item 28 is
            // created. Block 102 below does the same and drops item 28 too.
            items_logic.destchest(maps.i_map[x][y]);
            drops.createdrop(28, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 48) {
            drops.createdrop(1, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 50) {
            // Blocks 50 and 51 call createdrop with item 0 and count 0.
            drops.createdrop(0, 0, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 51) {
            drops.createdrop(0, 0, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 54) {
            // 4 + r % 4 gives 4 to 7 of item 166.
            drops.createdrop(166, 4 + ((M.RNG.nextInt() & Integer.MAX_VALUE) % 4), (x * 16) + 4, (y * 16) + 4);
        } else if (id == 59) {
            drops.createdrop(167, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 61) {
            // 4 or 5 of item 168. Block 63 below drops exactly one of the same item.
            drops.createdrop(168, 4 + ((M.RNG.nextInt() & Integer.MAX_VALUE) % 2), (x * 16) + 4, (y * 16) + 4);
        } else if (id == 62) {
            maps.map[x][y] = 50;
        } else if (id == 63) {
            drops.createdrop(168, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 64) {
            drops.createdrop(169, 4, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 73) {
            // 3 + r % 4 gives 3 to 6 of item 176.
            drops.createdrop(176, 3 + ((M.RNG.nextInt() & Integer.MAX_VALUE) % 4), (x * 16) + 4, (y * 16) + 4);
        } else if (id == 74) {
            drops.createdrop(1, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 75) {
            drops.createdrop(9, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 76) {
            maps.i_map[x][y] = 0;
        } else if (id == 77) {
            // 77 and 78 both drop item 179 and clear the neighbouring cell, as destroy_block_cr
            // does. 79 to 82 drop item 178 in the same way.
            drops.createdrop(179, 1, (x * 16) + 4, (y * 16) + 4);
            maps.map[x + 1][y] = 0;
        } else if (id == 78) {
            drops.createdrop(179, 1, (x * 16) + 4, (y * 16) + 4);
            maps.map[x - 1][y] = 0;
        } else if (id == 79) {
            drops.createdrop(178, 1, (x * 16) + 4, (y * 16) + 4);
            maps.map[x][y + 1] = 0;
        } else if (id == 80) {
            drops.createdrop(178, 1, (x * 16) + 4, (y * 16) + 4);
            maps.map[x][y - 1] = 0;
        } else if (id == 81) {
            drops.createdrop(178, 1, (x * 16) + 4, (y * 16) + 4);
            maps.map[x][y + 1] = 0;
        } else if (id == 82) {
            drops.createdrop(178, 1, (x * 16) + 4, (y * 16) + 4);
            maps.map[x][y - 1] = 0;
        } else if (id == 84) {
            drops.createdrop(83, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 86) {
            drops.createdrop(85, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 88) {
            // With r non-negative, (r % 3) - 1 is -1, 0 or 1, so the count passed for blocks 88 to
            // 91 can be below 1.
            drops.createdrop(24, ((M.RNG.nextInt() & Integer.MAX_VALUE) % 3) - 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 89) {
            drops.createdrop(24, ((M.RNG.nextInt() & Integer.MAX_VALUE) % 3) - 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 90) {
            drops.createdrop(25, ((M.RNG.nextInt() & Integer.MAX_VALUE) % 3) - 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 91) {
            drops.createdrop(25, ((M.RNG.nextInt() & Integer.MAX_VALUE) % 3) - 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 93) {
            drops.createdrop(92, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 94) {
            drops.createdrop(4, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 95) {
            // Blocks 95 to 101 all drop one item 187.
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 95) {
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 95) {
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 96) {
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 97) {
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 98) {
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 99) {
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 100) {
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 101) {
            drops.createdrop(187, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 102) {
            items_logic.destchest(maps.i_map[x][y]);
            drops.createdrop(28, 1, (x * 16) + 4, (y * 16) + 4);
        } else if (id == 104) {
            // destsign receives the cell's maps.i_map value, and then one item 104 is dropped.
            items_logic.destsign(maps.i_map[x][y]);
            drops.createdrop(104, 1, (x * 16) + 4, (y * 16) + 4);
        } else {
            // The drop is one item with the same number as the block.
            drops.createdrop(id, 1, (x * 16) + 4, (y * 16) + 4);
        }
    }

    // Lets the static initializer pass checked exceptions on unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so thrown leaves with its own type.
        // Because this line always throws, the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
