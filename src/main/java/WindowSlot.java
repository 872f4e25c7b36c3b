/**
 * Nine int fields, zero at construction; Copy overwrites all nine from lr_ and returns this for
 * chained use.
 */
public class WindowSlot {
    public int el = 0, id = 0, x = 0, y = 0, upel = 0, downel = 0, leftel = 0, rightel = 0, flags = 0;
    
    public WindowSlot() {} 
    
    public WindowSlot Copy(WindowSlot lr_) {
	el = lr_.el; id = lr_.id; x = lr_.x; y = lr_.y;
	upel = lr_.upel; downel = lr_.downel; leftel = lr_.leftel; rightel = lr_.rightel; flags = lr_.flags;
	return this;
    }
    
}
