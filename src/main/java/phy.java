/**
 * Overlap and falling. True is -1, as in the rest of the game.
 */
public class phy {
    /**
     * Shared by all callers. Read them before the next calcgravy call overwrites them.
     */
    public static int gy, gvely;
    
    /**
     * -1 when the two boxes overlap, else 0. Boxes that only touch do not overlap.
     */
    public static int colltwoobj(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) throws Exception {
	// The tests are strict: a 16-wide box at x 0 and one at x 16 do not overlap.
	if ( x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1 ) return -1;
	return 0;
    }
    
    /**
     * One step of falling for a w x h box at x, y: vel grows by acc, kept between min_vely and
     * max_vely (min_vely is Mob's m_min_vely: 0 lets nothing rise), then y moves by it. A box that
     * would pass the top of a tile whose block has collision stops on it, with vel 0. Tiles
     * outside the map have none. Read the result with phygety and phygetvely.
     */
    public static void calcgravy(int x, int y, int w, int h, int acc, int vel, int max_vely, int min_vely) throws Exception {
	int ty, tx, ny;
	
	vel = vel + acc;
	if ( vel > max_vely ) vel = max_vely;
	if ( vel < min_vely ) vel = min_vely;
	// A drop 8 high at y 100 first checks row (100+7)/16+1 = 7 and goes down from there.
	ny = y + vel;
	
	// Rows that the bottom edge enters on the way down, nearest first.
	for ( ty = (y + h - 1) / 16 + 1; vel > 0 && (ny + h - 1) / 16 >= ty; ty++ ) {
	    for ( tx = x / 16; (x + w - 1) / 16 >= tx; tx++ ) {
		// Column and row are range-checked before indexing, so boxes at the map edge never throw.
		if ( tx >= 0 && tx < maps.map.length && ty >= 0 && ty < maps.map[0].length
		    && items.get_block(2, maps.map[tx][ty]) != 0 ) {
		    // Sets vel to 0, which ends the outer loop, so the nearest colliding row wins: row 20
		    // with h 8 gives 312.
		    ny = ty * 16 - h; vel = 0;
		}
	    }
	}
	gy = ny; gvely = vel;
    }
    
    public static int phygety() throws Exception {
	return gy;
    }
    
    public static int phygetvely() throws Exception {
	return gvely;
    }
}
