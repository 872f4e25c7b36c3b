/**
 * Four int fields, zero by default; Copy overwrites all four from lr_ and returns this.
 */
public class MobInfo {
    public int hp = 0, velx = 0, w = 0, h = 0;
    public MobInfo() {}
    
    public MobInfo Copy(MobInfo lr_) {
	hp = lr_.hp;
	velx = lr_.velx;
	w = lr_.w;
	h = lr_.h;
	return this;
    }
}
