/**
 * Copy overwrites all four fields from lr_ and returns this, so a fresh ToolInfo can be filled and
 * used in one expression.
 */
public class ToolInfo {
    public int t_tool = 0,	//!< Тип инструмента
		t_lvl = 0,	//!< Его уровень
		t_speed = 0,	//!< Скорость
		t_damg = 0;	//!< Урон
    
    public ToolInfo() {}
    
    public ToolInfo Copy(ToolInfo lr_) {
	t_tool = lr_.t_tool;
	t_lvl = lr_.t_lvl;
	t_speed = lr_.t_speed;
	t_damg = lr_.t_damg;
	
	return this;
    }
}
