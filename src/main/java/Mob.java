/**
 * Mutable record of twelve int fields for one mob, all starting at 0; Copy overwrites each field
 * from lr_ and returns this, so calls can be chained.
 */
public class Mob {
    public int m_type = 0, m_x = 0, m_y = 0, m_posi = 0, m_velx = 0, m_vely = 0, m_ani = 0, m_min_vely = 0, m_hp = 0, 
	   m_del = 0, m_fall = 0, m_jmp = 0; 
    
    public Mob() {}
    
    public Mob Copy(Mob lr_) {
	m_type = lr_.m_type;
	m_x = lr_.m_x; m_y = lr_.m_y; m_posi = lr_.m_posi; m_velx = lr_.m_velx; m_vely = lr_.m_vely;
	m_ani = lr_.m_ani; m_min_vely = lr_.m_min_vely; m_hp = lr_.m_hp;
	m_del = lr_.m_del; m_fall = lr_.m_fall; m_jmp = lr_.m_jmp;
	return this;
    }
    
    
}
