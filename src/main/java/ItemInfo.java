/*!
 * \brief Информация о вещи
 */
public class ItemInfo {
    public int i_type = 0,		//!< Тип вещи: Блок или предмет
		i_tex = 0,		//!< ID картинки
		i_max = 0,		//!< Максимальное количество в стопке
		i_info = 0;		//!< ID уникальной информации
    
    /**
     * All fields start at zero.
     */
    public ItemInfo() {}
    
    /**
     * Copies all four fields from another instance into this one and returns this for chaining.
     */
    public ItemInfo Copy(ItemInfo lr_) {
	i_type = lr_.i_type;
	i_tex = lr_.i_tex;
	i_max = lr_.i_max;
	i_info = lr_.i_info;
	return this;
    }
}
