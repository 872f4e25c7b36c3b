import javax.microedition.lcdui.Image;

/**
 * The game's globals. Like the other game parts, this class is first touched once M.R() runs,
 * because the images need the host.
 */
public class vars {
    public static int x, y,		//!< Игрок, в пикселях
		posi,			//!< Направление: 0 влево, 1 вправо
		camx, camy,		//!< Камера, в пикселях
		curx, cury,		//!< Курсор, в блоках
		bl_ani5;		//!< Кадр анимации блоков 50 и 51
    public static ItemSlot[] inv = new ItemSlot[36];
    /**
     * Indexed by chest number, the value i_map holds for the chest's tile, then 27 slots.
     */
    public static ItemSlot[][] chest = new ItemSlot[32][27];
    public static boolean[] b_chest = new boolean[32], b_sign = new boolean[32];
    public static String[] sign = new String[32];
    // One glyph per character code below 127; gui 0 is the cursor, gui 3 the picked slot.
    public static Image[] font = new Image[127], gui = new Image[4];
    
    static {
	int i, j;
	for ( i = 0; 35 >= i; i++ ) inv[i] = new ItemSlot();
	for ( i = 0; 31 >= i; i++ ) {
	    for ( j = 0; 26 >= j; j++ ) chest[i][j] = new ItemSlot();
	    // Signs start as "", never null, and destsign returns them to "".
	    sign[i] = "";
	}
	// Every entry starts as a 1x1 image, never null. Tests replace entries directly.
	for ( i = 0; 126 >= i; i++ ) font[i] = Image.createImage(1, 1);
	for ( i = 0; 3 >= i; i++ ) gui[i] = Image.createImage(1, 1);
    }
}
