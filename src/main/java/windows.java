/*
 * Runs the game's item windows (inventory, creative list, chest, quick crafting and sign) as a
 * table of 256 screen slots held in static state. openwindow clears everything through freewindow,
 * then gives each slot a source kind (el), an index, a pixel position, neighbour links and flags.
 * drawwindows and handlewindowskeys read that layout on every frame and every key. All item reads
 * and writes go through getcuritemtype/getcuritemsum and their setters, which map a slot to the
 * player inventory, a chest, the creative list or a crafting recipe, and add the scroll page
 * offset for paged slots. The cursor pair wincur/currentcur, the scroll page and fastcraftidx are
 * shared by drawing and input, so the draw path sets fastcraftidx again before it uses it.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class windows {

    /**
     * Nonzero while a window is open: openwindow sets it to -1, freewindow sets it to 0, and
     * drawwindows draws nothing while it is 0.
     */
    public static int windowbool = 0;

    /**
     * One entry per screen slot. el picks the item source (1 inventory, 2 creative list, 3 chest,
     * 4 and 5 recipe parts; any other value reads as type 0 and sum 0). id is the index in that
     * source, and x/y the offset from the window's top-left. The four *el fields hold the wintable
     * index the cursor moves to. Flag bit 1 turns on paging; bit 2 sets the last argument passed
     * to func.draw_item.
     */
    public static WindowSlot[] wintable = new WindowSlot[256];

    //glob window props
    public static Image windowimg;
    /**
     * Two cursors, stored as wintable indices; entry 0 is the normal cursor and entry 1 marks the
     * target while a swap is being picked.
     */
    public static int[] wincur;
    /**
     * Which wincur entry is active; stdwindowcontroll raises it to 1 on the first select press and
     * puts it back to 0 on the second.
     */
    public static int currentcur;
    /**
     * Type code of the open window, with the same numbering as openwindow's type, and 0 when none
     * is open.
     */
    public static int currentwindow;
    /**
     * When 0 the cursors are not drawn; only the sign window sets it so.
     */
    public static int drawcur;
    //global scroll props
    public static Image scrollimg;
    public static int scrollstartx; //0 scroll veiw
    public static int scrollstarty; //0 scroll veiw
    public static int scrollmaxsize; //1 scroll veiw
    public static int scrollmaxpage; //1 scroll veiw
    public static int scrollpage; //2 scroll page max:scrollpage>scrollmaxsize (if view:horizontal) scrollpage*=width else scrollpage*=height
    public static int scrolllist; //3 scroll list
    /**
     * Slots per page for paged slots; realcuridx adds scrollplus * scrollpage to their index.
     */
    public static int scrollplus;
    //chest props
    public static int chestidx;
    //crafting table
    public static int fastcraftidx;
    /**
     * Passed as the second argument to craft.cancreatecraft and craft.createcraft; openwindow(4,
     * v) stores v here. fastcraftidx above is the recipe index that get_craft reads for kinds 4
     * and 5, and getcuritemtype/getcuritemsum overwrite it as a side effect.
     */
    public static int crafttable;
    public static Image cancraftimg;
    //sign
    public static int signidx;

    static {
        // The 256 slot objects are made once here; freewindow only clears their fields, so the
        // array never holds null.
        for (M.IC[0] = 0; 255 >= M.IC[0]; M.IC[0]++) {
            wintable[M.IC[0]] = new WindowSlot();
        }
        // 1x1 placeholder images keep the image fields non-null before the first openwindow.
        windowimg = Image.createImage(1, 1);
        wincur = new int[2];
        scrollimg = Image.createImage(1, 1);
        cancraftimg = Image.createImage(1, 1);
    }

    //FUNKTIONS

    public static int realcuridx(int i) throws Exception {
        // Maps a screen slot to the index its item comes from. Slots with flag bit 1 move forward
        // one page of scrollplus per scrollpage; others map to themselves. Example: in the
        // creative window scrollplus is 27, so slot 10 on page 2 gives 10 + 54 = 64.
        int r = 0;
        if ((wintable[i].flags & 1) == 1) {
            r = i + (scrollplus * scrollpage);
        } else {
            r = i;
        }
        return r;
    }

    /**
     * Inventory and chest kinds read stored slots, and the chest kind uses the chest chosen by
     * chestidx. Kind 2 returns the index itself as the item type. Kinds 4 and 5 ask
     * items.get_craft for selector 0 or 2 of recipe fastcraftidx.
     */
    public static int getitemtype(int el, int id) throws Exception {
        int r = 0;
        if (el == 1) {
            r = vars.inv[id].item_i;
        } else if (el == 2) {
            r = id;
        } else if (el == 3) {
            r = vars.chest[chestidx][id].item_i;
        } else if (el == 4) {
            r = items.get_craft(0, fastcraftidx, id);
        } else if (el == 5) {
            r = items.get_craft(2, fastcraftidx, id);
        }
        return r;
    }

    /**
     * Same source mapping as getitemtype, for the stack size. Kind 2 gives items.get_item(2, id),
     * the value addingitems uses as the stack limit, so a creative slot always shows a full stack.
     */
    public static int getitemsum(int el, int id) throws Exception {
        int r = 0;
        if (el == 1) {
            r = vars.inv[id].sum_i;
        } else if (el == 2) {
            r = items.get_item(2, id);
        } else if (el == 3) {
            r = vars.chest[chestidx][id].sum_i;
        } else if (el == 4) {
            r = items.get_craft(1, fastcraftidx, id);
        } else if (el == 5) {
            r = items.get_craft(3, fastcraftidx, id);
        }
        return r;
    }

    /**
     * Only kinds 1 and 3 are stored. Writes for creative and recipe kinds are dropped without
     * error, which keeps those slots unchanged when items are swapped or dropped from them.
     */
    public static void setitemtype(int el, int id, int v) throws Exception {
        if (el == 1) {
            vars.inv[id].item_i = v;
        } else if (el == 3) {
            vars.chest[chestidx][id].item_i = v;
        }
    }

    /**
     * Same rule as setitemtype: only inventory and chest sums change.
     */
    public static void setitemsum(int el, int id, int v) throws Exception {
        if (el == 1) {
            vars.inv[id].sum_i = v;
        } else if (el == 3) {
            vars.chest[chestidx][id].sum_i = v;
        }
    }

    /**
     * Creative slots pass the paged index straight through as the type. Recipe slots store the
     * paged index in fastcraftidx and then read with the slot's own id, so a caller that needs a
     * given recipe must set fastcraftidx again afterwards. Other slots read the el/id of the paged
     * index, which equals i when flag bit 1 is clear.
     */
    public static int getcuritemtype(int i) throws Exception {
        int ii = 0, r = 0;
        ii = realcuridx(i);

        if (wintable[i].el == 2) {
            r = getitemtype(wintable[i].el, ii);
        } else if (wintable[i].el == 4) {
            fastcraftidx = ii;
            r = getitemtype(wintable[i].el, wintable[i].id);
        } else if (wintable[i].el == 5) {
            fastcraftidx = ii;
            r = getitemtype(wintable[i].el, wintable[i].id);
        } else {
            r = getitemtype(wintable[ii].el, wintable[ii].id);
        }

        return r;
    }

    /**
     * Mirror of getcuritemtype for the stack size, with the same side effect on fastcraftidx for
     * kinds 4 and 5.
     */
    public static int getcuritemsum(int i) throws Exception {
        int ii = 0, r = 0;
        ii = realcuridx(i);

        if (wintable[i].el == 2) {
            r = getitemsum(wintable[i].el, ii);
        } else if (wintable[i].el == 4) {
            fastcraftidx = ii;
            r = getitemsum(wintable[i].el, wintable[i].id);
        } else if (wintable[i].el == 5) {
            fastcraftidx = ii;
            r = getitemsum(wintable[i].el, wintable[i].id);
        } else {
            r = getitemsum(wintable[ii].el, wintable[ii].id);
        }
        return r;
    }

    /**
     * Writes go through the paged index, like reads; for a creative slot the call reaches
     * setitemtype with kind 2 and is ignored.
     */
    public static void setcuritemtype(int i, int v) throws Exception {
        int r = 0;

        r = realcuridx(i);

        if (wintable[i].el == 2) {
            setitemtype(wintable[i].el, r, v);
        } else {
            setitemtype(wintable[r].el, wintable[r].id, v);
        }
    }

    public static void setcuritemsum(int i, int v) throws Exception {
        int ii = 0;

        ii = realcuridx(i);

        if (wintable[i].el == 2) {
            setitemsum(wintable[i].el, ii, v);
        } else {
            setitemsum(wintable[ii].el, wintable[ii].id, v);
        }
    }

    /**
     * Both slots are read before either is written, so the second pair of writes still uses the
     * old contents of i. When one side is a creative or recipe slot its write is ignored, so the
     * other side gets a copy and the source stays as it was.
     */
    public static void swapitems(int i, int ii) throws Exception {
        int io, is, ioi, iss;
        io = is = ioi = iss = 0;

        io = getcuritemtype(i);
        is = getcuritemsum(i);
        ioi = getcuritemtype(ii);
        iss = getcuritemsum(ii);

        setcuritemtype(i, ioi);
        setcuritemsum(i, iss);
        setcuritemtype(ii, io);
        setcuritemsum(ii, is);
    }

    /**
     * Tries to pour the stack at slot i onto slot ii. Returns 0 when the types match and ii is
     * below the limit from items.get_item(2, type); otherwise it returns -1 and writes both slots
     * back unchanged, and stdwindowcontroll then swaps them.
     */
    public static int addingitems(int i, int ii) throws Exception {
        int io, is, ioi, iss;
        io = is = ioi = iss = 0;
        io = getcuritemtype(i);
        is = getcuritemsum(i);
        ioi = getcuritemtype(ii);
        iss = getcuritemsum(ii);

        //check if from i->ii add items
        int r = -1;
        if (io == ioi) {
            if (iss < items.get_item(2, ioi)) {
                r = 0;

                // Example with a limit of 64: source 40 onto target 50 gives 90, so 26 stay on the
                // source and the target holds 64. Source 10 onto 50 gives 60 and empties the
                // source.
                iss += is;
                is = 0;
                if (iss > items.get_item(2, ioi)) {
                    is = iss - items.get_item(2, ioi);
                    iss -= is;
                }
                // An emptied source also loses its type, so it reads as a blank slot.
                if (is <= 0) {
                    io = 0;
                }
            }
        }

        // Written back even when nothing merged; for creative or recipe slots these writes are
        // ignored.
        setcuritemtype(i, io);
        setcuritemsum(i, is);
        setcuritemtype(ii, ioi);
        setcuritemsum(ii, iss);

        return r;
    }

    /**
     * Closes any window and sets the shared state back to zero. A single 1x1 image is shared by
     * the three image fields. drawcur and signidx are left for openwindow to set.
     */
    public static void freewindow() throws Exception {
        Image im = Image.createImage(1, 1);
        windowbool = 0;
        currentwindow = 0;

        windowimg = im;
        for (int i = 0; 1 >= i; i++) {
            wincur[i] = 0;
        }
        currentcur = 0;

        chestidx = 0;
        fastcraftidx = 0;
        crafttable = 0;
        cancraftimg = im;

        scrollimg = im;
        scrollstartx = 0; //0 scroll veiw
        scrollstarty = 0; //0 scroll veiw
        scrollmaxsize = 0; //1 scroll veiw
        scrollmaxpage = 0; //1 scroll veiw
        scrollpage = 0; //2 scroll page max:scrollpage>scrollmaxsize (if view:horizontal) scrollpage*=width else scrollpage*=height
        scrolllist = 0; //3 scroll list
        scrollplus = 0;

        // Slots are cleared in place, so slots a window does not lay out stay at kind 0, with no
        // flags and neighbour links pointing to slot 0.
        for (int i = 0; 255 >= i; i++) {
            wintable[i].el = 0;
            wintable[i].id = 0;
            wintable[i].x = 0;
            wintable[i].y = 0;
            wintable[i].upel = 0;
            wintable[i].downel = 0;
            wintable[i].leftel = 0;
            wintable[i].rightel = 0;
            wintable[i].flags = 0;
        }
    }

    /**
     * v is the chest index for type 3, the crafttable value for type 4 and the sign index for type
     * 5, and is not used otherwise. freewindow runs first, so each layout starts from an empty
     * table and scrollpage 0.
     */
    public static void openwindow(int type, int v) throws Exception {
        int i, ii;
        i = ii = 0;

        freewindow();
        //0 - free
        //1 - player.inventory
        //2 - creative inventory
        //3 - container
        //4 - fast crafting
        //5 - sign
        if (type == 1) {
            windowbool = -1;
            currentwindow = 1;

            windowimg = Image.createImage("/inventory.png");
            drawcur = -1;

            // Hotbar row: slots 0-8 at y 8, 18 px apart (a 16 px item plus a 2 px gap). Top-row
            // slots link up to themselves and down to the slot nine places on.
            for (i = 0; 8 >= i; i += 1) {
                wintable[i].el = 1;
                wintable[i].id = i;
                wintable[i].x = 8 + (16 + 2) * i;
                wintable[i].y = 8;
                wintable[i].upel = i;
                wintable[i].downel = i + 9;

                if (i > 0) {
                    wintable[i].leftel = i - 1;
                } else {
                    wintable[i].leftel = i;
                }
                if (i < 8) {
                    wintable[i].rightel = i + 1;
                } else {
                    wintable[i].rightel = i;
                }

            }
            // i leaves the hotbar loop at 9, so these three rows fill slots 9-35 and map one to
            // one onto vars.inv 9-35. Row 0's up links lead back to the hotbar, and the last row
            // links down to itself.
            for (ii = 0; 2 >= ii; ii++) {
                for (int iii = 0; 8 >= iii; iii++) {
                    wintable[i].el = 1;
                    wintable[i].id = i;
                    wintable[i].x = 8 + (16 + 2) * iii;
                    wintable[i].y = 30 + (16 + 2) * ii;
                    wintable[i].upel = i - 9;
                    if (ii < 2) {
                        wintable[i].downel = i + 9;
                    } else {
                        wintable[i].downel = i;
                    }
                    if (iii > 0) {
                        wintable[i].leftel = i - 1;
                    } else {
                        wintable[i].leftel = i;
                    }
                    if (iii < 8) {
                        wintable[i].rightel = i + 1;
                    } else {
                        wintable[i].rightel = i;
                    }
                    i++;
                }
            }

        } else if (type == 2) {
            windowbool = -1;
            currentwindow = 2;
            drawcur = -1;

            // The frame (176x108) and the scroll thumb (15x12, just below it) are cut from the
            // same sheet.
            windowimg = Lib_canvas.rotate_image_from_image(Image.createImage("/creative.png"), 0, 0, 176, 108, 0);

            scrollimg = Lib_canvas.rotate_image_from_image(Image.createImage("/creative.png"), 0, 108, 15, 12, 0);
            // Creative paging uses 27 slots per page and pages 0-8, so the list covers item types
            // 9 up to 35 + 8*27 = 251.
            scrolllist = 1;
            scrollplus = 27; //pages*plus=all
            scrollstartx = 8; //0 scroll veiw
            scrollstarty = 88; //0 scroll veiw
            scrollmaxsize = 160; //1 scroll veiw
            scrollpage = 0; //2 scroll page max:scrollpage>scrollmaxsize (if view:horizontal) scrollpage*=width else scrollpage*=height
            scrollmaxpage = 8;


            for (i = 0; 8 >= i; i += 1) {
                wintable[i].el = 1;
                wintable[i].id = i;
                wintable[i].x = 8 + (16 + 2) * i;
                wintable[i].y = 8;
                wintable[i].upel = i;
                wintable[i].downel = i + 9;

                if (i > 0) {
                    wintable[i].leftel = i - 1;
                } else {
                    wintable[i].leftel = i;
                }
                if (i < 8) {
                    wintable[i].rightel = i + 1;
                } else {
                    wintable[i].rightel = i;
                }

            }
            // Creative rows, slots 9-35. Kind 2 with flag bit 1 makes getcuritemtype return slot +
            // 27 * scrollpage as the item type. id is set to i-8, but that branch does not read
            // it.
            for (ii = 0; 2 >= ii; ii++) {
                for (int iii = 0; 8 >= iii; iii++) {
                    wintable[i].el = 2;
                    wintable[i].id = (i - 8);
                    wintable[i].x = 8 + (16 + 2) * iii;
                    wintable[i].y = 30 + (16 + 2) * ii;
                    wintable[i].flags = 1 | 2;
                    wintable[i].upel = i - 9;
                    if (ii < 2) {
                        wintable[i].downel = i + 9;
                    } else {
                        wintable[i].downel = i;
                    }
                    if (iii > 0) {
                        wintable[i].leftel = i - 1;
                    } else {
                        wintable[i].leftel = i;
                    }
                    if (iii < 8) {
                        wintable[i].rightel = i + 1;
                    } else {
                        wintable[i].rightel = i;
                    }
                    i++;
                }
            }

        } else if (type == 3) {
            windowbool = -1;
            currentwindow = 3;
            windowimg = Image.createImage("/container.png");
            drawcur = -1;
            // Chest slots read vars.chest[chestidx].
            chestidx = v;

            for (i = 0; 8 >= i; i += 1) {
                wintable[i].el = 1;
                wintable[i].id = i;
                wintable[i].x = 8 + (16 + 2) * i;
                wintable[i].y = 8;
                wintable[i].upel = i;
                wintable[i].downel = i + 9;

                if (i > 0) {
                    wintable[i].leftel = i - 1;
                } else {
                    wintable[i].leftel = i;
                }
                if (i < 8) {
                    wintable[i].rightel = i + 1;
                } else {
                    wintable[i].rightel = i;
                }

            }
            // Unlike types 1 and 2, the bottom inventory row links down to slots 36-44, so the
            // cursor can walk into the chest grid.
            for (ii = 0; 2 >= ii; ii++) {
                for (int iii = 0; 8 >= iii; iii++) {
                    wintable[i].el = 1;
                    wintable[i].id = i;
                    wintable[i].x = 8 + (16 + 2) * iii;
                    wintable[i].y = 30 + (16 + 2) * ii;
                    wintable[i].upel = i - 9;
                    wintable[i].downel = i + 9;
                    if (iii > 0) {
                        wintable[i].leftel = i - 1;
                    } else {
                        wintable[i].leftel = i;
                    }
                    if (iii < 8) {
                        wintable[i].rightel = i + 1;
                    } else {
                        wintable[i].rightel = i;
                    }
                    i++;
                }
            }
            // Chest grid, slots 36-62, drawn 58 px lower than the inventory rows; id i-36 maps
            // them to chest entries 0-26.
            for (ii = 0; 2 >= ii; ii++) {
                for (int iii = 0; 8 >= iii; iii++) {
                    wintable[i].el = 3;
                    wintable[i].id = i - 36;
                    wintable[i].x = 8 + (16 + 2) * iii;
                    wintable[i].y = 88 + (16 + 2) * ii;
                    wintable[i].upel = i - 9;
                    if (ii < 2) {
                        wintable[i].downel = i + 9;
                    } else {
                        wintable[i].downel = i;
                    }
                    if (iii > 0) {
                        wintable[i].leftel = i - 1;
                    } else {
                        wintable[i].leftel = i;
                    }
                    if (iii < 8) {
                        wintable[i].rightel = i + 1;
                    } else {
                        wintable[i].rightel = i;
                    }
                    i++;
                }
            }

        } else if (type == 4) {
            windowbool = -1;
            currentwindow = 4;

            windowimg = Lib_canvas.rotate_image_from_image(Image.createImage("/fastcraft.png"), 0, 0, 176, 126, 0);
            drawcur = -1;

            // The thumb is 12x15 and runs vertically (scrolllist 2) along a 52 px track.
            // cancraftimg is the 20x18 mark shown when craft.cancreatecraft accepts the selected
            // recipe.
            scrollimg = Lib_canvas.rotate_image_from_image(Image.createImage("/fastcraft.png"), 0, 126, 12, 15, 0);
            cancraftimg = Lib_canvas.rotate_image_from_image(Image.createImage("/fastcraft.png"), 24, 126, 20, 18, 0);
            scrolllist = 2;
            // 24 = 3 rows of 8 recipe slots per page, with pages 0-10.
            scrollplus = 24; //pages*plus=all
            scrollstartx = 156; //0 scroll veiw
            scrollstarty = 66; //0 scroll veiw
            scrollmaxsize = 52; //1 scroll veiw
            scrollmaxpage = 10;

            crafttable = v;

            i = 0;
            // Recipe grid, slots 0-23, in 3 rows of 8. Every edge links to itself, since no other
            // slots exist in this window.
            for (ii = 0; 2 >= ii; ii++) {
                for (int iii = 0; 7 >= iii; iii++) {
                    wintable[i].el = 5;
                    wintable[i].id = i;
                    wintable[i].x = 8 + (16 + 2) * iii;
                    wintable[i].y = 66 + (16 + 2) * ii;
                    wintable[i].flags = 1 | 2;
                    if (ii > 0) {
                        wintable[i].upel = i - 8;
                    } else {
                        wintable[i].upel = i;
                    }
                    if (ii < 2) {
                        wintable[i].downel = i + 8;
                    } else {
                        wintable[i].downel = i;
                    }
                    if (iii > 0) {
                        wintable[i].leftel = i - 1;
                    } else {
                        wintable[i].leftel = i;
                    }
                    if (iii < 7) {
                        wintable[i].rightel = i + 1;
                    } else {
                        wintable[i].rightel = i;
                    }
                    i++;
                }
            }

        } else if (type == 5) {
            windowbool = -1;
            currentwindow = 5;
            windowimg = Image.createImage("/sign.png");
            drawcur = 0; //disable cursor

            signidx = v; //id in sign tab

        } else {
            // freewindow has already run, so an unknown type leaves no window open.
            System.out.println("Unknown window!");
        }
    }


    //draw function
    public static void drawcustomwindowelm(int x, int y) throws Exception {

        // Draws the parts that are not table slots, relative to window origin x, y.
        int i = 0, ii = 0;

        // The slot loop in drawwindows has just overwritten fastcraftidx with the index of the
        // last recipe slot. It is set again from the cursor before the 2x2 ingredients, the result
        // and the can-craft mark are read.
        if (currentwindow == 4) {
            //fast crafting el
            fastcraftidx = realcuridx(wincur[currentcur]);

            i = 0;

            // Ingredients 0-3 go in a 2x2 grid at offset (52, 17), 18 px apart, and the result
            // goes at (108, 27).
            for (ii = 0; 1 >= ii; ii++) {
                for (int iii = 0; 1 >= iii; iii++) {
                    func.draw_item(getitemtype(4, i), getitemsum(4, i), x + 52 + (16 + 2) * iii, y + 17 + (16 + 2) * ii, -1);
                    i++;
                }
            }
            //craft item
            func.draw_item(getitemtype(5, 0), getitemsum(5, 0), x + 108, y + 27, -1);

            //cancraft
            if (craft.cancreatecraft(fastcraftidx, crafttable) != 0) {
                M.G.drawImage(cancraftimg, x + 87, y + 26, Graphics.TOP | Graphics.LEFT);
            }


        } else if (currentwindow == 5) {
            //sign
            for (ii = 0; 3 >= ii; ii++) {
                // Four sign lines, 10 px apart, starting at the window's top-left.
                func.drawsigntext(x, y + ((ii * 10)), signidx, ii);
            }
        }
    }

    /**
     * Draws the window centred on M.I's width and height, then every slot, the scroll thumb, the
     * cursors and the extras. This order lets cursors and extras paint over the slots.
     */
    public static void drawwindows() throws Exception {

        int i, ii, iii, x, y;
        i = ii = iii = x = y = 0;

        if (windowbool != 0) {
            //get window pos
            x = (M.I.getWidth() / 2) - (windowimg.getWidth() / 2);
            y = (M.I.getHeight() / 2) - (windowimg.getHeight() / 2);

            //draw window img
            M.G.drawImage(windowimg, x, y, Graphics.TOP | Graphics.LEFT);

            //draw window items
            for (i = 0; 255 >= i; i++) {

                iii = 0;
                // draw_item gets 0 for slots with flag bit 2 and -1 for the rest.
                if ((wintable[i].flags & 2) != 2) {
                    iii = -1;
                }

                // All 256 slots are drawn, including cleared ones, whose kind 0 reads as type 0
                // with sum 0.
                func.draw_item(getcuritemtype(i), getcuritemsum(i), x + wintable[i].x, y + wintable[i].y, iii);
            }

            //draw scroll
            if (scrollmaxpage > 0) {
                if (scrolllist == 1) {
                    //list 1 scroll
                    iii = ((1000 * (scrollmaxsize - scrollimg.getWidth()) / (scrollmaxpage)) * (scrollpage)) / 1000;

                    M.G.drawImage(scrollimg, x + scrollstartx + iii, y + scrollstarty, Graphics.TOP | Graphics.LEFT);
                } else if (scrolllist == 2) {
                    //list 2 scroll
                    iii = ((1000 * (scrollmaxsize - scrollimg.getHeight()) / (scrollmaxpage)) * (scrollpage)) / 1000;
                    M.G.drawImage(scrollimg, x + scrollstartx, y + scrollstarty + iii, Graphics.TOP | Graphics.LEFT);
                }
            }
            //draw cur
            if (drawcur != 0) {
                // Draws cursor 0 and, while a swap target is being picked, cursor 1, using
                // vars.gui[0] and vars.gui[3].
                for (i = 0; currentcur >= i; i++) {
                    M.G.drawImage(vars.gui[i * 3], x + wintable[wincur[i]].x, y + wintable[wincur[i]].y, Graphics.TOP | Graphics.LEFT);
                }
            }

            //draw custom elm
            drawcustomwindowelm(x, y);
        }
    }

    //controlls
    public static void stdcurmovecontroll(int keyevent, int keyevent2) throws Exception {

        // Arrow keys follow the current slot's neighbour links, and edge slots link to themselves,
        // so the cursor stops at the border. Moves are by wintable index, so a paged slot keeps
        // its place on screen and changes item only when the page changes.
        if (keyevent == -1) {
            //cur move up
            wincur[currentcur] = wintable[wincur[currentcur]].upel;
        }
        if (keyevent == -2) {
            //cur move down
            wincur[currentcur] = wintable[wincur[currentcur]].downel;
        }
        if (keyevent == -3) {
            //cur move left
            wincur[currentcur] = wintable[wincur[currentcur]].leftel;
        }
        if (keyevent == -4) {
            //cur move rigth
            wincur[currentcur] = wintable[wincur[currentcur]].rightel;
        }


        // The page is clamped to the range 0..scrollmaxpage, inclusive.
        if (keyevent == Canvas.KEY_STAR) {
            //page scroll down
            scrollpage--;
            if (scrollpage < 0) {
                scrollpage = 0;
            }
        }
        if (keyevent == Canvas.KEY_POUND) {
            //page scroll up
            scrollpage++;
            // Windows without paging have scrollmaxpage 0, so the page stays at 0 there.
            if (scrollpage > scrollmaxpage) {
                scrollpage = scrollmaxpage;
            }
        }

    }

    /**
     * Drops v items from slot i, or the whole stack when v is 0 or less, at 8 px left of vars.x
     * when vars.posi is 0 or 16 px right when it is 1. Example: a stack of 5 with v 1 leaves 4;
     * with v -1 the slot is cleared. A creative slot ignores the write-back and keeps its item.
     */
    public static void dropitemcur(int i, int v) throws Exception {
        int item, sum, count;
        item = sum = count = 0;

        item = getcuritemtype(i);
        sum = getcuritemsum(i);
        if (v > 0) {
            count = v;
        } else {
            count = sum;
        }

        //create drop
        if (vars.posi == 0) {
            drops.createdrop(item, count, vars.x - 8, vars.y);
        } else if (vars.posi == 1) {
            drops.createdrop(item, count, vars.x + 16, vars.y);
        }

        sum -= count;
        if (sum < 1) {
            sum = 0;
            item = 0;
        }

        setcuritemtype(i, item);
        setcuritemsum(i, sum);
    }

    /**
     * Cursor movement, item dropping on key 3 and the two-press select (-5) for swapping; used by
     * the inventory, creative and chest windows.
     */
    public static void stdwindowcontroll(int keyevent, int keyevent2) throws Exception {
        stdcurmovecontroll(keyevent, keyevent2);

        //item dropping
        if (keyevent == Canvas.KEY_NUM3) {
            //start timer
            func.settimer(1000, 0);
        }
        // When keyevent2 is key 3 and func.gettimer(0) reads 0, the whole stack is dropped.
        // Otherwise a non-negative reading drops one item. Both paths reset timer 0.
        if (keyevent2 == Canvas.KEY_NUM3) {
            if (func.gettimer(0) == 0) {
                //drop item
                dropitemcur(wincur[currentcur], -1);
                func.resettimer(0);
            }
        } else {
            if (func.gettimer(0) >= 0) {
                //drop one item
                dropitemcur(wincur[currentcur], 1);
                func.resettimer(0);
            }
        }
        //swap items
        if (keyevent == -5) {
            // The first press (currentcur 0 to 1) starts the second cursor on the same slot as the
            // first. The second press (to 2) acts and goes back to one cursor.
            currentcur++;
            if (currentcur == 1) {
                wincur[1] = wincur[0];
            }
            if (currentcur > 1) {
                // A merge is tried first; only when addingitems returns nonzero (types differ or
                // the target is full) are the slots swapped. Example: 10 of type A onto 50 of type
                // A merge; 10 of type A onto type B swap.
                if (addingitems(wincur[0], wincur[1]) != 0) {
                    swapitems(wincur[0], wincur[1]);
                }

                // The main cursor follows the item to the target slot, and currentcur drops back
                // to 0 before wincur could be indexed with 2.
                wincur[0] = wincur[1];
                currentcur = 0;
            }
        }
    }

    /**
     * Returns -1 only when currentwindow is none of 1-5, as after freewindow; the sign window
     * takes no keys but still returns 0.
     */
    public static int handlewindowskeys(int keyevent, int keyevent2) throws Exception {

        int r = 0;

        if (currentwindow == 1) {
            stdwindowcontroll(keyevent, keyevent2);

            // Key 1 switches between inventory and fast crafting. openwindow clears the cursors
            // and page each time, and crafttable becomes 0.
            if (keyevent == Canvas.KEY_NUM1) {
                openwindow(4, 0);
            }

        } else if (currentwindow == 2) {
            stdwindowcontroll(keyevent, keyevent2);
        } else if (currentwindow == 3) {
            stdwindowcontroll(keyevent, keyevent2);
        } else if (currentwindow == 4) {
            //fastcraft
            stdcurmovecontroll(keyevent, keyevent2);
            if (keyevent == -5) {
                // The select key crafts the recipe under the cursor, using its paged index.
                craft.createcraft(realcuridx(wincur[currentcur]), crafttable);
            }

            if (keyevent == Canvas.KEY_NUM1) {
                openwindow(1, 0);
            }


        } else if (currentwindow == 5) {
        } else {
            r = -1;
        }

        return r;
    }
}
