/**
 * Recipe ingredient record: item id and count. Both zero at construction.
 */
public class CraftInput {
    /**
     * A recipe has four of these, slots 0..3.
     */
    public int c_item = 0, c_sum = 0;
    
    public CraftInput() {}
}
