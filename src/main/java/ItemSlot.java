/**
 * Inventory or chest slot record: item id and count. Both zero at construction, an empty slot.
 */
public class ItemSlot {
    /**
     * Example.inventory treats sum_i 0 as empty, and item_i may still hold an id then.
     */
    public int item_i = 0, sum_i = 0;
    
    public ItemSlot() {}
}
