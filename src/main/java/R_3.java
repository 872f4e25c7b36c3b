/**
 * Plain record of four ints, all zero at construction.
 */
public class R_3 {
    public int hp = 0, velx = 0, w = 0, h = 0;
    public R_3() {}
    
    /**
     * Copies all four fields and returns this for chaining.
     */
    public R_3 Copy(R_3 lr_) {
	hp = lr_.hp;
	velx = lr_.velx;
	w = lr_.w;
	h = lr_.h;
	return this;
    }
}
