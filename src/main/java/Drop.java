/**
 * Drop record: item id, count, position in pixels and falling speed. All zero at construction.
 */
public class Drop {
    /**
     * x_d and y_d are pixels. A picked-up drop is left with item_d 0.
     */
    public int item_d = 0, sum_d = 0, x_d = 0, y_d = 0, vel_d = 0;
    
    public Drop() {}
}
