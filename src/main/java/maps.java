/**
 * The world: 256 tiles wide and 128 high, 16 pixels a tile, indexed [x][y].
 */
public class maps {
    /**
     * Pixel positions divide by 16: pixel 164 is column 10.
     */
    public static char[][] map = new char[256][128];	//!< ID блока в клетке
    public static int[][] i_map = new int[256][128];	//!< Номер сундука или таблички в клетке
    
    public static void setmapinfo(int v, int x, int y) throws Exception {
	i_map[x][y] = v;
    }
}
