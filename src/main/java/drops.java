/**
 * Keeps a fixed pool of 256 Drop entries, all created in the static block. createdrop fills the
 * first entry whose item_d or sum_d is below 1, and when none is free overwrites entries in
 * rotation through old_drop. getdrop moves each entry overlapping an 8 by 32 box at vars.x, vars.y
 * into the inventory, keeping any leftover in sum_d. refluxing_drop checks one entry per call,
 * tracked by ref_drp_count, merging later entries with the same item and exact position into it.
 * calcdropphy and drawdrop act only while drp_phy or drw_drp is nonzero, and calcdropphy reads phy
 * results after each calcgravy call.
 */
public class drops {
    public static Drop drop[] = new Drop[256];
    public static int old_drop, drp_phy, drw_drp, ref_drp_count, ref_drp, s_get_drp;
    
    static {
	for ( M.IC[0] = 0; ; ) {
	    drop[M.IC[0]] = new Drop();
	    M.IC[0]++;
	    if ( M.IC[0] > 255 ) break;
	}
	old_drop = 0; ref_drp_count = 0; drp_phy = 0; ref_drp = 0;
	drw_drp = 0; s_get_drp = 0;
    }
    
    public static void getdrop() throws Exception {
	int obj1 = 0, ii = 0;
	
	for ( ii = 0; 255 >= ii; ii++ ) {
	   
	   obj1 = drop[ii].item_d <= 0 ? 0 : -1;
	    if ( ( obj1 != 0 ) && ( ( phy.colltwoobj(vars.x, vars.y, 8, 32, drop[ii].x_d, drop[ii].y_d, 8, 8) != 0 ) ) ) {
		
		drop[ii].sum_d = func.giveitemtoinv(drop[ii].item_d, drop[ii].sum_d);
		
		obj1 = drop[ii].sum_d >= 1 ? 0 : -1;
		if ( obj1 != 0 ) drop[ii].item_d = 0;
		
	    }	
	}
    }
    
    public static void refluxing_drop() throws Exception {
	int obj1 = 0, ii = 0;
	
	for ( ii = ref_drp_count + 1; 255 >= ii; ii++ ) {
	    obj1 = ( drop[ref_drp_count].item_d <= 0 ? 0 : -1 ) & ( drop[ref_drp_count].sum_d <= 0 ? 0 : -1 ) & 
		( drop[ii].item_d <= 0 ? 0 : -1 ) & ( drop[ii].sum_d <= 0 ? 0 : -1 );
	    if ( ( obj1 != 0 ) && ( ( ( drop[ref_drp_count].item_d != drop[ii].item_d ? 0 : -1 ) &
		( drop[ref_drp_count].x_d != drop[ii].x_d ? 0 : -1 ) & ( drop[ref_drp_count].y_d != drop[ii].y_d ? 0 : -1 ) ) != 0 ) ) {
		
		drop[ref_drp_count].sum_d = drop[ref_drp_count].sum_d + drop[ii].sum_d;
		drop[ii].item_d = 0; drop[ii].sum_d = 0;
	    }	
	}
	
	ref_drp_count++;
	obj1 = ref_drp_count <= 255 ? 0 : -1;
	if ( obj1 != 0 ) ref_drp_count = 0;
    }
    
    public static void createdrop(int block_d, int sum_d, int x_d, int y_d) throws Exception {
	int obj1 = 0, ii = 0;
	
	obj1 = ( block_d <= 0 ? 0 : -1 ) & ( sum_d <= 0 ? 0 : -1 );
	if ( obj1 != 0 ) {
	    
	    for ( ii = 0; 255 >= ii; ii++ ) {
		
		obj1 = ( drop[ii].item_d >= 1 ? 0 : -1 ) | ( drop[ii].sum_d >= 1 ? 0 : -1 );
		if ( obj1 != 0 ) {
		    
		    drop[ii].item_d = block_d; drop[ii].sum_d = sum_d; drop[ii].x_d = x_d; drop[ii].y_d = y_d;
		    drop[ii].vel_d = 0;
		    
		    return;
		}
	    }
	    
	    drop[old_drop].item_d = block_d; drop[old_drop].sum_d = sum_d;  drop[old_drop].x_d = x_d; drop[old_drop].y_d = y_d;
	    drop[old_drop].vel_d = 0;
	    
	    old_drop++; 
	    obj1 = old_drop <= 255 ? 0 : -1;
	    if ( obj1 != 0 ) old_drop = 0;
	}
    }
    
    public static void calcdropphy() throws Exception {
	int obj1 = 0, ii = 0;
	
	obj1 = drp_phy == 0 ? 0 : -1;
	if ( obj1 != 0 ) {
	 
	 for ( ii = 0; 255 >= ii; ii++ ) {
	    
	    obj1 = drop[ii].item_d == 0 ? 0 : -1;
	    if ( obj1 != 0 ) {
	    
	    phy.calcgravy(drop[ii].x_d, drop[ii].y_d, 8, 8, 1, drop[ii].vel_d, 32, 0);
	    
	    drop[ii].y_d = phy.phygety(); drop[ii].vel_d = phy.phygetvely();
	    
	    }
	    }	
	}
    }
    
    public static void drawdrop() throws Exception {
	int obj1 = 0, ii = 0;
	
	obj1 = drw_drp == 0 ? 0 : -1;
	if ( obj1 != 0 ) {
	 
	 for ( ii = 0; 255 >= ii; ii++ ) {
	    
	    func.draw_item8(drop[ii].item_d, drop[ii].sum_d, drop[ii].x_d - vars.camx, 
		drop[ii].y_d - vars.camy);
	 }
	}
    }
}
