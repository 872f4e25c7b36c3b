/**
 * Block description record. Every field is zero until Copy or direct assignment fills it.
 */
public class BlockInfo {
    /**
     * Lib_items_store reads b_flag as bits: 0 back, 1 fore, 2 set. So 5 means back and set.
     */
    public int b_tex = 0,	//!< ID картинки для блока
		b_hp = 0,	//!< ID здоровья
		b_coll = 0,	//!< Коллизия (0 или 1)
		b_tool = 0,	//!< Тип инструмента
		b_lvl = 0,	//!< Уровень инструмента
		b_flag = 0,	//!< Флаги (все флаги в 1 числе)
		b_tr = 0,	//!< id предмета, выпадающего из блока
		b_li = 0;	//!< кол-во выпадающего предмета
    
    public BlockInfo() {}
    
    /**
     * Copies all eight fields from another instance into this one and returns this, so calls can
     * be chained.
     */
    public BlockInfo Copy(BlockInfo lr_) {
	b_tex = lr_.b_tex;
	b_hp = lr_.b_hp;
	b_coll = lr_.b_coll;
	b_tool = lr_.b_tool;
	b_lvl = lr_.b_lvl;
	b_flag = lr_.b_flag;
	b_tr = lr_.b_tr;
	b_li = lr_.b_li;
	
	return this;
    }
}
