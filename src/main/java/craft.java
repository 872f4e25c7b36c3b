/**
 * Crafts from the 36 slots of vars.inv using items.get_craft rows: 0 gives ingredient ids, 1 their
 * counts, 2 and 3 the result id and count, and 4 a minimum that the sum argument must reach.
 * cancreatecraft returns 0 if that minimum fails or any ingredient with id above 0 totals less
 * than needed across matching slots, otherwise -1. createcraft proceeds only on a nonzero result
 * and takes each count from matching slots in order: needing 5 from slots of 3 and 4 empties the
 * first and leaves 2. Any result that func.giveitemtoinv cannot place is dropped at vars.x,
 * vars.y.
 */
public class craft {
    public static void createcraft(int recipe, int craft_sum) throws Exception {
	int ingr = 0; int sum = 0, slot1 = 0, good = 0, giv_sum = 0;
	
	// Проверить, хватает ли ингридиентов
	good = cancreatecraft(recipe, craft_sum) != 0 ? 0 : -1;
	if ( good != 0 ) return;
	
	// Забрать ингредиенты из инвентаря
	for ( ingr = 0; 3 >= ingr; ingr++ ) {
	    sum = items.get_craft(1, recipe, ingr);
	    
	    for ( slot1 = 0; 35 >= slot1; slot1++ ) {
		if ( items.get_craft(0, recipe, ingr) == vars.inv[slot1].item_i ) {
		    giv_sum = sum - vars.inv[slot1].sum_i;
		    if ( giv_sum >= 1 ) {
			vars.inv[slot1].item_i = 0;
			vars.inv[slot1].sum_i = 0;
			sum = giv_sum;
		    } else {
			vars.inv[slot1].sum_i = vars.inv[slot1].sum_i - sum;
			break;
		    }
		}
	    }
	}
	
	// Создать результат крафта
	giv_sum = func.giveitemtoinv(items.get_craft(2, recipe, 0), items.get_craft(3, recipe, 0));
	good = giv_sum <= 0 ? 0 : -1;
	if ( good != 0 ) drops.createdrop(items.get_craft(2, recipe, 0), giv_sum, vars.x, vars.y);
	
    }
    
    public static int cancreatecraft(int rec, int sum) throws Exception {
	int ret = 0, good = 0, ingr = 0, slot1 = 0, sum2 = 0;
	
	good = sum >= items.get_craft(4, rec, 0) ? 0 : -1;
	if ( good != 0 ) return ret;
	
	good = -1;
	
	for ( ingr = 0; 3 >= ingr; ingr++ ) {
	    
	    sum2 = 0;
	    
	    good = items.get_craft(0, rec, ingr) > 0 ? 0 : -1;
	    if ( good != 0 ) continue;
	    
	    for ( slot1 = 0; 35 >= slot1; slot1++ ) {
		
		good = items.get_craft(0, rec, ingr) != vars.inv[slot1].item_i ? 0 : -1;
		if ( good != 0 ) sum2 = sum2 + vars.inv[slot1].sum_i;
	    }
	    
	    good = sum2 < items.get_craft(1, rec, ingr) ? 0 : -1;
	    if ( good == 0 ) return ret;
	}
	return good;
	
    }
    
}
