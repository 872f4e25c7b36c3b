/**
 * Recipe result record: item id, count and the tab (flag) the recipe needs. All zero at
 * construction.
 */
public class CraftOutput {
    /**
     * The editor's FLAG button toggles c_tab between 0 and 1.
     */
    public int c_item = 0, c_sum = 0, c_tab = 0;
    
    public CraftOutput() {}
}
