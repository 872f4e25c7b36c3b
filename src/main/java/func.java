/*
 * Shared helpers: two countdown timers, drawing of map blocks, items, text and sign lines, and
 * inventory insertion. Timers keep remaining time in timer_value and the last check in timer_time,
 * with -1 meaning stopped, so settimer must run before gettimer counts down. Drawing uses top-left
 * anchoring and subtracts vars.camx and vars.camy from world positions. giveitemtoinv fills the 36
 * slots of vars.inv up to items.get_item(2, id) each and returns what did not fit.
 */
import javax.microedition.lcdui.Graphics;

public class func {
    public static int timer_value[] = new int[2], timer_time[] = new int[2];
    /*!< Оставшееся время таймеров и момент их последнего обновления */
    
    static {
	// Both timers start stopped, so gettimer returns -1 until settimer runs; the failure is
	// rethrown unchecked because a static initialiser cannot throw a checked exception.
	try {
	    resetalltimers();
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
    
    public static void settimer(int stime, int timer) throws Exception {
	timer_value[timer] = stime;
	timer_time[timer] = (int)System.currentTimeMillis();
    }
    
    public static int gettimer(int id) throws Exception {
	int obj2 = 0, obj3 = 0;
	
	// Nonzero when the timer is running, that is timer_value is 0 or more.
	obj2 = timer_value[id] <= -1 ? 0 : -1;
	if ( obj2 != 0 ) {
	
	// Negative time elapsed since the previous call; adding it counts down. Example: set to 1000,
	// read 300 ms later gives 700, read again 800 ms later clamps to 0.
	obj3 = timer_time[id] - (int)System.currentTimeMillis();
	timer_value[id] = timer_value[id] + obj3;
	obj3 = timer_value[id] >= 0 ? 0 : -1;
	if ( obj3 != 0 ) timer_value[id] = 0;
	 
	 // Updating the timestamp makes each call subtract only the time since the previous call.
	 timer_time[id] = (int)System.currentTimeMillis();
	 return timer_value[id];
	}
	else {
	    return -1;
	}
	 
    }
    
    public static void resettimer(int id) throws Exception {
	timer_value[id] = -1;
	timer_time[id] = -1;
    }
    
    public static void resetalltimers() throws Exception {
	int ii = 0;
	
	for ( ii = 0; 1 >= ii; ii++ ) {
	    
	    timer_value[ii] = -1;
	    timer_time[ii] = -1;
	}
    }
    
    /*!
     * \brief Отрисовка блока с вариациями
     * \param block_x Координата x блока на игровом поле
     * \param block_y Координата y блока на игровом поле
     */
    public static void draw_block(int block_x, int block_y) throws Exception {
	int obj2 = 0;
	
	// Ids 50 and 51 add vars.bl_ani5 to their texture index; any other nonzero id draws its base
	// texture, id 0 draws nothing, and each tile is 16 px.
	obj2 = maps.map[block_x][block_y] != 50 ? 0 : -1;
	if ( obj2 != 0 ) {
	    M.G.drawImage(items.tex[items.get_block(0, maps.map[block_x][block_y] ) + vars.bl_ani5],
		    block_x*16 - vars.camx, block_y*16 - vars.camy, Graphics.TOP | Graphics.LEFT);
	    return;
	}

	obj2 = maps.map[block_x][block_y] != 51 ? 0 : -1;
	if ( obj2 != 0 ) {
	    M.G.drawImage(items.tex[items.get_block(0, maps.map[block_x][block_y] ) + vars.bl_ani5],
		    block_x*16 - vars.camx, block_y*16 - vars.camy, Graphics.TOP | Graphics.LEFT);
	    return;
	}

	obj2 = maps.map[block_x][block_y] == 0 ? 0 : -1;
	if ( obj2 != 0 ) {
	    M.G.drawImage(items.tex[items.get_block(0, maps.map[block_x][block_y])],
		    block_x*16 - vars.camx, block_y*16 - vars.camy, Graphics.TOP | Graphics.LEFT);
	    return;
	}
    }
    
    /*!
     * \brief Вывести предмет на экран
     * \param item ID предмета
     * \param sum Сколько предметов\показ прочности
     * \param j_draw Координата x
     * \param i_draw Координата y
     * \param opt Показывать ли количество или прочность
     */
    public static void draw_item(int item, int sum, int j_draw, int i_draw, int opt) throws Exception {
	int obj1 = 0, obj2 = 0;
	
	// Icons appear only for sum above 0; get_item(0, item) of 0 picks the block texture set, above
	// 0 the item image set.
	obj1 = sum <= 0 ? 0 : -1;
	if ( obj1 != 0 ) {
	    
	    obj1 = items.get_item(0, item) != 0 ? 0 : -1;
	    if ( obj1 != 0 ) {
		M.G.drawImage(items.tex[items.get_block(0, item)], j_draw, i_draw, Graphics.TOP | Graphics.LEFT);
	    }
	    else {
		obj1 = items.get_item(0, item) <= 0 ? 0 : -1;
		if ( obj1 != 0 ) {
		    M.G.drawImage(items.item[items.get_item(1, item)], j_draw, i_draw, Graphics.TOP | Graphics.LEFT);
		}
	    }
	    
	}
	
	// OPT
	if ( opt != 0 ) {
	    // The overlay appears only for sums above 1: type 1 gets a bar, other types print the
	    // number 8 px lower.
	    obj1 = sum <= 1 ? 0 : -1;
	    if ( obj1 != 0 ) {
		obj1 = items.get_item(0, item) != 1 ? 0 : -1;
		if ( obj1 != 0 ) {
		    obj1 = items.get_item(2, item);
		    // Bar width is 16 px scaled by sum over get_item(2, item) in fixed point. Example: 250
		    // and sum 125 give 160000/250 = 640, then 640*125/10000 = 8 px, green; widths of 3 or
		    // less are red.
		    obj1 = 10000*16/obj1;
		    obj1 = obj1*sum/10000;
		    obj2 = obj1 > 3 ? 0 : -1;
		    if ( obj2 != 0 ) { 
			M.G.setColor(255, 0, 0);
		    }
		    else {
			M.G.setColor(0, 255, 0);
		    }
		    M.G.drawLine(j_draw, i_draw + 15, j_draw + obj1, i_draw + 15);
		}
		else {
		    func.drawfonttext("" + sum, j_draw, i_draw+8);
		}
	    }
	}
    }
    
    public static void draw_item8(int item, int sum, int j_draw, int i_draw) throws Exception {
	int obj1 = 0;
	
	obj1 = sum <= 0 ? 0 : -1;
	if ( obj1 != 0 ) {
	    
	    // Same choice of image as draw_item, but from tex8 and item8 and with no overlay.
	    obj1 = items.get_item(0, item) != 0 ? 0 : -1;
	    if ( obj1 != 0 ) {
		M.G.drawImage(items.tex8[items.get_block(0, item)], j_draw, i_draw, Graphics.TOP | Graphics.LEFT);
	    }
	    else {
		obj1 = items.get_item(0, item) <= 0 ? 0 : -1;
		if ( obj1 != 0 ) {
		    M.G.drawImage(items.item8[items.get_item(1, item)], j_draw, i_draw, Graphics.TOP | Graphics.LEFT);
		}
	    }
	    
	}
	
    }
    
    /*!
     * \brief Вывод текста шрифтом на экран
     * \param text Строка, которую надо нарисовать
     * \param x Ось х
     * \param y Ось у
     */
    public static void drawfonttext(String text, int x, int y) throws Exception {
	int ini[] = new int[256], ii = 0;
	int obj1 = 0, obj2 = 0, obj3 = 0, obj4 = 0;
	int len = text.length();
	
	for ( ii = 0; len - 1 >= ii; ii++ ) {
	    
	    // Values below 127 index vars.font directly, anything else uses glyph 63; each glyph
	    // advances 8 px.
	    obj2 = S.gc(text, ii) >= 127 ? 0 : -1;
	    if ( obj2 != 0 ) { ini[ii] = S.gc(text, ii); }
	    else { ini[ii] = 63; }
	    
	    M.G.drawImage(vars.font[ini[ii]], x+(ii*8), y, Graphics.TOP | Graphics.LEFT);
	}
    }
    
    public static int giveitemtoinv(int item_g, int sum) throws Exception {
	int jj = 0, obj = 0, ret = 0, slot1 = 0;
	
	// Лучшая ячейка
	for ( slot1 = 0; 35 >= slot1; slot1++ ) {
	    
	    // First pass tops up slots already holding item_g, but only while the remaining sum is
	    // below get_item(2, item_g); a sum at or over that limit goes to empty slots.
	    obj = vars.inv[slot1].item_i != item_g ? 0 : -1;
	    if ( obj == 0 ) continue;
	    obj = sum >= items.get_item(2, item_g) ? 0 : -1;
	    if ( obj == 0 ) continue;
	    vars.inv[slot1].sum_i = vars.inv[slot1].sum_i + sum;
	    sum = 0;
	    
	    // Overflow is carried on. Example: limit 64, slot holding 60, sum 10: slot becomes 70, sum
	    // 6, slot cut back to 64.
	    obj = vars.inv[slot1].sum_i <= items.get_item(2, item_g) ? 0 : -1;
	    if ( obj != 0 ) {
		
		sum = vars.inv[slot1].sum_i - items.get_item(2, item_g);
		vars.inv[slot1].sum_i = vars.inv[slot1].sum_i - sum;
	    }
	    
	    obj = sum >= 1 ? 0 : -1;
	    // Returning 0 means everything was placed.
	    if ( obj != 0 ) return ret;
	}
	
	// Если лучшей ячейки нету - выберем пустую
	for ( slot1 = 0; 35 >= slot1; slot1++ ) {
	    
	    // Empty means item 0 or count below 1; the remaining sum goes in and is clamped the same
	    // way.
	    obj = ( vars.inv[slot1].item_i != 0 ? 0 : -1 ) | ( vars.inv[slot1].sum_i >= 1 ? 0 : -1 );
	    if ( obj == 0 ) continue;
	    vars.inv[slot1].item_i = item_g;
	    vars.inv[slot1].sum_i = sum; 
	    sum = 0;
	    
	    obj = vars.inv[slot1].sum_i <= items.get_item(2, item_g) ? 0 : -1;
	    if ( obj != 0 ) {
		
		sum = vars.inv[slot1].sum_i - items.get_item(2, item_g);
		vars.inv[slot1].sum_i = vars.inv[slot1].sum_i - sum;
	    }
	    
	    obj = sum >= 1 ? 0 : -1;
	    if ( obj != 0 ) return ret;
	}
	
	// Leftover after all 36 slots; craft and drops turn a positive value into a drop or keep it in
	// the drop entry.
	return sum;
    }
    
    /*!
     * \brief Рисует текст на табличке
     */
    public static void drawsigntext(int x, int y, int sign, int k) throws Exception {
	int obj1 = 0, j = 0;
	String tmp = new String();
	String[] sign_msg = new String[4];
	
	// Lines the sign text does not fill stay empty strings and draw nothing.
	for ( M.IC[0] = 0; ; ) {
	    
	    sign_msg[M.IC[0]] = new String();
	    M.IC[0]++;
	    if ( M.IC[0] > 3 ) break;
	}
	
	tmp = vars.sign[sign];
	String tmpC = new String(tmp);
	j = 0;
	
	// Разбиваем текст на строки по '\r'
	while(  tmpC.indexOf(String.valueOf('\r')) != -1 ) {
	    sign_msg[j] = tmpC.substring(0, tmpC.indexOf(String.valueOf('\r')));
	    
	    tmp = tmpC.substring(tmpC.indexOf(String.valueOf('\r')) + 1, tmpC.length());
	    tmpC = new String(tmp);
	    
	    j++;
	}
	
	// Выводим строку с номером k
	func.drawfonttext(sign_msg[k], x, y);
    }
}
